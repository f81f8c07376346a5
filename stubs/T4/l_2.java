// Stand-in for kotlin.collections.ArrayDeque (a resizable list used as a deque) under the
// scrambled name the app's files use.
package T4;

public class l_2 extends java.util.ArrayList {
}

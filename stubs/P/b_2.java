// Stand-in for kotlinx.collections.immutable.PersistentSet (the Compose runtime's copy) under the
// scrambled name the app's files use.
package P;

public interface b_2 extends java.util.Set {
}

// Stand-in for androidx.navigation.Navigator (as s2.I_2) under another made-up name: the navigator
// a destination belongs to.
package s2;

public abstract class Completion extends I_2 {
}

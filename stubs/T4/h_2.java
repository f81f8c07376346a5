// Stand-in for kotlin.collections.AbstractMutableList under the scrambled name the app's files
// use.
package T4;

public abstract class h_2 extends kotlin.collections.AbstractMutableList {
    protected h_2() {
    }
}

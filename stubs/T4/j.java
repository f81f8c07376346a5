// Stand-in for kotlin.collections.AbstractSet under the scrambled name the app's files use; its
// size is b().
package T4;

public abstract class j extends kotlin.collections.AbstractSet {
    protected j() {
    }

    public abstract int b();

    @Override
    public int getSize() {
        return b();
    }
}

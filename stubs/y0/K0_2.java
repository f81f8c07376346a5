// Stand-in for Compose's ViewConfiguration under its scrambled name (part of the Compose
// stand-in): c() is its touchSlop.
package y0;

public interface K0_2 {
    float c();

    default float getTouchSlop() {
        return c();
    }
}

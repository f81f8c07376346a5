// Stand-in for a library node type under a scrambled name that ItemComparator (variant 11) orders by
// its int field b.
package Y0;

public class i {
    public int b;
}

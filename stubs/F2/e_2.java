// Stand-in for Room's ForeignKeyWithSequence (androidx.room.util, package-private there) under a
// scrambled name: i_2 id, j sequence, k from column, l to column.
package F2;

public class e_2 {
    public final int i_2;
    public final int j;
    public final String k;
    public final String l;

    public e_2(int id, int sequence, String from, String to) {
        this.i_2 = id;
        this.j = sequence;
        this.k = from;
        this.l = to;
    }
}

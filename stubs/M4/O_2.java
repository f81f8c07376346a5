// Stand-in for a WorkManager database step (k runs it on the database) under the scrambled name the
// app's files use.
package M4;

public interface O_2 {
    void k(J2.b_2 db);
}

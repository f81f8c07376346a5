// Stand-in for a library's merged lambda class under a scrambled name (one instance per variant):
// the app's files only construct it and pass it on.
package app.usage.tracker;

public class u_2 {
    public final int variant;
    /** The builder slots sign-in options read (enabled flag, name). */
    public Object j;
    public Object k;

    public u_2(int variant) {
        this.variant = variant;
    }
}

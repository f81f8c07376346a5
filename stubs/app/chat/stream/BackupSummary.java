// Stand-in for a Compose library's ComposableSingletons lambda class (R8 merges its bodies into one
// class with an instance per body) under a made-up name: l and m are two content bodies; the
// stand-in's bodies compose nothing.
package app.chat.stream;

public final class BackupSummary implements g5.e_2 {
    public static final BackupSummary l = new BackupSummary();
    public static final BackupSummary m = new BackupSummary();

    private BackupSummary() {
    }

    @Override
    public Object j(Object composer, Object changed) {
        return S4.p_2.a;
    }
}

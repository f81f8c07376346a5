/*
 * Invokes one of two composables with a stored message, a g5.a_2 and a g5.c_2: SectionKt.Section
 * when built by the first constructor, T1.u_2.e when built by the second.
 */
package app.habits;

public final class ContentWrapper implements g5.e_2 {
    public final String $message;
    public final g5.c_2 $title;
    public final g5.a_2 $topic;
    // Selects which composable invoke() renders; set by the constructor used.
    public final int $r8$classId;

    /**
     * Builds the Section variant (class id 0).
     */
    public ContentWrapper(String str, g5.a_2 topic, g5.c_2 title, int i) {
        this.$r8$classId = 0;
        this.$message = str;
        this.$topic = topic;
        this.$title = title;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        String message = this.$message;
        g5.a_2 onRemove = this.$topic;
        g5.c_2 content = this.$title;
        M.p_2 $composer = (M.p_2) obj;
        ((Number) obj2).intValue();
        // Both branches pass the key, composer, g5.a_2, g5.c_2 and message in that order. Only the
        // callee and the M.d_2.Y argument differ.
        switch (this.$r8$classId) {
            case 0:
                SectionKt.Section(M.d_2.Y(49), $composer, onRemove, content, message);
                break;
            default:
                T1.u_2.e(M.d_2.Y(385), $composer, onRemove, content, message);
                break;
        }
        return S4.p_2.a;
    }

    /**
     * Builds the T1.u_2.e variant (class id 1).
     */
    public ContentWrapper(String str, g5.c_2 title, g5.a_2 topic, int i) {
        this.$r8$classId = 1;
        this.$message = str;
        this.$title = title;
        this.$topic = topic;
    }
}

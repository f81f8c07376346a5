package app.chat.ui;

/** A one-line search field: the query text, with the placeholder shown while the query is empty. */
public final class SearchFieldKt {
    private SearchFieldKt() {
    }

    /**
     * value is the query, onValueChange gets each edit, placeholder shows while value is empty.
     * The seven parameters after placeholder are left at their defaults by every caller (bits 4-10
     * of defaults) and none is read here: the field is one line and enabled.
     */
    public static final void SearchField(String value, functions.Function1 onValueChange, Y.o_2 modifier, String placeholder, int option1,
            int option2, boolean option3, int option4, Object slot1, Object slot2, Object slot3,
            M.p_2 composer, int changed, int defaults) {
        // Only an empty query shows the placeholder, so a query of spaces hides it. The
        // placeholder is drawn as its own text before the field, not inside it.
        if (value.isEmpty()) {
            Texts.StyledText(placeholder, modifier, T1.s_2.o(composer).d, T1.s_2.j(composer).placeholder, 0.0F, null, 0, 0, null, composer, 0, 496);
        }
        // The field itself is drawn on every call, with or without the placeholder, and the seven
        // options after placeholder never reach it.
        D.p_2.b(value, onValueChange, modifier, true, null, null, null, true, 1, 1, null, null, null, null, composer, 0, 0, 0);
    }
}

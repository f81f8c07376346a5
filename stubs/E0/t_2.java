// Stand-in for Compose's SemanticsPropertiesKt under the scrambled name the app's files use: a is the
// delegated-properties table (the KProperty objects its `by` keys are named with); the stand-in's
// keys carry their names themselves, so the table only has the size the files index.
package E0;

public final class t_2 {
    public static final n5.e_2[] a = new n5.e_2[32];

    private t_2() {
    }
}

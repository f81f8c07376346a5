// Stand-in for kotlin.text.Regex under the made-up name p5.Regex (the same class as p5.h_2).
package p5;

public class Regex extends h_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    /** findAll(input) in its $default form: the matches in order, each a p5.f. */
    public static kotlin.sequences.Sequence b(h_2 regex, CharSequence input) {
        return kotlin.sequences.SequencesKt.generateSequence(
                (kotlin.jvm.functions.Function0<f>) () -> regex.a(input),
                (kotlin.jvm.functions.Function1<f, f>) f::d);
    }
}

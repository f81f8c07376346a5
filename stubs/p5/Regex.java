// Stand-in for kotlin.text.Regex under the made-up name p5.Regex (the same class as p5.h_2).
package p5;

public class Regex extends h_2 {
    public Regex(String pattern) {
        super(pattern);
    }
}

// Stand-in for kotlin.text.Regex under the scrambled name the app's files use; it hands on to a
// real Regex. d is matches. (The int of the two-argument constructor is the argument R8 adds to
// tell merged constructors apart; it does not change the pattern.)
package p5;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.text.Regex;

public class h_2 {
    final Regex regex;

    public h_2(String pattern) {
        this.regex = new Regex(pattern);
    }

    public h_2(String pattern, int constructorTag) {
        this.regex = new Regex(pattern);
    }

    public h_2(String pattern, Set options) {
        Set realOptions = new LinkedHashSet();
        for (Object option : options) {
            realOptions.add(((i) option).option);
        }
        this.regex = new Regex(pattern, realOptions);
    }

    public boolean d(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}

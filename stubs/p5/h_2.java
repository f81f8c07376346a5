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

    /** find: the first match in input, or null. */
    public f a(CharSequence input) {
        java.util.regex.Matcher matcher = regex.toPattern().matcher(input);
        return matcher.find(0) ? new f(matcher, input.toString()) : null;
    }

    /** replace(input, transform): each match replaced by what transform makes of it (a p5.f). */
    public String e(CharSequence input, kotlin.jvm.functions.Function1 transform) {
        f match = a(input);
        if (match == null) {
            return input.toString();
        }
        int last = 0;
        StringBuilder sb = new StringBuilder(input.length());
        do {
            sb.append(input, last, match.a.start());
            sb.append((CharSequence) transform.invoke(match));
            last = match.a.end();
            match = match.d();
        } while (last < input.length() && match != null);
        if (last < input.length()) {
            sb.append(input, last, input.length());
        }
        return sb.toString();
    }

    /** Kotlin's name for d. */
    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}

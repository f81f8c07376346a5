// Stand-in for kotlin.text.MatcherMatchResult's groups collection under the scrambled name R.l_2;
// only built, never read.
package R;

public final class l_2 {
    public l_2(int tag, Object result) {
    }
}

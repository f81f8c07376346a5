// Stand-in for kotlin.text.MatcherMatchResult's groupValues list under the scrambled name T4.E_2:
// every group's text of the match held by a p5.f, "" for a group that did not take part.
package T4;

import java.util.AbstractList;

public final class E_2 extends AbstractList<String> {
    private final p5.f result;

    public E_2(int tag, p5.f result) {
        this.result = result;
    }

    @Override
    public int size() {
        return result.a.groupCount() + 1;
    }

    @Override
    public String get(int index) {
        String value = result.a.group(index);
        return value == null ? "" : value;
    }
}

/*
 * Wraps one successful java.util.regex Matcher together with its input string. It exposes the
 * matched text, a range built from the match start and end, a lazily created group list, and a
 * step to the following match.
 */
package p5;

import app.chat.ui.FtwRootHelper;

import T4.E_2;

import h5.Intrinsics;

import app.ranges.IntRange;

import java.util.List;
import java.util.regex.Matcher;

public final class f {
    public final Matcher a;
    public final R.l_2 c;
    public E_2 d;
    public final String b;

    public f(Matcher a, String input) {
        Intrinsics.e(input, "input");
        this.a = a;
        this.b = input;
        this.c = new R.l_2(1, this);
    }

    /**
     * The group list is built on the first call and cached in d, so later calls return the same
     * instance.
     */
    public final List a() {
        if (this.d == null) {
            this.d = new E_2(1, this);
        }
        E_2 groups = this.d;
        Intrinsics.b(groups);
        return groups;
    }

    public final IntRange b() {
        Matcher matcher = this.a;
        return FtwRootHelper.rangeUntil(matcher.start(), matcher.end());
    }

    public final String c() {
        String value = this.a.group();
        Intrinsics.d(value, "group(...)");
        return value;
    }

    // Finds the next match; an empty match advances the start by one character.
    public final f d() {
        Matcher matcher = this.a;
        // For an empty match at 3..3 the search resumes at 4, and once that start exceeds the
        // input length there is no further match.
        int nextStart = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        String input = this.b;
        if (nextStart > input.length()) {
            return null;
        }
        // A fresh matcher is created, so this instance's matcher and its start and end positions
        // stay unchanged.
        Matcher nextMatcher = matcher.pattern().matcher(input);
        Intrinsics.d(nextMatcher, "matcher(...)");
        return nextMatcher.find(nextStart) ? new f(nextMatcher, input) : null;
    }
}

/*
 * Packs ten behaviours into one two-argument callable, chosen by variant, with target as the
 * captured object. Variant 0 navigates from a HomeFragment, passing the flag and rename values.
 * Variants 1 to 7 render one item by casting target to the type their callee takes. Variant 8 and
 * the default search a CharSequence for the next delimiter at or after a start index. They return
 * a pair of position and match length, or null when there is no match.
 */
package app.drawer;

import app.chat.ChatGptModelOption;
import app.chat.ui.ChatScreensKt;
import app.chat.ui.ChatUiKt;
import app.chat.ui.CountBadgeKt;
import app.chat.ui.MessageBlockViewKt;
import app.habits.HistoryScreens;
import app.habits.MonthGrid;
import app.habits.SetupScreenKt;
import app.main.AppDrawerViewModel;
import app.chat.ChatGptMessageUi;
import app.messages.MessageBlock;
import app.settings.PauseScreenKt;
import com.quatedor.ftw.ui.HomeFragment;

import java.util.Iterator;
import java.util.List;

public final class HomeActionLambda implements g5.e_2 {
    public final int variant;
    public final Object target;

    public HomeActionLambda(int tag, int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object j(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    S4.h_2[] args = new S4.h_2[2];
                    Integer flag = (Integer) first;
                    // getClass() is only a null check here: a null flag or rename throws
                    // NullPointerException before any navigation.
                    flag.getClass();
                    Boolean rename = (Boolean) second;
                    rename.getClass();
                    HomeFragment fragment = (HomeFragment) this.target;
                    ((AppDrawerViewModel) fragment.mainViewModel.getValue()).onNavigate();
                    // The first destination gets a bundle built by T2.w_2.d from the flag and
                    // rename pairs. Any Exception sends the same two keys to a second destination
                    // and then prints the trace. An exception from that second attempt is not
                    // caught.
                    try {
                        s2.w_2 navController = j5.a_2.h(fragment);
                        args[0] = new S4.h_2("flag", flag);
                        args[1] = new S4.h_2("rename", rename);
                        navController.b(2131296317, T2.w_2.d(args));
                    } catch (Exception e) {
                        j5.a_2.h(fragment).b(2131296339, T2.w_2.d(new S4.h_2("flag", flag), new S4.h_2("rename", rename)));
                        e.printStackTrace();
                    }
                    return S4.p_2.a;
                }
            case 1:
                {
                    // Variants 1 to 7 share one shape. The second argument is only null-checked,
                    // target is cast, and M.d_2.Y of a constant is passed last. Variant 4 passes
                    // 7, while the others pass 1.
                    M.p_2 composer = (M.p_2) first;
                    ((Integer) second).getClass();
                    int flags = M.d_2.Y(1);
                    ChatUiKt.MessageBubble((ChatGptMessageUi) this.target, composer, flags);
                    return S4.p_2.a;
                }
            case 2:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Integer) second).getClass();
                    int flags = M.d_2.Y(1);
                    MessageBlockViewKt.MessageBlockView((MessageBlock) this.target, composer, flags);
                    return S4.p_2.a;
                }
            case 3:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Integer) second).getClass();
                    int flags = M.d_2.Y(1);
                    HistoryScreens.MonthGrid((MonthGrid) this.target, composer, flags);
                    return S4.p_2.a;
                }
            case 4:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Integer) second).getClass();
                    int flags = M.d_2.Y(7);
                    // target here is a g5.a_2 callback rather than a data object.
                    SetupScreenKt.GuidedSetupCard((g5.a_2) this.target, composer, flags);
                    return S4.p_2.a;
                }
            case 5:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Integer) second).getClass();
                    int flags = M.d_2.Y(1);
                    ChatScreensKt.ModelOption((ChatGptModelOption) this.target, composer, flags);
                    return S4.p_2.a;
                }
            case 6:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Integer) second).getClass();
                    int flags = M.d_2.Y(1);
                    // The Integer target is passed as is, so a null target reaches CountBadge
                    // unchanged.
                    CountBadgeKt.CountBadge((Integer) this.target, composer, flags);
                    return S4.p_2.a;
                }
            case 7:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Integer) second).getClass();
                    int flags = M.d_2.Y(1);
                    PauseScreenKt.EvviBexScreen((AppDrawerViewModel) this.target, composer, flags);
                    return S4.p_2.a;
                }
            case 8:
                {
                    // Next position of any of the delimiter chars, with match length 1.
                    CharSequence sequence = (CharSequence) first;
                    // The start index is unboxed, so a null second argument throws
                    // NullPointerException.
                    int startIndex = (Integer) second;
                    h5.i.e(sequence, "$this$DelimitedRangesSequence");
                    // A negative result from h0 means no delimiter was found from startIndex on,
                    // and the method returns null. For example, with delimiters {','} on "a,b"
                    // from 0, the result is position 1, which becomes the pair (1, 1).
                    int index = p5.j.h0(sequence, (char[]) this.target, startIndex, false);
                    S4.h_2 range;
                    if (index < 0) {
                        range = null;
                    } else {
                        Integer position = index;
                        Integer length = 1;
                        range = new S4.h_2(position, length);
                    }
                    return range;
                }
            default:
                {
                    // Next position of any of the delimiter strings, with the matched length.
                    CharSequence sequence = (CharSequence) first;
                    int startIndex = (Integer) second;
                    h5.i.e(sequence, "$this$DelimitedRangesSequence");
                    List delimiters = (List) this.target;
                    int size = delimiters.size();
                    S4.h_2 range = null;
                    S4.h_2 match;
                    search: {
                        // With exactly one delimiter, a single g0 search is used. Its result is
                        // paired with the delimiter string so that the length can be taken from it
                        // below.
                        if (size == 1) {
                            String delimiter = (String) T4.o_2.q0(delimiters);
                            int index = p5.j.g0(sequence, delimiter, startIndex, false, 4);
                            if (index >= 0) {
                                Integer position = index;
                                match = new S4.h_2(position, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // A negative start is clamped to 0. The positions to try run from that
                            // start toward sequence.length() with step 1, and their last value and
                            // step are read from the j and k fields.
                            m5.b_2 indices = new m5.d_2(startIndex = startIndex < 0 ? 0 : startIndex, sequence.length(), 1);
                            boolean isString = sequence instanceof String;
                            int step = indices.k;
                            int last = indices.j;
                            // The String and non-String paths differ only in the region test:
                            // p5.q_2.P for String and p5.j.m0 otherwise.
                            if (isString) {
                                // When the start is already past last, no position is tried and
                                // match stays null.
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        Iterator iterator = delimiters.iterator();
                                        Object found;
                                        String candidate;
                                        String text;
                                        // At each position the delimiters are tried in list order,
                                        // and the first one that matches wins. If both "ab" and
                                        // "a" match at position 1, the list ["ab","a"] gives
                                        // length 2 and ["a","ab"] gives length 1.
                                        do {
                                            if (!iterator.hasNext()) {
                                                found = null;
                                                break;
                                            }
                                            found = iterator.next();
                                            candidate = (String) found;
                                            text = (String) sequence;
                                        } while (!p5.q_2.P(0, startIndex, candidate.length(), candidate, text, false));
                                        String matched = (String) found;
                                        if (matched != null) {
                                            Integer position = startIndex;
                                            match = new S4.h_2(position, matched);
                                            break search;
                                        }
                                        // After the test at the last position the loop stops, so
                                        // the search never goes past the range built above.
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = delimiters.iterator();
                                    Object found;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = iterator.next();
                                        candidate = (String) found;
                                    } while (!p5.j.m0(candidate, 0, sequence, startIndex, candidate.length(), false));
                                    String matched = (String) found;
                                    if (matched != null) {
                                        Integer position = startIndex;
                                        match = new S4.h_2(position, matched);
                                        break search;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    // The pair of position and delimiter string becomes a pair of position and
                    // delimiter length, so every non-null result has the same shape as variant 8.
                    if (match != null) {
                        Integer length = ((String) match.j).length();
                        range = new S4.h_2(match.i_2, length);
                    }
                    return range;
                }
        }
    }

    /**
     * Sets variant and target; this is the constructor the other content classes use.
     */
    public HomeActionLambda(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }
}

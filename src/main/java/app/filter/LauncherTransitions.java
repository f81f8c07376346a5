package app.filter;

/**
 * Note the crossed wiring: INSTANCE$1 wraps hint 2 and INSTANCE$2 wraps hint 1.
 */
public abstract class LauncherTransitions {
    public static final U.a_2 INSTANCE$0 = new U.a_2(-665631699, LauncherHintContent.INSTANCE$0, false);
    public static final U.a_2 INSTANCE$1 = new U.a_2(465262884, LauncherHintContent.INSTANCE$2, false);
    public static final U.a_2 INSTANCE$2 = new U.a_2(2018350245, LauncherHintContent.INSTANCE$1, false);

    // The restore screen's names for the three hints: "ftw", "Swipe up...", "A quiet launcher...".
    public static final U.a_2 ftwTransition = INSTANCE$0;
    public static final U.a_2 swipeTransition = INSTANCE$2;
    public static final U.a_2 quietTransition = INSTANCE$1;
}

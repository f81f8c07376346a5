package app.chat.stream;

public abstract class SpringSpecs {
    public static final U.a_2 defaultSpring;

    static {
        BackupSummary firstBody = BackupSummary.l;
        // Built for its side effects only; the instance is not kept.
        new U.a_2(997835932, firstBody, false);
        BackupSummary secondBody = BackupSummary.m;
        defaultSpring = new U.a_2(2105616367, secondBody, false);
    }
}

/*
 * Fills one static int array once, when the class loads, so that switches over MeetYourBotStage
 * can turn a stage into a small case number.
 */
package app.chat;

// Lookup table from MeetYourBotStage ordinals to switch case labels
public abstract class MeetYourBotStageSwitchMap {
    public static final int[] $SwitchMap$app$chat$MeetYourBotStage;

    static {
        // Sized by the enum's value count. Ordinals 1 to 4 map to 1 to 4, ordinal 0 maps to 5 and
        // ordinal 5 to 6, and any other slot stays 0.
        int[] mapping = new int[MeetYourBotStage.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$chat$MeetYourBotStage = mapping;
    }
}

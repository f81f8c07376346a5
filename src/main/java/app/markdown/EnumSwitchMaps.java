/*
 * Lookup tables map an enum ordinal to a small case number for switches over MessageRole,
 * MeetYourBotStage and ToolCallStatus. The static initializer fills them once. Each array is sized
 * from values().length, so an ordinal that is not listed keeps 0 and matches no numbered case.
 */
package app.markdown;

import app.chat.ConnectionState;
import app.chat.MeetYourBotStage;
import app.chat.MessageRole;
import app.chat.ToolCallStatus;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$app$chat$MessageRole;
    /**
     * Ordinals 2, 1, 3, 4, 0 and 5 map to 1 through 6 in that order, so ordinal 0 reads 5 and
     * ordinal 5 reads 6.
     */
    public static final int[] $SwitchMap$app$chat$MeetYourBotStage;
    /**
     * Only ordinal 2 (to 1) and ordinal 4 (to 2) are set. Ordinals 0, 1 and 3 read 0.
     */
    public static final int[] $SwitchMap$app$chat$ToolCallStatus;

    static {
        int[] iArr = new int[ConnectionState.values().length];
        // Each store has its own try, so a NoSuchFieldError on one entry still lets the remaining
        // entries be filled.
        try {
            iArr[3] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[0] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[1] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[4] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        int[] iArr2 = new int[MessageRole.values().length];
        try {
            iArr2[2] = 1;
        } catch (NoSuchFieldError unused6) {
        }
        // Only MessageRole ordinal 2 (TOOL) maps to 1.
        $SwitchMap$app$chat$MessageRole = iArr2;
        int[] iArr3 = new int[MeetYourBotStage.values().length];
        try {
            iArr3[2] = 1;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr3[1] = 2;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr3[3] = 3;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr3[4] = 4;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr3[0] = 5;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr3[5] = 6;
        } catch (NoSuchFieldError unused12) {
        }
        $SwitchMap$app$chat$MeetYourBotStage = iArr3;
        int[] iArr4 = new int[ToolCallStatus.values().length];
        try {
            iArr4[2] = 1;
        } catch (NoSuchFieldError unused13) {
        }
        try {
            iArr4[4] = 2;
        } catch (NoSuchFieldError unused14) {
        }
        $SwitchMap$app$chat$ToolCallStatus = iArr4;
    }
}

// Stand-in for R8-merged library helpers under a made-up name the app's files use:
// databaseBuilder = androidx.room.Room.databaseBuilder, singletonList2 = kotlin's listOf(element);
// rangeUntil, clampInt, clamp, coerceIn, clampFloat, createBuffer, releaseOrEmpty = kotlin ranges
// and list-builder helpers; parseMediaType = OkHttp's MediaType.get (toMediaType).
// Other members belong to other library classes and are added by those who need them.
// getRootUriString, findRootDirectory, getRootFile, findChildFile (also resolveSubdirectory),
// createFile: the app's own FTW
// root functions (app.chat.ui.FtwRoot), which R8 merged into this class; they hand on to it.
package app.chat.ui;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;

public final class FtwRootHelper {
    private FtwRootHelper() {
    }

    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        return Room.databaseBuilder(context, klass, name);
    }

    public static <T> List<T> singletonList2(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** until (kotlin.ranges.RangesKt), as an app.ranges.IntRange */
    public static app.ranges.IntRange rangeUntil(int start, int end) {
        return end <= Integer.MIN_VALUE ? new app.ranges.IntRange(1, 0) : new app.ranges.IntRange(start, end - 1);
    }

    /** coerceIn(int) (kotlin.ranges.RangesKt) */
    public static int clampInt(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(int) (kotlin.ranges.RangesKt) */
    public static int clamp(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(int) (kotlin.ranges.RangesKt) */
    public static int coerceIn(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn(float) (kotlin.ranges.RangesKt) */
    public static float clampFloat(float value, float minimum, float maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** the ListBuilder that buildList { } fills (kotlin.collections.CollectionsKt) */
    public static builders.ListBuilder createBuffer() {
        return new builders.ListBuilder();
    }

    /** ListBuilder.build() */
    public static U4.c_2 releaseOrEmpty(U4.c_2 builder) {
        return builder.b();
    }

    public static String getRootUriString(Context context) {
        return FtwRoot.getRootUriString(context);
    }

    public static DocumentFile findRootDirectory(Context context) {
        return FtwRoot.findRootDirectory(context);
    }

    public static DocumentFile getRootFile(Context context) {
        return FtwRoot.findRootDirectory(context);
    }

    public static DocumentFile findChildFile(Context context, String name) {
        return FtwRoot.findChildFile(context, name);
    }

    public static DocumentFile resolveSubdirectory(Context context, String name) {
        return FtwRoot.findChildFile(context, name);
    }

    public static DocumentFile createFile(DocumentFile folder, String mimeType, String name) {
        return FtwRoot.createFile(folder, mimeType, name);
    }

    public static okhttp3.MediaType parseMediaType(String mediaType) {
        return okhttp3.MediaType.get(mediaType);
    }

    /** A text button (compiled composable form); it takes clicks only while enabled. */
    public static void ActionButton(String text, boolean enabled, kotlin.jvm.functions.Function0 onClick, standin.compose.ComposerImpl composer, int changed) {
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.a_2.f(Y.l_2.a, enabled, null, onClick, 6);
        standin.compose.Texts.text(composer, modifier, text);
    }

    /** Compose's invalidateSemantics / invalidateMeasurement / invalidateDraw on a modifier node; the stand-in lays out and draws nothing */
    public static void invalidateSemantics(Object node) {
    }

    public static void invalidateMeasurement(Object node) {
    }

    public static void invalidateDraw(Object node) {
    }

    public static android.net.Uri toShareableUri(Context context, DocumentFile file) {
        return FtwRoot.toShareableUri(context, file);
    }

    public static DocumentFile getFtwRoot(Context context) {
        return FtwRoot.findRootDirectory(context);
    }

    /** A Boolean state's value setter (the delegated-property setter of a MutableState<Boolean>). */
    public static void setBoolean(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    /** Modifier.alpha (androidx.compose.ui.draw): the value is kept on the node, nothing is drawn. */
    public static standin.compose.ModifierNames withAlpha(androidx.compose.ui.Modifier modifier, float alpha) {
        return standin.compose.DrawElement.add(modifier, "alpha", alpha);
    }

    /** The backup screens' caption (SettingsControls.SectionTitle). */
    public static void SectionTitle(String text, runtime.Composer composer, int changed) {
        SettingsControls.SectionTitle(text, composer, changed);
    }
}

/*
 * Static helpers for the chat UI. They size and pad TextViews with different paths above and below
 * API 28, read one column from a content URI, turn Drive error JSON into a DriveApiException, and
 * pack two floats into one long. Other helpers schedule or cancel the daily models-refresh worker
 * from a preference and load the saved persona. Subclasses supply findNextBoundary and
 * findPreviousBoundary; the BoundaryNavigator methods here only step through those two, once or
 * twice.
 */
package app.chat.ui;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.health.platform.client.proto.Y_2;

import app.backup2.DispatchFunction;
import app.usage.TextView2;
import boundary.BoundaryNavigator;
import collections.ArrayHelpers;
import collections.IterableHelpers;
import drive.DriveApiException;
import navigation.NavigationController;
import netrequest.WorkConstraintsSet;
import kotlin.Result.Failure;
import results.Pair;
import scheduling.WorkManagerHolder;
import sequences.SequenceHelpers;
import strings.StringUtils;
import text.ActionModeCallbackWrapper;
import text.LocaleHelper;
import text.TextMetricsHelper;
import text.TextViewApi28Helper;
import textlayout.PrecomputedTextParams;
import workrequests.PeriodicRequest;
import workrequests.PeriodicWorkRequestBuilder;
import workrequests.WorkConstraints;
import workrequests.WorkRequestBuilder;

import com.quatedor.ftw.chatgpt.network.CodexModelsWorker;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AppUtils implements BoundaryNavigator {
    /**
     * On API 28+ the helper supplies the parameters directly; below that they are built from a
     * copy of the view's paint, a direction heuristic, the break strategy and the hyphenation
     * frequency.
     */
    public static PrecomputedTextParams createTextMetricsParams(TextView2 textView) {
        if (Build.VERSION.SDK_INT >= 28) {
            return new PrecomputedTextParams(TextViewApi28Helper.getTextMetricsParams(textView));
        }
        TextPaint paint = new TextPaint(textView.getPaint());
        // Default used when the switch hits case 6, or the default branch with a left-to-right
        // layout.
        TextDirectionHeuristic heuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        int lineBreakStyle = TextMetricsHelper.getBreakStrategy(textView);
        int lineBreakWordStyle = TextMetricsHelper.getHyphenationFrequency(textView);
        // Password fields are always laid out left-to-right, whatever the view's text direction.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            heuristic = TextDirectionHeuristics.LTR;
        } else if (Build.VERSION.SDK_INT < 28 || (textView.getInputType() & 15) != 3) {
            boolean layoutRtl = textView.getLayoutDirection() == 1;
            // Cases follow View's TEXT_DIRECTION constants: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
            // first-strong-LTR, 7 first-strong-RTL; anything else, such as 1, picks first-strong
            // in the layout's direction.
            switch (textView.getTextDirection()) {
                case 2:
                    heuristic = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    heuristic = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    heuristic = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    heuristic = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    break;
                case 7:
                    heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                default:
                    if (layoutRtl) {
                        heuristic = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    }
                    break;
            }
        } else {
            // Direction comes from the locale's first digit string: a right-to-left or Arabic
            // right-to-left code point (directionality 1 or 2) gives RTL, anything else LTR.
            String firstChar = TextViewApi28Helper.getDigitStrings(LocaleHelper.getDecimalFormatSymbols(textView.getTextLocale()))[0];
            byte directionality = Character.getDirectionality(firstChar.codePointAt(0));
            heuristic = (directionality == 1 || directionality == 2) ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR;
        }
        return new PrecomputedTextParams(paint, heuristic, lineBreakStyle, lineBreakWordStyle);
    }

    /**
     * The last argument is both input and result: it is returned unchanged when the query throws,
     * the cursor is empty, or the column is NULL. A null cursor throws at moveToFirst, is caught,
     * and also yields that default.
     */
    public static long queryLong(Context context, Uri uri, String column, long log) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            cursor = resolver.query(uri, new String[]{column}, null, null, null);
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                log = cursor.getLong(0);
            }
            return log;
        } catch (Exception e) {
            Log.w("DocumentFile", "Failed query: " + e);
            return log;
        } finally {
            // Runs on every path, including the early returns, so the cursor is never left open.
            closeQuietly(cursor);
        }
    }

    /**
     * Same query pattern as queryLong, but null stands for a failed query, an empty result or a
     * NULL column.
     */
    public static String queryString(Context context, Uri uri, String column) {
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = null;
        try {
            try {
                cursor = resolver.query(uri, new String[]{column}, null, null, null);
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
                return null;
            } catch (Exception e) {
                Log.w("DocumentFile", "Failed query: " + e);
                return null;
            }
        } finally {
            closeQuietly(cursor);
        }
    }

    /**
     * Null cursors are ignored; runtime exceptions from close still propagate, and only checked
     * ones are swallowed.
     */
    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e2) {
            }
        }
    }

    /**
     * Gives the 5-bit field starting at bitPosition, for example word 96 at position 5 gives 96 >>
     * 5 = 3, masked with 31 to 3.
     */
    public static final int extractBits(int word, int bitPosition) {
        return (word >> bitPosition) & 31;
    }

    /**
     * The Failure wrapper is what throwIfFailure and parseDriveError test for with instanceof.
     */
    public static final Failure toFailure(Throwable exception) {
        return new Failure(exception);
    }

    public static final NavigationController findNavController(View view) {
        // Walks a sequence generated from the view, maps each element and drops nulls, then takes
        // the first remaining one.
        NavigationController controller = (NavigationController) SequenceHelpers.firstOrNull(
                SequenceHelpers.mapNotNull(SequenceHelpers.generate(view, new DispatchFunction(17)), new DispatchFunction(18)));
        if (controller == null) {
            throw new IllegalStateException("View " + view + " does not have a NavController set");
        }
        return controller;
    }

    /**
     * Expects a body like {"error":{"message":…,"status":…,"errors":[{"reason":…}]}}. Any parse
     * failure, such as a non-JSON body or no "error" object, becomes a Failure and then a null
     * pair, so only the fallback message is used.
     */
    public static DriveApiException parseDriveError(String body, int code) {
        Object result;
        try {
            JSONObject error = new JSONObject(body).getJSONObject("error");
            JSONArray errors = error.optJSONArray("errors");
            JSONObject firstError = errors != null ? errors.optJSONObject(0) : null;
            String reason = firstError != null ? firstError.optString("reason") : null;
            // optString returns "" for a missing key, so a blank reason from the first errors
            // entry falls back to the error's status.
            if (reason == null || StringUtils.isBlank(reason)) {
                reason = error.optString("status");
            }
            if (reason != null && StringUtils.isBlank(reason)) {
                reason = null;
            }
            String messageField = error.optString("message");
            if (messageField != null && StringUtils.isBlank(messageField)) {
                messageField = null;
            }
            result = new Pair(messageField, reason);
        } catch (Throwable e) {
            result = toFailure(e);
        }
        // Folds both outcomes into one nullable pair: message in first, reason in second.
        if (result instanceof Failure) {
            result = null;
        }
        Pair pair = (Pair) result;
        // Logged before the exception is built, whether parsing succeeded or not.
        Log.w("DriveApi", "Drive HTTP " + code + ": " + StringUtils.truncate(body, 600));
        String str = pair != null ? (String) pair.first : null;
        // A missing or blank message falls back to text built from the HTTP code.
        if (str == null) {
            str = Y_2.k("Drive request failed with HTTP ", code);
        }
        return new DriveApiException(code, str, pair != null ? (String) pair.second : null);
    }

    /**
     * val1's bits fill the high 32 bits and val2's the low 32. The mask stops sign extension:
     * -1.0f has bits 0xBF800000, a negative int, which would otherwise set all of the high bits.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        return (high << 32) | (Float.floatToRawIntBits(val2) & 4294967295L);
    }

    public static final long getCenter(long size) {
        // Packed (NaN, NaN) marks an unspecified size
        if (size == 9205357640488583168L) {
            throw new IllegalStateException("Size is unspecified");
        }
        // Unpacks the high float as width and the low as height and halves each, so a size packed
        // from (100f, 40f) gives an offset of (50f, 20f).
        return MathHelpers.packOffset(Float.intBitsToFloat((int) (size >> 32)) / 2.0F,
                Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
    }

    public static void setFirstBaselineToTopHeight(TextView view, int height) {
        MathHelpers.checkNonNegative(height);
        if (Build.VERSION.SDK_INT >= 28) {
            TextViewApi28Helper.setFirstBaselineToTopHeight(view, height);
            return;
        }
        // Below API 28, sets the top padding so the first baseline lands height pixels below the
        // top. The font's top or ascent is negative, so with top -20 and height 30 the padding
        // becomes 10. When height is not above abs(top), the padding is left as it was.
        Paint.FontMetricsInt fontMetrics = view.getPaint().getFontMetricsInt();
        int top;
        // Font padding on means the line starts at the font's top; off, at its ascent.
        if (view.getIncludeFontPadding()) {
            top = fontMetrics.top;
        } else {
            top = fontMetrics.ascent;
        }
        if (height > Math.abs(top)) {
            view.setPadding(view.getPaddingLeft(), height + top, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static void setLastBaselineToBottomHeight(TextView view, int height) {
        MathHelpers.checkNonNegative(height);
        // Mirrors the top case with positive descent or bottom metrics: bottom 8 and height 20
        // give a bottom padding of 12. This one has no API 28 branch.
        Paint.FontMetricsInt fontMetrics = view.getPaint().getFontMetricsInt();
        int bottom;
        if (view.getIncludeFontPadding()) {
            bottom = fontMetrics.bottom;
        } else {
            bottom = fontMetrics.descent;
        }
        if (height > Math.abs(bottom)) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), height - bottom);
        }
    }

    public static void setLineHeight(TextView view, int lineHeight) {
        MathHelpers.checkNonNegative(lineHeight);
        // getFontMetricsInt(null) returns the font's recommended line spacing. The difference is
        // added as extra spacing with multiplier 1, so font 19 and target 24 add 5, and a smaller
        // target gives a negative extra.
        int fontHeight = view.getPaint().getFontMetricsInt(null);
        if (lineHeight != fontHeight) {
            view.setLineSpacing(lineHeight - fontHeight, 1.0F);
        }
    }

    public static void scheduleModelsRefresh(Application application) {
        WorkManagerHolder workManager = WorkManagerHolder.getInstance(application);
        ArrayHelpers.setOf(new String[]{"HIDDEN_APPS", "HIDDEN_APPS_UPDATED", "FIRST_HIDE"});
        SharedPreferences prefs = application.getSharedPreferences("com.example.ftw", 0);

        // With the preference on, daily periodic work for the models worker is enqueued under the
        // same unique name that the else path cancels.
        if (prefs.getBoolean("CHAT_GPT_ENABLED", false)) {
            Class<CodexModelsWorker> cls = CodexModelsWorker.class;
            WorkRequestBuilder periodicWorkRequestBuilder = new PeriodicWorkRequestBuilder(cls, 1L, TimeUnit.DAYS);
            Object defaultInstance = WorkConstraintsSet.DEFAULT;
            LinkedHashSet set = new LinkedHashSet<>();
            WorkConstraintsSet networkRequest = new WorkConstraintsSet(null);
            Set triggers = IterableHelpers.toSet(set);
            WorkConstraints constraints = new WorkConstraints(networkRequest, 2, false, false, false, false, -1L, -1L, triggers);
            // Replaces the builder's default constraints on the work spec before build() is
            // called.
            periodicWorkRequestBuilder.workSpec.constraints = constraints;
            workManager.enqueueUniquePeriodicWork("chatgpt-models-refresh", (PeriodicRequest) periodicWorkRequestBuilder.build());
            return;
        }
        workManager.cancelUniqueWork("chatgpt-models-refresh");
    }

    public static boolean hasInputType(EditText editText) {
        // Zero is InputType.TYPE_NULL, so any other class or flag counts as having an input type.
        return editText.getInputType() != 0;
    }

    /**
     * Values that are not a Failure return normally; a Failure's stored exception is rethrown
     * unchecked.
     */
    public static final void throwIfFailure(Object obj) {
        if (obj instanceof Failure) {
            AppUtils.<RuntimeException>sneakyThrow(((Failure) obj).exception);
        }
    }

    public static ActionMode.Callback wrapActionModeCallback(ActionMode.Callback callback, TextView view) {
        int sdk = Build.VERSION.SDK_INT;
        // Wraps only on API 26 and 27. A null callback or one that is already wrapped is returned
        // as is, so repeated calls never nest wrappers.
        if (sdk >= 26 && sdk <= 27 && !(callback instanceof ActionModeCallbackWrapper) && callback != null) {
            return new ActionModeCallbackWrapper(callback, view);
        }
        return callback;
    }

    public static ActionMode.Callback unwrapActionModeCallback(ActionMode.Callback callback) {
        // Reverses wrapActionModeCallback; any other callback is returned unchanged.
        return ((callback instanceof ActionModeCallbackWrapper) && Build.VERSION.SDK_INT >= 26) ? ((ActionModeCallbackWrapper) callback).wrappedCallback : callback;
    }

    public abstract InputFilter[] applyInputFilters(InputFilter[] inputFilterArr);

    public abstract int findPreviousBoundary(int i);

    @Override
    public int getNextBoundary(int offset) {
        return findNextBoundary(offset);
    }

    @Override
    public int getPreviousBoundary(int offset) {
        return findPreviousBoundary(offset);
    }

    /**
     * Returns the boundary after the next one; -1 when fewer than two boundaries follow.
     */
    @Override
    public int getSecondNextBoundary(int offset) {
        int boundary = findNextBoundary(offset);
        if (boundary == -1) {
            return -1;
        }
        return findNextBoundary(boundary);
    }

    @Override
    public int getSecondPreviousBoundary(int offset) {
        // Mirror of getSecondNextBoundary: the -1 from the first step is passed on instead of
        // being searched from.
        int boundary = findPreviousBoundary(offset);
        if (boundary == -1) {
            return -1;
        }
        return findPreviousBoundary(boundary);
    }

    public abstract void setImeEnabled(boolean z);

    public abstract void setSoftKeyboardEnabled(boolean z);

    public abstract int findNextBoundary(int i);

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, which lets a checked throwable escape a method that
        // declares no checked exceptions.
        throw (T) throwable;
    }

    /**
     * The bot persona saved in the settings (the keys the config file exports), normalized; unset
     * values give the built-in Ponshi persona.
     */
    public static app.chat.ChatGptPersona loadPersona(app.model.AppSettings settings) {
        android.content.SharedPreferences prefs = settings.prefs;
        // A missing or null preset becomes "ponshi". The value is lowercased with Locale.ROOT
        // before parsing, so "Ponshi" and "PONSHI" parse alike. The custom persona and user name
        // default to "", the birth year to 0, and the assembled persona is passed through
        // normalized().
        String preset = prefs.getString(settings.keyChatGptPersonaPreset, "ponshi");
        return new app.chat.ChatGptPersona(settings.chatGptBotName(),
                app.chat.persona.PersonaPresetParser.parse(preset == null ? "ponshi" : preset.toLowerCase(java.util.Locale.ROOT)),
                prefs.getString(settings.keyChatGptCustomPersona, ""), prefs.getString(settings.keyChatGptUserName, ""),
                prefs.getInt("CHAT_GPT_BOT_BIRTH_YEAR", 0)).normalized();
    }

    /** Health Connect's Length companion (meters), as HeightUnits reads it. */
    public static final units.LengthFactory factory = units.LengthValue.FACTORY;
}

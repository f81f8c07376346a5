package app.launcher.search;

import app.drawer.BooleanToggleAction;

import app.compose.runtime.ComposeKey;
import app.compose.runtime.ComposeUpdater;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerDefaults;
import app.compose.runtime.ComposerScope;
import app.compose.runtime.CompositionContext;
import app.compose.runtime.Flow;

import app.chat.ui.ChatScreensKt;
import app.chat.ui.ChatUiKt;
import app.chat.ui.CloseUtils;
import app.chat.ui.SetupSettings;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.health.platform.client.proto.ErrorMessages;

import app.async.NoopLambda;

import app.main.AppDrawerViewModel;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

import app.assistant2.ToolException;

import auth.CodexAccount;
import auth.CodexCredentials;
import app.compat.BundleCompat;
import app.compat.ContextCompat;
import app.compose.geometry.pointerInputEmittedEvent;
import app.compose.relocation.DefaultListDsl;
import app.compose.relocation.HandlerCall;
import app.compose.relocation.ListDsl;
import app.compose.relocation.ListDslKeys;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierFactory;
import app.compose.ui.ModifierNode;
import app.emoji.MetadataTable;
import app.futures.AbstractFuture;
import app.futures.Listener;
import app.futures.Waiter;
import app.graphics.ColorUtils;

import app.layout.compose.ColumnMeasurePolicy;
import app.layout.compose.Arrangement;
import app.layout.compose.MeasurePolicy;
import app.layout.compose.SpacerKt;

import app.layout.node.ComposeConstructor;
import app.layout.node.ComposeSetter;
import app.layout.node.DelegatableNodes;
import app.layout.node.LayoutCoordinates;
import app.layout.node.LayoutNodeSetters;
import app.layout.node.NodeScope;

import app.screens.RestartLambda;
import app.model.AppSettings;
import app.settings.macro.AliasMacro;
import app.state.ValueHolder;
import app.settings.CurrencySection;

public abstract class AppUtils {
    public static volatile boolean enabled;
    public static final JSONObject putOrNull(JSONObject object, String str, Object obj) throws JSONException {
        if (obj == null) {
            obj = JSONObject.NULL;
        }
        JSONObject put = object.put(str, obj);
        return put;
    }
    public static MetadataTable readMetadata(MappedByteBuffer buffer) {
        try {
            ByteBuffer duplicate = buffer.duplicate();
            duplicate.order(ByteOrder.BIG_ENDIAN);
            ((Buffer) duplicate).position(duplicate.position() + 4);
            int tableCount = duplicate.getShort() & 0xffff;
            if (tableCount > 100) {
                throw new IOException("Cannot read metadata.");
            }
            ((Buffer) duplicate).position(duplicate.position() + 6);
            int entryIndex = 0;
            int tableIndex = 0;
            long metaOffset;
            while (true) {
                if (tableIndex >= tableCount) {
                    metaOffset = -1L;
                    break;
                }
                int tag = duplicate.getInt();
                ((Buffer) duplicate).position(duplicate.position() + 4);
                metaOffset = duplicate.getInt() & 0xffffffffL;
                ((Buffer) duplicate).position(duplicate.position() + 4);
                // table tag 'meta'
                if (1835365473 == tag) {
                    break;
                }
                tableIndex++;
            }
            if (metaOffset != -1L) {
                int skip = (int) (metaOffset - duplicate.position());
                ((Buffer) duplicate).position(duplicate.position() + skip);
                ((Buffer) duplicate).position(duplicate.position() + 12);
                long entryCount = duplicate.getInt() & 0xffffffffL;
                while (entryIndex < entryCount) {
                    int tag = duplicate.getInt();
                    long dataOffset = duplicate.getInt() & 0xffffffffL;
                    duplicate.getInt();
                    // data tags 'Emji' and 'emji'
                    if (1164798569 != tag && 1701669481 != tag) {
                        entryIndex++;
                        continue;
                    }
                    ((Buffer) duplicate).position((int) (dataOffset + metaOffset));
                    MetadataTable table = new MetadataTable();
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    int rootOffset = duplicate.getInt(duplicate.position());
                    int base = duplicate.position() + rootOffset;
                    table.byteBuffer = duplicate;
                    table.base = base;
                    int start = table.start = base - duplicate.getInt(base);
                    table.count = ((ByteBuffer) table.byteBuffer).getShort(start);
                    return table;
                }
            }
            throw new IOException("Cannot read metadata.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static final void requireSpecified(long j) {
        if (isUnspecified(j)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }
    public static final boolean getRequiredBoolean(String str, JSONObject jSONObject) {
        Object opt = jSONObject.opt(str);
        if (opt instanceof Boolean) {
            return ((Boolean) opt).booleanValue();
        }
        throw new ToolException("invalid_argument", str.concat(" must be true or false."));
    }
    public static final int getRequiredIntInRange(JSONObject jSONObject, String str, int min, int max) {
        Object opt = jSONObject.opt(str);
        if (opt instanceof Number) {
            Number number = (Number) opt;
            if (number.doubleValue() % 1.0d == 0.0d) {
                long longValue = number.longValue();
                if (longValue > max || min > longValue) {
                    throw new ToolException("invalid_argument", str + " must be between " + min + " and " + max + ".");
                }
                return (int) longValue;
            }
        }
        throw new ToolException("invalid_argument", str.concat(" must be a whole number."));
    }
    public static final String getRequiredString(JSONObject jSONObject, String str, int i) {
        Object opt = jSONObject.opt(str);
        if (!(opt instanceof String)) {
            throw new ToolException("invalid_argument", str.concat(" must be a string."));
        }
        String strD0 = StringsKt.trim((String) opt).toString();
        int length = strD0.length();
        if (length == 0 || length > i) {
            throw new ToolException("invalid_argument", str.concat(" has an invalid length."));
        }
        return strD0;
    }
    public static final String sanitizeAndTruncate(String str, int i) {
        Pattern patternCompile = Pattern.compile("[\\u0000-\\u001F]");
        String strReplaceAll = patternCompile.matcher(str).replaceAll(" ");
        return StringsKt.take(StringsKt.trim(strReplaceAll).toString(), i);
    }
    public static final Object runSuspendedIfEnabled(NodeScope nodeScope, pointerInputEmittedEvent pointerinputemittedevent, Continuation continuation) {
        boolean attached = ((ModifierNode) nodeScope).node.isAttached;
        Unit unit = Unit.INSTANCE;
        if (attached) {
            LayoutCoordinates layoutCoordinatesU = DelegatableNodes.requireLayoutCoordinates(nodeScope);
            ListDsl listDsl;
            if (!((ModifierNode) nodeScope).node.isAttached) {
                listDsl = null;
            } else {
                ListDsl ancestor = (ListDsl) DelegatableNodes.findNearestAncestor(nodeScope, ListDslKeys.PARENT_KEY);
                listDsl = ancestor == null ? new DefaultListDsl(nodeScope) : ancestor;
            }
            if (listDsl != null) {
                Object result = listDsl.bringChildIntoView(layoutCoordinatesU, new HandlerCall(pointerinputemittedevent, 0, layoutCoordinatesU), continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
        }
        return unit;
    }
    public static final void PersonalizationSettingsScreen(AppSettings appSettings, AppDrawerViewModel appDrawerViewModel, Composer composer, int i) {
        composer.startRestartGroup(-61062305);
        int i2 = (composer.changed(appSettings) ? 4 : 2) | i | (composer.changed(appDrawerViewModel) ? 32 : 16);
        if ((i2 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object flowM = composer.rememberedValue();
            ComposeKey empty = ComposerDefaults.EMPTY;
            ComposeKey defaultPolicy = ComposeKey.DEFAULT_POLICY;
            if (flowM == empty) {
                flowM = ComposeUpdater.mutableStateOf(Boolean.FALSE, defaultPolicy);
                composer.updateRememberedValue(flowM);
            }
            Flow flow = (Flow) flowM;
            Object objM = ErrorMessages.nextRememberedValue(composer, false, 1849434622);
            if (objM == empty) {
                objM = ComposeUpdater.mutableStateOf(Boolean.FALSE, defaultPolicy);
                composer.updateRememberedValue(objM);
            }
            Flow flow2 = (Flow) objM;
            Object objM2 = ErrorMessages.nextRememberedValue(composer, false, 1849434622);
            if (objM2 == empty) {
                objM2 = ComposeUpdater.mutableStateOf(Boolean.FALSE, defaultPolicy);
                composer.updateRememberedValue(objM2);
            }
            Flow flow3 = (Flow) objM2;
            composer.end(false);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierScroll = ChatUiKt.verticalScroll(SizeKt.FillWholeMaxSize, ChatUiKt.rememberScrollState(composer));
            float f = 20;
            Modifier modifierPadded = PaddingKt.padding(modifierScroll, f, 35, f, 28);
            MeasurePolicy measurePolicyA = ColumnMeasurePolicy.columnMeasurePolicy(Arrangement.TOP, Alignment.START, composer, 0);
            int i4 = composer.compoundKeyHash;
            CompositionContext compositionContextN = composer.currentCompositionLocalMap();
            Modifier modifierB = ModifierFactory.materialize(composer, modifierPadded);
            ComposeConstructor composeConstructor = LayoutNodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeConstructor);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(composer, LayoutNodeSetters.SET_MEASURE_POLICY, measurePolicyA);
            ComposeUpdater.set(composer, LayoutNodeSetters.SET_COMPOSITION_LOCALS, compositionContextN);
            ComposeSetter composeSetter = LayoutNodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i4))) {
                ErrorMessages.updateCompositeKeyHash(i4, composer, i4, composeSetter);
            }
            ComposeUpdater.set(composer, LayoutNodeSetters.SET_MODIFIER, modifierB);
            CloseUtils.Caption("Personalization", composer, 6);
            boolean zBooleanValue = (Boolean) flow.getValue();
            composer.startReplaceGroup(5004770);
            Object objL = composer.rememberedValue();
            if (objL == empty) {
                objL = new BooleanToggleAction(flow, 27);
                composer.updateRememberedValue(objL);
            }
            Function0 function0 = (Function0) objL;
            composer.end(false);
            int shifted = i2 << 6;
            int i5 = (shifted & 896) | 48;
            int i6 = i5 | (shifted & 7168);
            SetupSettings.displaySettings(zBooleanValue, function0, appSettings, appDrawerViewModel, composer, i6);
            float f2 = 12;
            SpacerKt.Spacer(composer, SizeKt.height(companion, f2));
            boolean zBooleanValue2 = (Boolean) flow2.getValue();
            composer.startReplaceGroup(5004770);
            Object objL2 = composer.rememberedValue();
            if (objL2 == empty) {
                objL2 = new BooleanToggleAction(flow2, 28);
                composer.updateRememberedValue(objL2);
            }
            Function0 function02 = (Function0) objL2;
            composer.end(false);
            AliasMacro.SettingsSection(zBooleanValue2, function02, appSettings, appDrawerViewModel, composer, i6);
            SpacerKt.Spacer(composer, SizeKt.height(companion, f2));
            boolean zBooleanValue3 = (Boolean) flow3.getValue();
            composer.startReplaceGroup(5004770);
            Object objL3 = composer.rememberedValue();
            if (objL3 == empty) {
                objL3 = new BooleanToggleAction(flow3, 29);
                composer.updateRememberedValue(objL3);
            }
            Function0 function03 = (Function0) objL3;
            composer.end(false);
            CurrencySection.SettingsSection(zBooleanValue3, function03, appSettings, composer, i5);
            SpacerKt.Spacer(composer, SizeKt.height(companion, 64));
            composer.end(true);
        }
        ComposerScope scopeU = composer.endRestartGroup();
        if (scopeU != null) {
            scopeU.block = new RestartLambda(appSettings, appDrawerViewModel, i, 1);
        }
    }
    // Reads the e-mail and plan type from the claims of the stored tokens.
    public static CodexAccount getAccountInfo(CodexCredentials credentials) {
        JSONObject object = decodeJwtPayload(credentials.idToken);
        if (object == null) {
            object = decodeJwtPayload(credentials.accessToken);
        }
        String planType = null;
        JSONObject authClaims;
        if (object != null) {
            authClaims = object.optJSONObject("https://api.openai.com/auth");
        } else {
            authClaims = null;
        }
        String email;
        if (object == null || (email = object.optString("email")) == null || StringsKt.isBlank(email)) {
            email = null;
        }
        findPlan:
        {
            if (authClaims != null) {
                String value = authClaims.optString("chatgpt_plan_type");
                if (value != null) {
                    if (StringsKt.isBlank(value)) {
                        value = null;
                    }
                    if (value != null) {
                        planType = value;
                        break findPlan;
                    }
                }
            }
            if (object != null) {
                String value = object.optString("chatgpt_plan_type");
                if (value != null && !StringsKt.isBlank(value)) {
                    planType = value;
                }
            }
        }
        return new CodexAccount(credentials.accountId, email, planType);
    }
    public static int resolveColorOrDefault(Context context, int attr, int defaultColor) {
        TypedValue value = ChatScreensKt.resolve(context, attr);
        Integer integer;
        if (value != null) {
            int resourceId = value.resourceId;
            integer = resourceId != 0 ? ContextCompat.getColor(context, resourceId) : value.data;
        } else {
            integer = null;
        }
        if (integer != null) {
            return integer;
        }
        return defaultColor;
    }
    public static int resolveColor(View view, int attr) {
        Context context = view.getContext();
        TypedValue value = ChatScreensKt.resolveOrThrow(attr, view.getContext(), view.getClass().getCanonicalName());
        int resourceId = value.resourceId;
        if (resourceId != 0) {
            return ContextCompat.getColor(context, resourceId);
        }
        return value.data;
    }
    public static final long packedZero() {
        return packFloat(8589934592L, 0);
    }
    public abstract void ChunkedModule(Waiter waiter, Thread thread);
    public abstract boolean compareAndSetNext(AbstractFuture future, Listener expect, Listener update);
    public abstract boolean compareAndSetValue(AbstractFuture future, Object expect, Object update);
    public abstract boolean compareAndSetWaiters(AbstractFuture future, Waiter expect, Waiter update);
    public abstract boolean isReady(ValueHolder holder);
    public abstract void setNext(Waiter waiter, Waiter next);
    public abstract Object getResult(ValueHolder holder);

    public static Object getUninterruptibly(NoopLambda noopLambda) {
        try {
            boolean zInterrupted = false;
            while (true) {
                try {
                    Object obj = noopLambda.get();
                    if (zInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                    return obj;
                } catch (InterruptedException unused) {
                    zInterrupted = true;
                } catch (Throwable th) {
                    if (zInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    public static boolean isLightColor(int i) {
        if (i == 0) {
            return false;
        }
        ThreadLocal<double[]> threadLocal = ColorUtils.TEMP_ARRAY;
        double[] dArr = threadLocal.get();
        if (dArr == null) {
            dArr = new double[3];
            threadLocal.set(dArr);
        }
        int iRed = Color.red(i);
        int iGreen = Color.green(i);
        int iBlue = Color.blue(i);
        if (dArr.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        double d = iRed / 255.0d;
        double dPow = d < 0.04045d ? d / 12.92d : Math.pow((d + 0.055d) / 1.055d, 2.4d);
        double d2 = iGreen / 255.0d;
        double dPow2 = d2 < 0.04045d ? d2 / 12.92d : Math.pow((d2 + 0.055d) / 1.055d, 2.4d);
        double d3 = iBlue / 255.0d;
        double dPow3 = d3 < 0.04045d ? d3 / 12.92d : Math.pow((d3 + 0.055d) / 1.055d, 2.4d);
        dArr[0] = ((0.1805d * dPow3) + ((0.3576d * dPow2) + (0.4124d * dPow))) * 100.0d;
        dArr[1] = ((0.0722d * dPow3) + ((0.7152d * dPow2) + (0.2126d * dPow))) * 100.0d;
        dArr[2] = ((dPow3 * 0.9505d) + ((dPow2 * 0.1192d) + (dPow * 0.0193d))) * 100.0d;
        return dArr[1] / 100.0d > 0.5d;
    }
    public static final boolean isUnspecified(long j) {
        return (j & 1095216660480L) == 0;
    }
    public static int applyAlpha(float f, int i, int i2) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)), i);
    }
    public static final Double getOptionalDouble(String str, JSONObject jSONObject) {
        Object opt = jSONObject.opt(str);
        if (opt == null || opt.equals(JSONObject.NULL)) {
            return null;
        }
        if (!(opt instanceof Number)) {
            throw new ToolException("invalid_argument", str.concat(" must be a number or null."));
        }
        double dDoubleValue = ((Number) opt).doubleValue();
        if (Math.abs(dDoubleValue) <= Double.MAX_VALUE) {
            return Double.valueOf(dDoubleValue);
        }
        throw new ToolException("invalid_argument", str.concat(" must be finite."));
    }
    public static final String getOptionalString(JSONObject jSONObject, String str, int i) {
        Object opt = jSONObject.opt(str);
        if (opt == null || opt.equals(JSONObject.NULL)) {
            return null;
        }
        if (!(opt instanceof String)) {
            throw new ToolException("invalid_argument", str.concat(" must be a string or null."));
        }
        String strD0 = StringsKt.trim((String) opt).toString();
        if (strD0.length() > i) {
            throw new ToolException("invalid_argument", str.concat(" is too long."));
        }
        if (strD0.length() > 0) {
            return strD0;
        }
        return null;
    }
    public static final boolean hasNullValue(String str, Bundle bundle) {
        return bundle.containsKey(str) && bundle.get(str) == null;
    }
    public static final long packFloat(long j, float f) {
        long jL = Float.floatToIntBits(f) & 4294967295L;
        return j | jL;
    }
    public static final long packDouble(double d) {
        return packFloat(8589934592L, (float) d);
    }
    public static final int getRequiredBundleInt(String str, android.os.Bundle bundle) {
        int i = bundle.getInt(str, Integer.MIN_VALUE);
        if (i != Integer.MIN_VALUE || bundle.getInt(str, Integer.MAX_VALUE) != Integer.MAX_VALUE) {
            return i;
        }
        SearchScreenKt.throwMissingSavedState(str);
        throw null;
    }
    public static final Bundle getRequiredBundle(String key, Bundle bundle) {
        Bundle bundle2 =   bundle.getBundle(key);
        if (bundle2 == null) {
            SearchScreenKt.throwMissingSavedState(key);
            throw null;
        }
        return bundle2;
    }
    public static final ArrayList getRequiredParcelableList(String str, Bundle bundle) {
        Class javaClass = ChatUiKt.toJavaClass(Reflection.getOrCreateKotlinClass(Bundle.class));
        ArrayList arrayListC = Build.VERSION.SDK_INT >= 34 ? BundleCompat.getParcelableArrayList(bundle, str, javaClass) : bundle.getParcelableArrayList(str);
        if (arrayListC == null) {
            SearchScreenKt.throwMissingSavedState(str);
            throw null;
        }
        return arrayListC;
    }
    public static final long packInt(int i) {
        return packFloat(4294967296L, i);
    }
    // Returns the decoded payload of a three-part token, or null if it cannot be read.
    public static JSONObject decodeJwtPayload(String s) {
        JSONObject object = null;
        Object o = null;
        if (s != null && !StringsKt.isBlank(s)) {
            List list = StringsKt.split(s, new char[]{'.'}, false, 0);
            if (list.size() == 3) {
                Object parsed;
                try {
                    byte[] bs = Base64.decode((String) list.get(1), 11);
                    Charset charset = Charsets.UTF_8;
                    String payload = new String(bs, charset);
                    parsed = new JSONObject(payload);
                } catch (Throwable e1) {
                    parsed = ResultKt.createFailure(e1);
                }
                if (!(parsed instanceof Result.Failure)) {
                    o = parsed;
                }
                object = (JSONObject) o;
            }
        }
        return object;
    }
    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

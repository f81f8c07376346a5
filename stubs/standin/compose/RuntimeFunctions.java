// Part of the Jetpack Compose stand-in: the runtime's top-level functions as the compiled code
// calls them (mutableStateOf, remember helpers, LaunchedEffect, DisposableEffect, SideEffect,
// rememberCoroutineScope, rememberUpdatedState, Updater.set, updateChangedFlags, ...). Every holder
// name the files use (M.d_2, M.ComposeUpdater, runtime.ComposeUpdater, runtime.RuntimeHelpers, ...)
// extends this class, so each of them offers these functions under its scrambled and its readable
// names.
package standin.compose;

import androidx.compose.runtime.SnapshotMutationPolicy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class RuntimeFunctions {
    static final int LAUNCHED_EFFECT_KEY = 1179185413;
    static final int DISPOSABLE_EFFECT_KEY = -1371986847;

    private static final int CHANGED_LOW_BITS = 0x12492492;
    private static final int CHANGED_HIGH_BITS = CHANGED_LOW_BITS << 1;

    protected RuntimeFunctions() {
    }

    // ---- state ----

    public static StateImpl mutableStateOf(Object value, SnapshotMutationPolicy policy) {
        return new StateImpl(value, policy);
    }

    public static IntStateImpl mutableIntStateOf(int value) {
        return new IntStateImpl(value);
    }

    public static LongStateImpl mutableLongStateOf(long value) {
        return new LongStateImpl(value);
    }

    public static FloatStateImpl mutableFloatStateOf(float value) {
        return new FloatStateImpl(value);
    }

    public static StateImpl rememberUpdatedState(Object value, ComposerImpl composer) {
        return composer.rememberUpdatedState(value);
    }

    // ---- effects ----

    public static void launchedEffect(ComposerImpl composer, Object block, Object key) {
        composer.launchedEffect(LAUNCHED_EFFECT_KEY, new Object[] {key}, block);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, ComposerImpl composer) {
        composer.launchedEffect(LAUNCHED_EFFECT_KEY, new Object[] {key1, key2}, block);
    }

    public static void launchedEffect(Object[] keys, Object block, ComposerImpl composer) {
        composer.launchedEffect(LAUNCHED_EFFECT_KEY, keys, block);
    }

    public static void disposableEffect(Object key, Object effect, ComposerImpl composer) {
        composer.disposableEffect(DISPOSABLE_EFFECT_KEY, new Object[] {key}, effect);
    }

    public static void disposableEffect(Object key1, Object key2, Object effect, ComposerImpl composer) {
        composer.disposableEffect(DISPOSABLE_EFFECT_KEY, new Object[] {key1, key2}, effect);
    }

    public static void sideEffect(Object effect, ComposerImpl composer) {
        composer.recordSideEffect(effect);
    }

    /** createCompositionCoroutineScope: what a remembered coroutine scope holds. */
    public static coroutines.TaskScope rememberCoroutineScope(ComposerImpl composer) {
        return CompositionScopeHolder.newScope(composer);
    }

    public static coroutines.TaskScope createScope(ComposerImpl composer) {
        return CompositionScopeHolder.newScope(composer);
    }

    // ---- nodes, groups, flags ----

    /** Updater.set: sets value on the current node when it is new or the value changed. */
    public static void set(ComposerImpl composer, Function2 setter, Object value) {
        composer.set(value, setter);
    }

    public static int currentCompositeKeyHash(ComposerImpl composer) {
        return composer.getCompoundKeyHash();
    }

    /**
     * updateChangedFlags: the changed flags a restarted group passes on (a parameter that was
     * different last time counts as the same now, static stays static).
     */
    public static int updateChangedFlags(int flags) {
        int low = flags & CHANGED_LOW_BITS;
        int high = flags & CHANGED_HIGH_BITS;
        return (flags & ~(CHANGED_LOW_BITS | CHANGED_HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** end(false), then start a replace group and read its first slot (an outlined remember). */
    public static Object rememberNext(ComposerImpl composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** Writes the node's composite key hash: remembers it and sets it on the node. */
    public static void setCompositeKeyHash(int hash, ComposerImpl composer, int value, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    // ---- the same functions under the names of the files' copies ----

    public static int F(ComposerImpl composer) {
        return currentCompositeKeyHash(composer);
    }

    public static IntStateImpl K(int value) {
        return mutableIntStateOf(value);
    }

    public static StateImpl M(Object value, SnapshotMutationPolicy policy) {
        return mutableStateOf(value, policy);
    }

    public static StateImpl Q(Object value, ComposerImpl composer) {
        return rememberUpdatedState(value, composer);
    }

    public static void U(ComposerImpl composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    public static int Y(int flags) {
        return updateChangedFlags(flags);
    }

    public static void c(Object key, Object effect, ComposerImpl composer) {
        disposableEffect(key, effect, composer);
    }

    public static void f(ComposerImpl composer, Object block, Object key) {
        launchedEffect(composer, block, key);
    }

    public static void h(Object key1, Object key2, Object block, ComposerImpl composer) {
        launchedEffect(key1, key2, block, composer);
    }

    /** Throws IllegalStateException(message) (Kotlin's error()). */
    public static void y(String message) {
        throw new IllegalStateException(message);
    }

    public static int keyFor(int flags) {
        return updateChangedFlags(flags);
    }

    public static void LaunchedEffect(ComposerImpl composer, Object block, Object key) {
        launchedEffect(composer, block, key);
    }

    public static void launchEffect(ComposerImpl composer, Object block, Object key) {
        launchedEffect(composer, block, key);
    }

    public static void launchedEffectWithKey(ComposerImpl composer, Object block, Object key) {
        launchedEffect(composer, block, key);
    }

    public static void launchedEffectWithKeys(Object[] keys, Object block, ComposerImpl composer) {
        launchedEffect(keys, block, composer);
    }

    public static void launchedEffectWithTwoKeys(Object key1, Object key2, Object block, ComposerImpl composer) {
        launchedEffect(key1, key2, block, composer);
    }

    public static void update(ComposerImpl composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    public static void updateNode(ComposerImpl composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    public static void applySetter(ComposerImpl composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    public static void setValue(ComposerImpl composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    public static StateImpl mutableState(Object value, SnapshotMutationPolicy policy) {
        return mutableStateOf(value, policy);
    }

    public static void setNodeProperty(ComposerImpl composer, Function2 setter, Object value) {
        set(composer, setter, value);
    }

    public static StateImpl createState(Object value, SnapshotMutationPolicy policy) {
        return mutableStateOf(value, policy);
    }

    public static StateImpl stateOf(Object value, SnapshotMutationPolicy policy) {
        return mutableStateOf(value, policy);
    }

    public static IntStateImpl intStateOf(int value) {
        return mutableIntStateOf(value);
    }

    public static LongStateImpl longStateOf(long value) {
        return mutableLongStateOf(value);
    }
}

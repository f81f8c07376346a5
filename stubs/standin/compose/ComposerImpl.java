// Part of the Jetpack Compose stand-in: the one composer (Compose's ComposerImpl) behind every
// composer name the files use. The names form one class chain on top of this class (leaf first):
// androidx.compose.runtime.Composer < compose.runtime.Composer < app.compose.runtime.Composer
// < app.runtime.Composer < M.Composer < M.p_2 < runtime.Composer < runtime.SlotComposer
// < runtime.GroupComposer < runtime.UiComposer < ComposerImpl, and every composer made is the leaf,
// so it can be handed on under any of them.
//
// It keeps a real slot table (Group): groups keyed by the compiled int keys, matched against the
// previous composition's groups in order (a group that moved is found among the remaining siblings
// by key), each with its remembered slots; nodes (LayoutNode) are created and updated in node
// groups. getSkipping() is always false: every recomposition runs all the content again against
// the same slot table, which keeps remembered values and state, and drops what is no longer
// composed (forgetting its RememberObservers).
//
// Member names: the scrambled names (V, q, L, f0, g, i, ...) of the files' R8 output and the
// readable names of the other copies hand on to the same members.
package standin.compose;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RememberObserver;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ComposerImpl {
    /** Compose's group key of a node group and of a defaults group. */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;
    static final int REMEMBER_UPDATED_KEY = -1224400529;
    static final int REMEMBER_SCOPE_KEY = 773894976;

    private static final ThreadLocal<ComposerImpl> CURRENT = new ThreadLocal<>();

    // Fields the compiled code reads directly; always in step with the composer's state.
    public boolean O;
    public boolean inserting;
    public int P;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int groupKey;

    final Composition composition;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private Frame top;
    // Changes to hand out once the composition is done: observers to forget (in the order they
    // left) and to remember, then the side effects.
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<Function0> sideEffects = new ArrayList<>();
    // The observers in the composition now (told onRemembered and not yet onForgotten).
    private final java.util.Set<RememberObserver> entered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());

    /** One started group: where the composer is in it. */
    private static final class Frame {
        final Group group;
        final boolean inserting;
        final ArrayList<Group> oldChildren;
        final ArrayList<Group> newChildren = new ArrayList<>();
        final int hash;
        int slot;
        int lastRead = -1;
        int childCount;
        LocalMap locals;
        LayoutNode node;

        Frame(Group group, boolean inserting, int hash, LocalMap locals) {
            this.group = group;
            this.inserting = inserting;
            this.oldChildren = inserting ? null : new ArrayList<>(group.children);
            this.hash = hash;
            this.locals = locals;
        }
    }

    /** A RememberObserver kept in a slot by updateRememberedValue. */
    private static final class Remembered {
        final RememberObserver observer;

        Remembered(RememberObserver observer) {
            this.observer = observer;
        }
    }

    protected ComposerImpl(Composition composition) {
        this.composition = composition;
    }

    /** The composer of the composition running on this thread (for the plain-Kotlin composables). */
    public static ComposerImpl current() {
        ComposerImpl composer = CURRENT.get();
        if (composer == null) {
            throw new IllegalStateException("Composable called outside of a composition");
        }
        return composer;
    }

    public static ComposerImpl currentOrNull() {
        return CURRENT.get();
    }

    // ---- composing a whole composition (used by Composition) ----

    void composeRoot(Group root, LayoutNode rootNode, LocalMap locals, Function2 content) {
        ComposerImpl previous = CURRENT.get();
        CURRENT.set(this);
        try {
            frames.clear();
            top = new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0, locals);
            top.node = rootNode;
            frames.add(top);
            sync();
            content.invoke(this, 0);
            if (frames.size() != 1) {
                throw new IllegalStateException("Unbalanced groups in composition: " + (frames.size() - 1) + " left open");
            }
            finishGroup();
            rootNode.setChildren(collect(root));
        } finally {
            frames.clear();
            top = null;
            if (previous == null) {
                CURRENT.remove();
            } else {
                CURRENT.set(previous);
            }
        }
    }

    /**
     * Hands out the forgotten and remembered observers and runs the side effects. An observer that
     * left and came back in the same composition is told nothing; one that came and left is
     * abandoned.
     */
    void applyChanges() {
        ArrayList<RememberObserver> forgot = new ArrayList<>(forgetting);
        ArrayList<RememberObserver> remembered = new ArrayList<>(remembering);
        ArrayList<Function0> effects = new ArrayList<>(sideEffects);
        forgetting.clear();
        remembering.clear();
        sideEffects.clear();
        for (RememberObserver observer : forgot) {
            boolean stays = remembered.remove(observer);
            if (!entered.contains(observer)) {
                observer.onAbandoned();
            } else if (!stays) {
                entered.remove(observer);
                observer.onForgotten();
            }
        }
        for (RememberObserver observer : remembered) {
            if (entered.add(observer)) {
                observer.onRemembered();
            }
        }
        for (Function0 effect : effects) {
            effect.invoke();
        }
    }

    /** Forgets everything a dropped group (and its children) remembered, last first. */
    void dropGroup(Group group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            dropGroup(group.children.get(i));
        }
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            forget(group.slots.get(i));
        }
    }

    private void forget(Object slot) {
        if (slot instanceof Remembered) {
            forgetting.add(((Remembered) slot).observer);
        }
    }

    // ---- groups ----

    private void sync() {
        boolean ins = top != null && top.inserting;
        int hash = top == null ? 0 : top.hash;
        O = ins;
        inserting = ins;
        P = hash;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        groupKey = hash;
    }

    private void startGroup(int key, Object objectKey, boolean isNode) {
        Frame parent = top;
        Group group = null;
        if (!parent.inserting) {
            ArrayList<Group> old = parent.oldChildren;
            for (int i = 0; i < old.size(); i++) {
                Group candidate = old.get(i);
                if (candidate.key == key && candidate.isNode == isNode && Objects.equals(candidate.objectKey, objectKey)) {
                    group = candidate;
                    old.remove(i);
                    break;
                }
            }
        }
        boolean ins = group == null;
        if (ins) {
            group = new Group(key, objectKey, isNode);
        }
        parent.newChildren.add(group);
        int hash = Integer.rotateLeft(parent.hash, 3) ^ (objectKey != null ? objectKey.hashCode() : key);
        if (objectKey == null) {
            hash = Integer.rotateLeft(hash, 3) ^ parent.childCount;
        }
        parent.childCount++;
        top = new Frame(group, ins, hash, parent.locals);
        frames.add(top);
        sync();
    }

    private void finishGroup() {
        Frame frame = top;
        Group group = frame.group;
        while (group.slots.size() > frame.slot) {
            forget(group.slots.remove(group.slots.size() - 1));
        }
        if (frame.oldChildren != null) {
            for (int i = frame.oldChildren.size() - 1; i >= 0; i--) {
                dropGroup(frame.oldChildren.get(i));
            }
        }
        group.children = frame.newChildren;
    }

    private void endGroup() {
        if (frames.size() <= 1) {
            throw new IllegalStateException("end() without a started group");
        }
        finishGroup();
        frames.remove(frames.size() - 1);
        top = frames.get(frames.size() - 1);
        sync();
    }

    private static ArrayList<LayoutNode> collect(Group group) {
        ArrayList<LayoutNode> nodes = new ArrayList<>();
        Group.collectNodes(group.children, nodes);
        return nodes;
    }

    public void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, null, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    public androidx.compose.runtime.Composer startRestartGroup(int key) {
        startGroup(key, null, false);
        return (androidx.compose.runtime.Composer) this;
    }

    public void startDefaults() {
        startGroup(DEFAULTS_KEY, null, false);
    }

    public void endDefaults() {
        endGroup();
    }

    /** Defaults are always worked out again (nothing is skipped). */
    public boolean getDefaultsInvalid() {
        return true;
    }

    public void end(boolean isNode) {
        if (isNode) {
            endNode();
        } else {
            endGroup();
        }
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceGroup() {
        endGroup();
    }

    public void endReplaceGroup(boolean isNode) {
        end(isNode);
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public void endMovableGroup() {
        endGroup();
    }

    public M.r0_2 endRestartGroup() {
        endGroup();
        return new M.r0_2();
    }

    /** Nothing is skipped: every composition runs all of its content. */
    public boolean getSkipping() {
        // Compose answers true when a group's inputs are unchanged and nothing invalidated it.
        // This stub never lets a composable skip its body.
        return false;
    }

    public boolean isSkipping() {
        return false;
    }

    public boolean skipping() {
        return false;
    }

    /** Keeps what the current group holds as it is and moves to its end. */
    public void skipToGroupEnd() {
        Frame frame = top;
        if (frame.oldChildren != null) {
            frame.newChildren.addAll(frame.oldChildren);
            frame.oldChildren.clear();
        }
        frame.slot = frame.group.slots.size();
    }

    public boolean getInserting() {
        return top.inserting;
    }

    public int getCompoundKeyHash() {
        return top.hash;
    }

    // ---- slots ----

    public Object rememberedValue() {
        Frame frame = top;
        if (!frame.inserting && frame.slot < frame.group.slots.size()) {
            frame.lastRead = frame.slot;
            Object value = frame.group.slots.get(frame.slot++);
            return value instanceof Remembered ? ((Remembered) value).observer : value;
        }
        frame.lastRead = -1;
        return Marker.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Object slot = value;
        if (value instanceof RememberObserver) {
            slot = new Remembered((RememberObserver) value);
            remembering.add((RememberObserver) value);
        }
        updateValue(slot);
    }

    private void updateValue(Object slot) {
        Frame frame = top;
        if (frame.lastRead >= 0) {
            forget(frame.group.slots.set(frame.lastRead, slot));
            frame.lastRead = -1;
        } else if (frame.slot < frame.group.slots.size()) {
            forget(frame.group.slots.set(frame.slot++, slot));
        } else {
            frame.group.slots.add(slot);
            frame.slot = frame.group.slots.size();
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == Marker.EMPTY || !Objects.equals(old, value)) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateValue(value);
            return true;
        }
        return false;
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(double value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changedLong(long value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public boolean changedDouble(double value) {
        return changed((Object) value);
    }

    public boolean changedObject(Object value) {
        return changed(value);
    }

    public boolean changedValue(Object value) {
        return changed(value);
    }

    public boolean changedStable(Object value) {
        return changed(value);
    }

    /** remember(keys) { calculation() } in a group of its own, for the plain-Kotlin composables. */
    public Object remember(int key, Object[] keys, Function0 calculation) {
        startGroup(key, null, false);
        boolean invalid = false;
        for (Object k : keys) {
            invalid |= changed(k);
        }
        Object value = rememberedValue();
        if (invalid || value == Marker.EMPTY) {
            value = calculation.invoke();
            updateRememberedValue(value);
        }
        endGroup();
        return value;
    }

    /** rememberUpdatedState: a remembered state set to newValue on every composition. */
    public StateImpl rememberUpdatedState(Object newValue) {
        startGroup(REMEMBER_UPDATED_KEY, null, false);
        Object state = rememberedValue();
        if (state == Marker.EMPTY) {
            state = new StateImpl(newValue, Marker.STRUCTURAL);
            updateRememberedValue(state);
        }
        endGroup();
        ((StateImpl) state).setValue(newValue);
        return (StateImpl) state;
    }

    /** LaunchedEffect(keys, block): launches block (a suspend CoroutineScope.() -> Unit) when it enters or a key changes. */
    public void launchedEffect(int key, Object[] keys, Object block) {
        startGroup(key, null, false);
        boolean invalid = false;
        for (Object k : keys) {
            invalid |= changed(k);
        }
        if (rememberedValue() == Marker.EMPTY || invalid) {
            updateRememberedValue(new LaunchedEffectImpl(getApplyCoroutineContext(), (Function2) block));
        }
        endGroup();
    }

    /** DisposableEffect(keys, effect): runs effect when it enters or a key changes, disposing the last. */
    public void disposableEffect(int key, Object[] keys, Object effect) {
        startGroup(key, null, false);
        boolean invalid = false;
        for (Object k : keys) {
            invalid |= changed(k);
        }
        if (rememberedValue() == Marker.EMPTY || invalid) {
            updateRememberedValue(new DisposableEffectImpl((Function1) effect));
        }
        endGroup();
    }

    /** rememberCoroutineScope: a scope of the composition's effect context, cancelled when it leaves. */
    public coroutines.TaskScope rememberCoroutineScope() {
        startGroup(REMEMBER_SCOPE_KEY, null, false);
        Object holder = rememberedValue();
        if (holder == Marker.EMPTY) {
            holder = new CompositionScopeHolder(CompositionScopeHolder.newScope(this));
            updateRememberedValue(holder);
        }
        endGroup();
        return ((CompositionScopeHolder) holder).scope;
    }

    /** Runs effect once the composition is done (SideEffect). */
    public void recordSideEffect(Object effect) {
        sideEffects.add((Function0) effect);
    }

    /** The coroutine context of the composition's effects. */
    public kotlin.coroutines.CoroutineContext getApplyCoroutineContext() {
        return composition.effectContext();
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(NODE_KEY, null, true);
    }

    public void startReusableNode() {
        // Same as startNode. Compose can reuse an existing node in a reusable node group, but no
        // node is reused here.
        startGroup(NODE_KEY, null, true);
    }

    public void createNode(Function0 factory) {
        // The factory runs at once, not when changes are applied as in Compose. The node is kept
        // on the group so that useNode finds it again in a later composition.
        LayoutNode node = (LayoutNode) factory.invoke();
        top.group.node = node;
        top.node = node;
    }

    public void useNode() {
        top.node = top.group.node;
    }

    public void endNode() {
        LayoutNode node = top.node;
        ArrayList<Group> children = top.newChildren;
        endGroup();
        // The node's children are replaced wholesale with the nodes of its child groups, in order,
        // rather than inserted and moved one by one through an Applier as in Compose.
        if (node != null) {
            ArrayList<LayoutNode> nodes = new ArrayList<>();
            Group.collectNodes(children, nodes);
            node.setChildren(nodes);
        }
    }

    /** The node the composer is in (the innermost started node). */
    public LayoutNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).node != null) {
                return frames.get(i).node;
            }
        }
        return null;
    }

    /** Runs block(node, value) on the current node (Composer.apply). */
    public void apply(Object value, Function2 block) {
        // Unlike Compose, which records block and runs it only when changes are applied, this runs
        // block at once on the innermost started node, while composition is still going on.
        block.invoke(currentNode(), value);
    }

    /** Updater.set: sets value on the node when it is new or the value changed. */
    public void set(Object value, Function2 block) {
        if (top.inserting || !Objects.equals(rememberedValue(), value)) {
            updateRememberedValue(value);
            apply(value, block);
        }
    }

    // ---- composition locals ----

    public LocalMap currentCompositionLocalMap() {
        return top.locals;
    }

    public LocalMap getCurrentCompositionLocalMap() {
        return top.locals;
    }

    public LocalMap currentLocalMap() {
        return top.locals;
    }

    public LocalMap currentLocals() {
        return top.locals;
    }

    /** The context a sub-composition inherits from here: the composition locals in effect. */
    public LocalMap compositionContext() {
        // Only the locals are handed on. Compose's rememberCompositionContext also ties the
        // sub-composition's recomposition to the parent, which this stub does not do.
        return top.locals;
    }

    public LocalMap currentCompositionContext() {
        return top.locals;
    }

    public Object consume(Object local) {
        return top.locals.get(local);
    }

    public void startProviders(ProvidedValue[] values) {
        startGroup(PROVIDER_KEY, null, false);
        top.locals = top.locals.plus(values);
    }

    public void endProviders() {
        endGroup();
    }

    // ---- the scrambled member names of the files' R8 output ----

    public void V(int key) {
        startReplaceGroup(key);
    }

    public void W(int key) {
        startReplaceableGroup(key);
    }

    public androidx.compose.runtime.Composer X(int key) {
        return startRestartGroup(key);
    }

    /** start(key, kind, objectKey, data): a group keyed by objectKey as well (a movable group). */
    public void R(int key, int kind, Object objectKey, Object data) {
        // kind and data are ignored, so every group started here is a plain, non-node group keyed
        // by objectKey. Compose uses kind to start node and reusable groups and keeps data with
        // the group.
        startGroup(key, objectKey, false);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public void t() {
        endGroup();
    }

    public void s() {
        endNode();
    }

    public M.r0_2 u() {
        return endRestartGroup();
    }

    public void S() {
        startDefaults();
    }

    public void r() {
        endDefaults();
    }

    public boolean A() {
        return getDefaultsInvalid();
    }

    public boolean B() {
        return getInserting();
    }

    public boolean C() {
        return getSkipping();
    }

    public void Q() {
        skipToGroupEnd();
    }

    public Object L() {
        return rememberedValue();
    }

    public void f0(Object value) {
        updateRememberedValue(value);
    }

    public boolean g(Object value) {
        return changed(value);
    }

    public boolean i(Object value) {
        return changedInstance(value);
    }

    public boolean h(boolean value) {
        return changed(value);
    }

    public boolean e(int value) {
        return changed(value);
    }

    public boolean f(long value) {
        return changed(value);
    }

    public boolean d(float value) {
        return changed(value);
    }

    public boolean c(double value) {
        return changed(value);
    }

    public void Z() {
        startReusableNode();
    }

    public void m(Function0 factory) {
        createNode(factory);
    }

    public void i0() {
        useNode();
    }

    public LocalMap n() {
        return currentCompositionLocalMap();
    }

    public LocalMap y() {
        return currentCompositionLocalMap();
    }

    public Object l(Object local) {
        return consume(local);
    }
}

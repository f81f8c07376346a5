/*
 * Many unrelated two-argument callbacks share one class. The kind field picks a branch in j, and
 * payload holds the single captured object that the branch casts and uses. Each branch casts both
 * arguments to the types it expects. Branches cover a rectangle containment test, offset ordering,
 * set-change observers, a validated list saver, a coroutine-context check and several composer
 * callbacks. Argument or payload types that don't match the chosen branch fail with
 * ClassCastException at the first cast. Most branches return S4.p_2.a, and the rest return a value
 * computed from their inputs.
 */
package app.chat.stream;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

// Two-argument lambda whose body is chosen by kind.
public final class SwitchLambda extends h5.j implements g5.e_2 {
    /**
     * Read only by j. Values 0 to 22 pick their own case, and any other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * The one captured object that every branch casts to its own type, so the creator must pair
     * kind and payload correctly.
     */
    public final Object payload;

    /**
     * The arity argument is ignored, and super always gets 2.
     */
    public SwitchLambda(int arity, int kind, Object payload) {
        super(2);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object j(Object first, Object second) {
        // This is the null that branches 0 and 8 return on their negative path. Case 6 stores the
        // state.t() value here, and case 17 fills it while walking parents.
        Object result = null;
        // Only case 8's loop changes this. Case 13's fallback compares it while it is still 0, so
        // that fallback is false.
        int index = 0;
        switch (kind) {
            case 0:
                {
                    V.b_2 bundle = (V.b_2) first;
                    long longValue = ((Number) second).longValue();
                    // Returns the boxed value when H.l0_2.a accepts it for payload, and null
                    // otherwise.
                    return H.l0_2.a((H.h0_2) payload, longValue) ? Long.valueOf(longValue) : result;
                }
            case 1:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Number) second).intValue();
                    // The int argument is read and dropped, and the callee always gets flags
                    // M.d_2.Y(1); cases 3, 9, 10, 14, 19 and the default follow the same pattern.
                    int flags = M.d_2.Y(1);
                    MarkerJobHandle.h((H.q0_2) payload, composer, flags);
                    return S4.p_2.a;
                }
            case 2:
                {
                    r0.r_2 event = (r0.r_2) first;
                    // Only the packed a field of the second argument is passed to the observer's
                    // d.
                    long offset = ((e0.c_2) second).a;
                    ((GestureObserver) payload).d(offset);
                    return S4.p_2.a;
                }
            case 3:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Number) second).intValue();
                    int flags = M.d_2.Y(1);
                    ((ContentSlot) payload).a(flags, composer);
                    return S4.p_2.a;
                }
            case 4:
                {
                    RectF rectA = (RectF) first;
                    RectF rectB = (RectF) second;
                    e0.d_2 boundsA = f0.r_2.z(rectA);
                    e0.d_2 boundsB = f0.r_2.z(rectB);
                    boolean contained;
                    // Mode 1 delegates to boundsA.g, and every other mode tests whether the center
                    // of boundsA lies inside boundsB.
                    switch (((D5.a_2) payload).i_2) {
                        case 1:
                            contained = boundsA.g(boundsB);
                            break;
                        default:
                            {
                                long center = boundsA.b();
                                boundsB.getClass();
                                // The test is half-open: edges a and b are inclusive, and edges c
                                // and d are exclusive. For example, a center whose d component is
                                // 5 fails against bounds with a = 0 and c = 5.
                                contained = e0.c_2.d(center) >= boundsB.a && e0.c_2.d(center) < boundsB.c
                                        && e0.c_2.e(center) >= boundsB.b
                                        && e0.c_2.e(center) < boundsB.d;
                                break;
                            }
                    }
                    return contained;
                }
            case 5:
                {
                    H.n_2 stateA = (H.n_2) first;
                    H.n_2 stateB = (H.n_2) second;
                    v0.p_2 offsetA = stateA.c();
                    v0.p_2 offsetB = stateB.c();
                    v0.p_2 owner = (v0.p_2) payload;
                    // A state whose c() is null counts as offset 0L.
                    long offsetBValue = 0L;
                    long offsetAValue;
                    if (offsetA != null) {
                        offsetAValue = owner.y(offsetA, 0L);
                    } else {
                        offsetAValue = 0L;
                    }
                    if (offsetB != null) {
                        offsetBValue = owner.y(offsetB, 0L);
                    }
                    // The e components decide through s3.a_2.e, and the d components are used only
                    // when the e components are equal. For example, two offsets that both have e
                    // 10 are decided by their d values.
                    return e0.c_2.e(offsetAValue) == e0.c_2.e(offsetBValue)
                            ? s3.a_2.e(Float.valueOf(e0.c_2.d(offsetAValue)), Float.valueOf(e0.c_2.d(offsetBValue)))
                            : s3.a_2.e(Float.valueOf(e0.c_2.e(offsetAValue)), Float.valueOf(e0.c_2.e(offsetBValue)));
                }
            case 6:
                {
                    Set keys = (Set) first;
                    W.i changes = (W.i) second;
                    M.y0_2 state = (M.y0_2) payload;
                    // The status check and every addition to state.g happen while state.b is held,
                    // so the additions are tied to the status just read.
                    synchronized (state.b) {
                        // Keys are recorded only while the status compares at or above Idle;
                        // otherwise result stays null and h is never called.
                        if (((M.s0_2) state.r.getValue()).compareTo(M.s0_2.Idle) >= 0) {
                            p.F_2 target = state.g;
                            // O.f sets are read straight from their backing table, while other
                            // sets go through their iterator with the same filter.
                            if (keys instanceof O.f) {
                                p.F_2 elements = ((O.f) keys).i;
                                Object[] values = elements.b;
                                long[] metadata = elements.a;
                                int last = metadata.length - 2;
                                // Walks the occupied slots of the set's backing table, eight per metadata word.
                                if (last >= 0) {
                                    int slot = 0;
                                    while (true) {
                                        long bits = metadata[slot];
                                        // A word is skipped only when every byte has its high bit
                                        // set and its low bit clear, meaning none of its slots is
                                        // occupied.
                                        if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                            // This gives 8 for each word before last and 7 for the
                                            // last word, because ~0 >>> 31 is 1. For example,
                                            // metadata of length 3 gives last = 1, so slot 0 scans
                                            // 8 bytes and slot 1 scans 7.
                                            int limit = 8 - (~(slot - last) >>> 31);
                                            for (int bit = 0; bit < limit; bit++) {
                                                // A byte below 128 marks an occupied slot, and the
                                                // matching value index is slot * 8 + bit.
                                                if ((bits & 0xffL) < 128L) {
                                                    Object item = values[(slot << 3) + bit];
                                                    // W.x_2 items are added only when f(1) returns true,
                                                    // and any other item is always added.
                                                    if (!(item instanceof W.x_2) || ((W.x_2) item).f(1)) {
                                                        target.a(item);
                                                    }
                                                }
                                                bits >>= 8;
                                            }
                                            // Only the last word has a limit below 8, so this ends
                                            // the walk.
                                            if (limit != 8) {
                                                break;
                                            }
                                        }
                                        if (slot == last) {
                                            break;
                                        }
                                        slot++;
                                    }
                                }
                            } else {
                                for (Object item : keys) {
                                    if (item instanceof W.x_2 && !((W.x_2) item).f(1)) {
                                        continue;
                                    }
                                    target.a(item);
                                }
                            }
                            // Computed while the lock is held, but its h is called only after the
                            // lock is released.
                            result = state.t();
                        }
                    }
                    if (result != null) {
                        S4.p_2 unit = S4.p_2.a;
                        ((r5.g_2) result).h(unit);
                    }
                    return S4.p_2.a;
                }
            case 7:
                {
                    Set keys = (Set) first;
                    W.i changes = (W.i) second;
                    // As soon as one item qualifies, payload.g is called once with the whole set
                    // and the branch returns.
                    if (keys instanceof O.f) {
                        p.F_2 elements = ((O.f) keys).i;
                        Object[] values = elements.b;
                        long[] metadata = elements.a;
                        int last = metadata.length - 2;
                        // Walks the occupied slots of the set's backing table, eight per metadata word.
                        if (last >= 0) {
                            int slot = 0;
                            while (true) {
                                long bits = metadata[slot];
                                if ((~bits << 7 & bits & 0x8080808080808080L) != -9187201950435737472L) {
                                    int limit = 8 - (~(slot - last) >>> 31);
                                    for (int bit = 0; bit < limit; bit++) {
                                        if ((bits & 0xffL) < 128L) {
                                            Object item = values[(slot << 3) + bit];
                                            // Same qualifying rule as case 6, but with f(4).
                                            if (!(item instanceof W.x_2) || ((W.x_2) item).f(4)) {
                                                ((t5.e_2) payload).g(keys);
                                                return S4.p_2.a;
                                            }
                                        }
                                        bits >>= 8;
                                    }
                                    if (limit != 8) {
                                        break;
                                    }
                                }
                                if (slot == last) {
                                    break;
                                }
                                slot++;
                            }
                        }
                        return S4.p_2.a;
                    }
                    Iterable iterable = (Iterable) keys;
                    // An empty collection returns early without creating an iterator.
                    if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
                        return S4.p_2.a;
                    }
                    Iterator iterator = iterable.iterator();
                    // Returns S4.p_2.a when the iterator runs out, and breaks to the g call at the
                    // first item that is not a W.x_2 or has f(4) true.
                    while (true) {
                        if (iterator.hasNext()) {
                            Object item = iterator.next();
                            if (item instanceof W.x_2 && !((W.x_2) item).f(4)) {
                                continue;
                            }
                            break;
                        }
                        return S4.p_2.a;
                    }
                    ((t5.e_2) payload).g(keys);
                    return S4.p_2.a;
                }
            case 8:
                {
                    V.b_2 bundle = (V.b_2) first;
                    // Runs the wrapped function with the same two arguments and treats its result
                    // as a List.
                    List list = (List) ((g5.e_2) (h5.j) payload).j(bundle, second);
                    int size = list.size();
                    for (; index < size; index++) {
                        Object item = list.get(index);
                        if (item != null) {
                            V.j validator = bundle.j;
                            // When a validator is set, a non-null item it rejects aborts with
                            // IllegalArgumentException; null items, and any list when there is no
                            // validator, skip the check.
                            if (validator != null && !validator.b(item)) {
                                throw new IllegalArgumentException("item can't be saved");
                            }
                        }
                    }
                    // A non-empty list is returned as a new ArrayList copy, and an empty list
                    // yields null.
                    return !list.isEmpty() ? new ArrayList<>(list) : result;
                }
            case 9:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Number) second).intValue();
                    int flags = M.d_2.Y(1);
                    ((V0.q_2) payload).a(flags, composer);
                    return S4.p_2.a;
                }
            case 10:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Number) second).intValue();
                    int flags = M.d_2.Y(1);
                    ((V0.w_2) payload).a(flags, composer);
                    return S4.p_2.a;
                }
            case 11:
                {
                    Set keys = (Set) first;
                    W.i changes = (W.i) second;
                    // Merges keys into holder.b without a lock, and the outer loop recomputes the
                    // merge whenever another thread has replaced the value.
                    while (true) {
                        W.v_2 holder = (W.v_2) payload;
                        AtomicReference ref = holder.b;
                        Object current = ref.get();
                        Collection merged;
                        // With nothing pending, keys become the value as they are. A pending Set
                        // is combined with keys through T4.p_2.L, a pending List gets keys added
                        // through T4.o_2.n0, and any other type fails.
                        if (current == null) {
                            merged = (Collection) keys;
                        } else if (current instanceof Set) {
                            merged = T4.p_2.L(new Set[]{(Set) current, keys});
                        } else {
                            if (!(current instanceof List)) {
                                M.d_2.y("Unexpected notification");
                                throw null;
                            }
                            merged = T4.o_2.n0((Collection) current, T1.G_2.y(keys));
                        }
                        // The swap is retried only while ref still holds current; once it changes,
                        // control returns to the outer loop to merge into the new value.
                        do {
                            if (ref.compareAndSet(current, merged)) {
                                // Only the thread whose swap succeeded can post the dispatch, and
                                // only when W.v_2.a(holder) returns true.
                                if (W.v_2.a(holder)) {
                                    B.b_2 dispatch = new B.b_2(22, holder);
                                    ((g5.c_2) holder.a).k(dispatch);
                                }
                                return S4.p_2.a;
                            }
                        } while (ref.get() == current);
                    }
                }
            case 12:
                {
                    Y.o_2 modifier = (Y.o_2) first;
                    Y.o_2 resolved = (Y.m_2) second;
                    // A Y.j element is first passed to h5.w_2.d(3, ...). Its composable is then
                    // called with Y.l_2.a, the composer from payload and 0, and the result is
                    // resolved through Y.a_2.b.
                    if (resolved instanceof Y.j) {
                        h5.j composable = ((Y.j) resolved).c;
                        h5.w_2.d(3, composable);
                        Y.l_2 companion = Y.l_2.a;
                        Integer zero = 0;
                        M.p_2 composer = (M.p_2) payload;
                        resolved = Y.a_2.b(composer, (Y.o_2) ((g5.f) composable).i(companion, composer, zero));
                    }
                    // The element, converted or not, is chained onto the accumulated modifier
                    // through k.
                    return modifier.k(resolved);
                }
            case 13:
                {
                    r.z_2 from = (r.z_2) first;
                    r.z_2 to = (r.z_2) second;
                    r.z_2 postExit = r.z_2.PostExit;
                    // Returns true only when both states are PostExit and payload.a.d is false.
                    // Every other case yields index != 0, which is false.
                    return from == postExit && to == postExit && !((r.K_2) payload).a.d ? true : index != 0;
                }
            case 14:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Number) second).intValue();
                    int flags = M.d_2.Y(1);
                    ((s.I_2) payload).a(flags, composer);
                    return S4.p_2.a;
                }
            case 15:
                {
                    float deltaX = ((Number) first).floatValue();
                    float deltaY = ((Number) second).floatValue();
                    v.o0_2 owner = (v.o0_2) payload;
                    // Launches v.m0_2 with both deltas in owner.s0() and returns TRUE without
                    // waiting for it.
                    r5.z_2.v(owner.s0(), null, null, new v.m0_2(owner, deltaX, deltaY, null), 3);
                    return Boolean.TRUE;
                }
            case 16:
                {
                    M.p_2 composer = (M.p_2) first;
                    // When the low two bits of the int equal 2 and composer.C() is true, only
                    // composer.Q() runs; otherwise every child in payload is emitted in list
                    // order.
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        List children = (List) payload;
                        int size = children.size();
                        for (int i = 0; i < size; i++) {
                            g5.e_2 child = (g5.e_2) children.get(i);
                            // Read before Z(), so the key applied for this child is the value P
                            // had at entry.
                            int groupKey = composer.P;
                            x0.k_2.h.getClass();
                            x0.i ctor = x0.j.c;
                            composer.Z();
                            // When O is set, a node is created through composer.m with x0.j.c;
                            // otherwise i0 is called.
                            if (composer.O) {
                                composer.m(ctor);
                            } else {
                                composer.i0();
                            }
                            x0.h_2 setter = x0.j.g;
                            // The setter is applied when O is set or when L() differs from
                            // groupKey, so a key that has not changed is not applied again.
                            if (composer.O || !h5.i.a(composer.L(), groupKey)) {
                                androidx.health.platform.client.proto.Y_2.v(groupKey, composer, groupKey, setter);
                            }
                            // Each child is called with 0 and closed with q(true) before the next
                            // child starts.
                            child.j(composer, 0);
                            composer.q(true);
                        }
                    }
                    return S4.p_2.a;
                }
            case 17:
                {
                    int count = ((Number) first).intValue();
                    W4.f element = (W4.f) second;
                    W4.g_2 key = element.getKey();
                    W4.f current = ((v5.B_2) payload).m.H(key);
                    // For key r5.u_2.j, the walk climbs the element's parent chain, passing over
                    // x5.t_2 candidates, until it reaches expectedParent or a candidate that is
                    // not an x5.t_2.
                    if (key == r5.u_2.j) {
                        app.concurrency.Z_2 expectedParent = (app.concurrency.Z_2) current;
                        for (app.concurrency.Z_2 candidate = (app.concurrency.Z_2) element; candidate != null; candidate = candidate.getParent()) {
                            if (candidate == expectedParent || !(candidate instanceof x5.t_2)) {
                                result = candidate;
                                break;
                            }
                        }
                        // Stopping anywhere other than expectedParent throws. Running off the
                        // chain leaves result null, which passes only when expectedParent is also
                        // null.
                        if (result != expectedParent) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + expectedParent
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The element is counted only when the context already holds a value for
                        // this key.
                        return expectedParent != null ? count + 1 : count;
                    }
                    // For other keys the element must be the very same object the context holds.
                    // For example, count 2 with a match gives 3, and a mismatch gives
                    // Integer.MIN_VALUE.
                    return element != current ? Integer.MIN_VALUE : count + 1;
                }
            case 18:
                {
                    int value = ((Number) first).intValue();
                    S0.k_2 context = (S0.k_2) second;
                    // Delegates to payload with 0 as the first argument and the int and context as
                    // they arrive.
                    return ((Y.e_2) payload).a(0, value, context);
                }
            case 19:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Number) second).intValue();
                    int flags = M.d_2.Y(1);
                    x.m_2.a((Y.o_2) payload, composer, flags);
                    return S4.p_2.a;
                }
            case 20:
                {
                    long offset = ((S0.j) first).a;
                    S0.k_2 context = (S0.k_2) second;
                    // Delegates with 0L as the first offset and wraps the returned long in S0.h_2.
                    long resolvedOffset = ((Y.g_2) payload).a(0L, offset, context);
                    return new S0.h_2(resolvedOffset);
                }
            case 21:
                {
                    f0.t_2 snapshot = (f0.t_2) first;
                    i0.b_2 callback = (i0.b_2) second;
                    x0.Z_2 node = (x0.Z_2) payload;
                    // When node.t.E() is true, the work runs under the snapshot observer through
                    // A.i and K is cleared; otherwise K is set to true.
                    if (node.t.E()) {
                        x0.h0_2 snapshotObserver = ((y0.r_2) x0.G_2.a(node.t)).getSnapshotObserver();
                        canvas.O_2 observerKey = x0.Z_2.N;
                        snapshotObserver.a(node, x0.e_2.m, new A.i(node, snapshot, callback));
                        node.K = false;
                    } else {
                        node.K = true;
                    }
                    return S4.p_2.a;
                }
            case 22:
                {
                    M.p_2 composer = (M.p_2) first;
                    // Uses the same skip test as case 16, and otherwise calls payload with flags
                    // 0.
                    if ((((Number) second).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        ((y0.a_2) payload).a(0, composer);
                    }
                    return S4.p_2.a;
                }
            default:
                {
                    M.p_2 composer = (M.p_2) first;
                    ((Number) second).intValue();
                    int flags = M.d_2.Y(1);
                    ((y0.d0_2) payload).a(flags, composer);
                    return S4.p_2.a;
                }
        }
    }

    /**
     * In this constructor the first argument becomes kind directly, unlike in the three-argument
     * constructor.
     */
    public SwitchLambda(int arity, Object payload) {
        super(2);
        kind = arity;
        this.payload = payload;
    }

    /**
     * Fixes kind to 8, so this function supplies the list that case 8 validates and copies.
     */
    public SwitchLambda(g5.e_2 function) {
        super(2);
        kind = 8;
        this.payload = (h5.j) function;
    }
}

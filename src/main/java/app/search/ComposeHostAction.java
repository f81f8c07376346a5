/*
 * Replays AuthComposables.composeHost with the host item, callbacks, content, state and flags
 * captured at construction. invoke casts its first argument to M.p_2. It requires the second
 * argument to be an Integer and ignores its value.
 */
package app.search;

import kotlin.Unit;

import auth.AuthComposables;

import app.model.AppItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeHostAction implements Function2 {
    public final /* synthetic */ Function2 $content;
    public final /* synthetic */ int $flags;
    public final /* synthetic */ AppItem $host;
    public final /* synthetic */ Function1 $onAction;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function1 $onSave;
    public final /* synthetic */ Function2 $onCancel;
    public final /* synthetic */ S0.e_2 $state;

    // the last argument is not kept; invoke always uses fixed changed flags
    public ComposeHostAction(AppItem appItem, Function1 onAction, Function2 content, Function1 onSave, Function2 onCancel, Function0 onClick, S0.e_2 state, int flags, int changed) {
        this.$host = appItem;
        this.$onAction = onAction;
        this.$content = content;
        this.$onSave = onSave;
        this.$onCancel = onCancel;
        this.$onClick = onClick;
        this.$state = state;
        this.$flags = flags;
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The literal 196609 goes through M.d_2.Y on every call. $flags reaches composeHost
        // unmodified, as a separate argument of its own.
        int iUpdateChangedFlags = M.d_2.Y(196609);
        S0.e_2 state = this.$state;
        int flags = this.$flags;
        AuthComposables.composeHost(this.$host, this.$onAction, this.$content, this.$onSave, this.$onCancel, this.$onClick, state, flags, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Keyboard action handler whose behaviour is picked by the class id given at construction. Id 0
 * hands all four captured values to AuthComposables.keyboardDone. Any other id does the work
 * inline: it trims the current query text, confirms it when it is non-blank, then runs $onClick.
 */
package app.search;

import D.KeyboardActionScope;

import M.b0_2;

import M0.y_2;

import auth.AuthComposables;

import app.model.AppInfo;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class KeyboardDoneAction implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function2 $onConfirm;
    public final /* synthetic */ AppInfo $query;
    public final /* synthetic */ b0_2 $queryState;

    public /* synthetic */ KeyboardDoneAction(Function2 onConfirm, AppInfo query, Function0 onClick, b0_2 queryState, int classId) {
        this.$r8$classId = classId;
        this.$onConfirm = onConfirm;
        this.$query = query;
        this.$onClick = onClick;
        this.$queryState = queryState;
    }

    @Override // g5.Function1
    public final Object invoke(Object obj) {
        int classId = this.$r8$classId;
        KeyboardActionScope keyboardActionScope = (KeyboardActionScope) obj;
        switch (classId) {
            case 0:
                // Both branches throw if the KeyboardActionScope receiver is null; the scope is
                // not used after this check.
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                AuthComposables.keyboardDone(this.$onConfirm, this.$query, this.$onClick, this.$queryState);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(keyboardActionScope, "$this$KeyboardActions");
                // Trimming happens before the blank check, so "  hi " confirms with "hi" while "
                // " skips $onConfirm. $onClick runs in both cases, after any confirm.
                String string = StringsKt.trim(((y_2) this.$queryState.getValue()).a.i_2).toString();
                if (!StringsKt.isBlank(string)) {
                    this.$onConfirm.invoke(this.$query, string);
                }
                this.$onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}

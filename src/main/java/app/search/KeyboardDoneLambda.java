/*
 * Zero-argument form of the keyboard done handling, for callers that have no KeyboardActionScope.
 * The class id chosen at construction selects the path: 0 delegates to
 * AuthComposables.keyboardDone, and any other value runs the inline version.
 */
package app.search;

import M.b0_2;

import M0.y_2;

import auth.AuthComposables;

import app.model.AppInfo;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class KeyboardDoneLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Function2 $onConfirm;
    public final /* synthetic */ AppInfo $query;
    public final /* synthetic */ b0_2 $queryState;

    public /* synthetic */ KeyboardDoneLambda(Function2 onConfirm, AppInfo query, Function0 onClick, b0_2 queryState, int classId) {
        this.$r8$classId = classId;
        this.$onConfirm = onConfirm;
        this.$query = query;
        this.$onClick = onClick;
        this.$queryState = queryState;
    }

    @Override // g5.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                AuthComposables.keyboardDone(this.$onConfirm, this.$query, this.$onClick, this.$queryState);
                return Unit.INSTANCE;
            default:
                // The text read from $queryState is trimmed first. Only a non-blank result, such
                // as "ok" from " ok ", reaches $onConfirm together with $query. $onClick runs
                // afterwards either way.
                String string = StringsKt.trim(((y_2) this.$queryState.getValue()).a.i_2).toString();
                if (!StringsKt.isBlank(string)) {
                    this.$onConfirm.invoke(this.$query, string);
                }
                this.$onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}

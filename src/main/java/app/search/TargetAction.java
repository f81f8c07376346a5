/*
 * Replays one of two item rows, picked by the class id given at construction: id 0 draws
 * ItemComposables.ContactRow, and any other id draws SettingsRow. Apart from the row called and
 * the cast of the target, the two branches are identical. Each passes the captured target, two
 * ints, click handler and Y.l_2 modifier, plus the composer given to invoke.
 */
package app.search;

import app.chat.ui.ItemComposables;

import app.model.Contact;
import app.model.SearchItem;
import app.model.Settings2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TargetAction implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SearchItem $target;
    public final /* synthetic */ int $selectedBackground;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ int $selectedContent;
    public final /* synthetic */ Y.l_2 $paper;
    /**
     * Holds the constructor's changed argument, not a defaults mask. invoke ORs 1 into it before
     * M.d_2.Y, so a stored 2 becomes 3.
     */
    public final /* synthetic */ int $$default;

    public /* synthetic */ TargetAction(SearchItem target, int selectedBackground, Function0 onClick, int selectedContent, Y.l_2 modifierCompanion, int changed, int classId) {
        this.$r8$classId = classId;
        this.$target = target;
        this.$selectedBackground = selectedBackground;
        this.$onClick = onClick;
        this.$selectedContent = selectedContent;
        this.$paper = modifierCompanion;
        this.$$default = changed;
    }

    @Override // g5.Function2
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer2;
        switch (this.$r8$classId) {
            case 0:
                composer2 = (M.p_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags = M.d_2.Y(this.$$default | 1);
                int selectedContent = this.$selectedContent;
                Y.l_2 modifierCompanion = this.$paper;
                // The SearchItem target is cast to Contact here and to Settings2 in the other
                // branch. A target that does not match its id throws ClassCastException.
                ItemComposables.ContactRow((Contact) this.$target, this.$selectedBackground, this.$onClick, selectedContent, modifierCompanion, composer2, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                composer2 = (M.p_2) obj;
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags2 = M.d_2.Y(this.$$default | 1);
                int selectedContent2 = this.$selectedContent;
                Y.l_2 modifierCompanion2 = this.$paper;
                ItemComposables.SettingsRow((Settings2) this.$target, this.$selectedBackground, this.$onClick, selectedContent2, modifierCompanion2, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}

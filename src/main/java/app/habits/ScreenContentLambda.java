/*
 * Captures a SearchItem, three ints and twenty-seven callbacks, and on each two-argument call
 * passes all of them to SearchScreenKt.ResultItem, together with the M.p_2 argument and
 * M.d_2.Y(1572865). The callbacks reach ResultItem in exactly the constructor's parameter order,
 * whatever the field names or the order of assignment.
 */
package app.habits;

import app.launcher.search.SearchScreenKt;
import app.model.SearchItem;

public final class ScreenContentLambda implements g5.e_2 {

    /**
     * Passed unchanged, together with the two fields below, as the three int arguments that follow
     * the item.
     */
    public final int $index;
    public final int $selectedIndex;
    public final int $itemCount;
    public final g5.c_2 $onOpen;
    public final g5.a_2 $onNavigate;
    public final g5.c_2 $onArchive;
    public final g5.c_2 $onCancel;
    public final g5.a_2 $onClear;
    public final g5.c_2 $onClose;
    public final g5.c_2 $onCollapse;
    public final g5.c_2 $onConfirm;
    public final g5.a_2 $onCopy;
    public final g5.c_2 $onDelete;
    public final g5.c_2 $onDetails;
    public final g5.c_2 $onDismiss;
    public final g5.c_2 $onExpand;
    public final g5.c_2 $onFinish;
    public final g5.a_2 $onFocus;
    public final g5.c_2 $onHide;
    public final g5.a_2 $onLoad;
    public final g5.c_2 $onMove;
    public final g5.c_2 $onPin;
    public final g5.c_2 $onQueueItemClick;
    public final g5.a_2 $onRefresh;
    public final g5.c_2 $onRename;
    public final g5.c_2 $onReset;
    public final g5.c_2 $onRetry;
    public final g5.c_2 $onSave;
    public final g5.c_2 $onShare;
    public final g5.c_2 $onSubmit;
    public final SearchItem this_ResultItem;

    /**
     * Each callback keeps its position. For example, function02, the thirteenth callback
     * parameter, is stored as $onCopy and passed thirteenth; six of the twenty-seven parameters
     * are g5.a_2 and the rest are g5.c_2.
     */
    public ScreenContentLambda(SearchItem searchItem, int i, int i6, int i7, g5.c_2 function1, g5.a_2 function0, g5.c_2 function12, g5.c_2 function13, g5.c_2 function14, g5.c_2 function15, g5.c_2 function16, g5.c_2 function17, g5.c_2 function18, g5.c_2 function19, g5.c_2 function110, g5.c_2 function111, g5.a_2 function02, g5.c_2 function112, g5.c_2 function113, g5.c_2 function114, g5.a_2 function03, g5.c_2 function115, g5.a_2 function04, g5.a_2 function05, g5.c_2 function116, g5.c_2 function117, g5.a_2 function06, g5.c_2 function118, g5.c_2 function119, g5.c_2 function120, g5.c_2 function121, int i8) {
        this.$index = i;
        this.$selectedIndex = i6;
        this.$itemCount = i7;
        this.$onOpen = function1;
        this.$onNavigate = function0;
        this.$onClear = function03;
        this.$onArchive = function113;
        this.$onFocus = function04;
        this.$onPin = function14;
        this.$onMove = function19;
        this.$onReset = function111;
        this.$onRetry = function116;
        this.$onDetails = function115;
        this.$onConfirm = function120;
        this.$onFinish = function121;
        this.$onShare = function16;
        this.$onSubmit = function118;
        this.$onCancel = function117;
        this.$onDismiss = function119;
        this.this_ResultItem = searchItem;
        this.$onExpand = function17;
        this.$onHide = function12;
        this.$onSave = function114;
        this.$onClose = function112;
        this.$onQueueItemClick = function15;
        this.$onDelete = function13;
        this.$onLoad = function05;
        this.$onCollapse = function18;
        this.$onRename = function110;
        this.$onRefresh = function06;
        this.$onCopy = function02;
    }

    /**
     * Requires the second argument to be an Integer but forwards only the first one.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // This fixed number is computed on every call and passed as the last argument.
        int flags = M.d_2.Y(1572865);
        SearchScreenKt.ResultItem(this.this_ResultItem, this.$index, this.$selectedIndex, this.$itemCount, this.$onOpen, this.$onNavigate, this.$onHide, this.$onDelete, this.$onPin, this.$onQueueItemClick, this.$onShare, this.$onExpand, this.$onCollapse, this.$onMove, this.$onRename, this.$onReset, this.$onCopy, this.$onClose, this.$onArchive, this.$onSave, this.$onClear, this.$onDetails, this.$onFocus, this.$onLoad, this.$onRetry, this.$onCancel, this.$onRefresh, this.$onSubmit, this.$onDismiss, this.$onConfirm, this.$onFinish, composer, flags);
        return S4.p_2.a;
    }
}

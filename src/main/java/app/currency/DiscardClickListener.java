/*
 * Implements a two-tap discard for the pending transaction shown by MoneyLogOverlayService. The
 * first tap arms the shared flag, changes the label and schedules a DisarmTimeout three seconds
 * later. A tap while armed removes the pending transaction from the store and closes the overlay.
 * The service then stops if nothing remains, or shows the next stored transaction by launching a
 * fresh OverlayBuildJob.
 */
package app.currency;

import android.view.View;
import android.widget.TextView;

import app.concurrency.CoroutineBuilders;
import app.concurrency.CoroutineHandle;

import app.runnables.DisarmTimeout;

import app.usage.tracker.TaskRunner;

import app.util.CollectionUtils;

import com.quatedor.ftw.finance.MoneyLogOverlayService;

import kotlin.jvm.internal.Ref;

public final class DiscardClickListener implements View.OnClickListener {
    public final Ref.BooleanRef armed;
    public final MoneyLogOverlayService service;
    public final TextView label;
    public DiscardClickListener(Ref.BooleanRef discardState, MoneyLogOverlayService moneyLogOverlayService, TextView textView) {
        this.armed = discardState;
        this.service = moneyLogOverlayService;
        this.label = textView;
    }

    @Override
    public final void onClick(View view) {
        int i = MoneyLogOverlayService.$stable;
        MoneyLogOverlayService moneyLogOverlayService = service;
        if (armed.element) {
            PendingMoneyTransaction pendingMoneyTransaction = moneyLogOverlayService.pendingTransaction;
            // When armed but with no pending transaction, the tap does nothing and the flag stays
            // set.
            if (pendingMoneyTransaction == null) {
                return;
            }
            new TaskRunner(moneyLogOverlayService).remove(pendingMoneyTransaction);
            moneyLogOverlayService.removeOverlay();
            // The store is reloaded after the removal, so the next item comes from the store as it
            // now stands; only the first remaining one is shown.
            PendingMoneyTransaction pendingMoneyTransaction2 = (PendingMoneyTransaction) CollectionUtils.firstOrNull(new TaskRunner(moneyLogOverlayService).loadAll());
            if (pendingMoneyTransaction2 == null) {
                moneyLogOverlayService.stopSelf();
                return;
            }
            moneyLogOverlayService.pendingTransaction = pendingMoneyTransaction2;
            // The old build job is cancelled before its field is replaced, so it is not left
            // running without a reference.
            CoroutineHandle job = moneyLogOverlayService.job;
            if (job != null) {
                job.cancel(null);
            }
            OverlayBuildJob overlayBuildJob = new OverlayBuildJob(moneyLogOverlayService, pendingMoneyTransaction2, null);
            moneyLogOverlayService.job = CoroutineBuilders.launch(moneyLogOverlayService.scope, null, null, overlayBuildJob, 3);
            return;
        }
        armed.element = true;
        TextView textView = label;
        textView.setText("Tap again to discard");
        textView.postDelayed(new DisarmTimeout(armed, 10, textView), 3000L);
    }
}

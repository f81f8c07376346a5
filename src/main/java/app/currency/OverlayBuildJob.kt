package app.currency

import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import app.config.AppConfigStore
import app.config.MerchantCategoryLookup
import app.config.MerchantCategorySaveTask
import app.main.OverlayClickListener
import app.usage.tracker.MoneyLogStore
import app.usage.tracker.TaskRunner
import com.quatedor.ftw.finance.MoneyLogOverlayService
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds the money log overlay for one pending spend on the service's main-thread scope: the
 * amount, merchant and note fields, one chip per category, and Save and Discard buttons. Save files
 * the spend under the selected category (MoneyLogStore) and moves on to the next pending spend.
 */
class OverlayBuildJob(
    private val service: MoneyLogOverlayService,
    private val transaction: PendingMoneyTransaction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val body: suspend CoroutineScope.() -> Unit = {
        // The card starts on the category last filed for this merchant (config.json), when there is one.
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, MerchantCategoryLookup(transaction.merchant, service, null) as suspend CoroutineScope.() -> String?)
            ?.let { service.defaultCategory = it }
        build()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (body as Function2<CoroutineScope, Continuation<Unit>, Any?>).invoke(scope, continuation)

    fun build() {
        service.removeOverlay()
        service.pendingTransaction = transaction
        val column = LinearLayout(service).apply {
            orientation = LinearLayout.VERTICAL
            val pad = service.dpToPx(20)
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                cornerRadius = service.dpToPx(24).toFloat()
                setColor(if (service.isDarkTheme()) -16777216 else -1)
            }
        }
        column.addView(MoneyLogOverlayService.makeTextView(service, "Log spend", 0))
        column.addView(service.createLabel("Amount"))
        val amountField = service.createEditText(plain(transaction.amount))
        service.amountField = amountField
        column.addView(amountField)
        column.addView(service.createLabel("Merchant"))
        val merchantField = service.createEditText(transaction.merchant)
        service.merchantField = merchantField
        column.addView(merchantField)
        column.addView(service.createLabel("Category"))
        val chips = LinearLayout(service).apply { orientation = LinearLayout.VERTICAL }
        service.chipViews.clear()
        for (name in service.categories) {
            val category = name as String
            val chip = MoneyLogOverlayService.makeTextView(service, category, 2)
            val pad = service.dpToPx(8)
            chip.setPadding(pad * 2, pad, pad * 2, pad)
            chip.setOnClickListener(OverlayClickListener(service, 2, category))
            service.chipViews[category] = chip
            chips.addView(chip)
        }
        column.addView(chips)
        service.updateChips()
        column.addView(service.createLabel("Note"))
        val noteField = service.createEditText("")
        service.noteField = noteField
        column.addView(noteField)
        val buttons = LinearLayout(service).apply { orientation = LinearLayout.HORIZONTAL }
        val discard = service.createLabel("Discard")
        discard.setOnClickListener(DiscardClickListener(Ref.BooleanRef(), service, discard))
        val save = service.createLabel("Save")
        save.setPadding(service.dpToPx(32), service.dpToPx(16), 0, 0)
        save.setOnClickListener { save() }
        buttons.addView(discard)
        buttons.addView(save)
        column.addView(buttons)
        val root = FrameLayout(service)
        root.addView(ScrollView(service).apply { addView(column) })
        val manager = service.getSystemService(WindowManager::class.java) as WindowManager
        service.windowManager = manager
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_DIM_BEHIND,
            PixelFormat.TRANSLUCENT,
        ).apply {
            gravity = Gravity.CENTER
            dimAmount = 0.5f
        }
        manager.addView(root, params)
        service.rootView = root
    }

    /** Files the shown spend; a blank or non-positive amount is refused. */
    fun save() {
        val amount = service.amountField?.text?.toString()?.trim()?.replace(",", "")?.toDoubleOrNull()
        if (amount == null || amount <= 0.0) {
            Toast.makeText(service, "Confirm the amount", Toast.LENGTH_SHORT).show()
            return
        }
        val merchant = service.merchantField?.text?.toString()?.trim().orEmpty()
        val filed = PendingMoneyTransaction(
            transaction.id, transaction.amount, transaction.detectedAmount, transaction.currency, transaction.type,
            transaction.bankName, transaction.accountLast4, transaction.accountId, merchant, transaction.paymentRail,
            transaction.upiMode, transaction.reference, transaction.smsReceivedAt, transaction.bankReportedAt,
            transaction.smsHash, transaction.source, transaction.sourceHash, transaction.transactionHash,
        )
        val result = MoneyLogStore(service).save(
            filed, amount, service.defaultCategory.orEmpty(), transaction.accountId,
            service.noteField?.text?.toString()?.trim().orEmpty(),
        )
        if (result is S4.j) {
            Toast.makeText(service, result.exception.message ?: "Could not save money log", Toast.LENGTH_SHORT).show()
            return
        }
        // The merchant's category is remembered in config.json for its next card.
        val category = service.defaultCategory.orEmpty()
        AppConfigStore.storeScope.launch { MerchantCategorySaveTask(service, merchant, category).run() }
        // The filed spend left the pending list, so remove it from the queue seen here too.
        TaskRunner(service).remove(transaction)
        service.removeOverlay()
        val next = TaskRunner(service).loadAll().firstOrNull()
        if (next == null) {
            service.stopSelf()
        } else {
            OverlayBuildJob(service, next, null).build()
        }
    }

    private fun plain(value: Double): String =
        if (value == Math.floor(value)) value.toLong().toString() else value.toString()
}

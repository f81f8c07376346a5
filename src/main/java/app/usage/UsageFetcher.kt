/*
 * Adapts one object to many callback and helper interfaces: each constructor fixes a kind and
 * stores a delegate, and most methods cast that delegate to the single type their role needs. A
 * method called on an instance built for another role fails with ClassCastException. The roles
 * cover fling physics, view and content-info helpers, spring animation, pointer event tracking,
 * list bounds, menu callbacks, profile-install logging, a remote telemetry call, and an HTTP usage
 * fetch parsed by the companion's parseUsage. The only state that persists between calls is the
 * pointer snapshot cache that buildLayoutState reads and updates, so events must reach it in the
 * order they happened.
 */
package app.usage

import android.content.ClipData
import android.os.Build
import android.os.Parcel
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import menuhost.Toolbar
import androidx.profileinstaller.ProfileInstallReceiver
import animation.AnimVector
import animation.CurveProvider
import animation.FloatCurve
import animation.SpringCurve
import animation.VectorSpec
import apicall.RemoteCallback
import app.list.BoundsCallback
import app.list.ListLayout
import app.list.ListLayoutParams
import app.storage.OpenCallback
import app.ui.views.ContentInfoSource
import app.ui.views.ViewHelperApi30
import app.usage.tracker.RawEvent
import animation.TaskRunner
import app.usage.tracker.TrackedEvent
import collection.LongMap
import app.chat.ui.parseRateLimitWindow as parseUsageWindow
import util.readBodyString
import data.transaction.LegacyViewHelper
import fling.DecayConstants
import fling.Spacing
import okhttp3.Request.Builder as RequestBuilder
import input.PointerChange
import input.PointerSample
import input.PointerSnapshot
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList
import listing.ItemInfo
import listing.ViewModelStore
import menu.MenuCallback
import menu.MenuModel
import menu.NestedMenu
import menu.PresenterCallback
import menuhost.MenuEntry
import network.ChatRequestFactory
import nodes.NodeEntry
import org.json.JSONArray
import org.json.JSONObject
import parcels.ParcelSupport
import pointer.PointerHandler
import quota.AdditionalRateLimit
import app.chat.api.UsageSnapshot
import report.TelemetryData
import state.IntHolder
import state.SpringList
import tasks.CompletionSource
import app.telemetry.TelemetryServiceClient
import app.telemetry.TelemetryServiceProxy
import ui.carousel.SplineFlingCalculator
import units.ScreenDensity
import units.SizeType
import units.TextSize
import vectors.GrowableArray

// Multi-purpose adapter: [kind] selects which role [delegate] plays.
class UsageFetcher : PresenterCallback, ProfileCallback, MenuCallback, RemoteCallback, ContentInfoSource, CurveProvider, VectorSpec, OpenCallback, BoundsCallback {
    /**
     * Role selector fixed at construction; only toString reads it, while every other member relies
     * on the delegate's runtime type instead.
     */
    @JvmField
    val kind: Int
    /**
     * Mutable and exposed as a plain field, so a caller can swap the delegate after construction;
     * it must still match the methods later called.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Caller-supplied pairing; nothing checks that the delegate fits the kind.
     */
    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Kind 13 leaves the delegate null, 16 gets a growable array with 16 empty slots, and any
     * other kind gets an empty LongMap, which is the cache that buildLayoutState expects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            13 -> {
            }
            16 -> this.delegate = GrowableArray(arrayOfNulls<NodeEntry>(16))
            else -> this.delegate = LongMap()
        }
    }

    /**
     * Kind 5: the calculator's physical coefficient scales linearly with the density scale, e.g. a
     * scale of 2.0 gives 2 × 386.0878 × 160 × 0.84 ≈ 103780.4.
     */
    constructor(fling: ScreenDensity) {
        this.kind = 5
        val spacing = Spacing.defaultFriction
        val calculator = SplineFlingCalculator()
        calculator.friction = spacing
        val factor = fling.scale()
        val unusedA = DecayConstants.base
        calculator.physicalCoeff = factor * 386.0878f * 160.0f * 0.84f
        this.delegate = calculator
    }

    constructor(view: View) {
        this.kind = 8
        // On API 30 and later the API-30 helper is used and its view field is assigned again after
        // construction; older devices get LegacyViewHelper.
        this.delegate = if (Build.VERSION.SDK_INT >= 30) {
            val wrapper = ViewHelperApi30(view)
            wrapper.view = view
            wrapper
        } else {
            LegacyViewHelper(view)
        }
    }

    /**
     * Kind 7: getClip2, getFlags2, getSourceType, toContentInfo and toString all read this
     * ContentInfo.
     */
    constructor(info: ContentInfo) {
        this.kind = 7
        this.delegate = info
    }

    /**
     * Kind 10: with a vector, each component index gets its own SpringCurve that takes the
     * component's value as its third argument, so a size-3 vector yields three springs. Without a
     * vector, a nested kind-9 instance acts as one spring. In both cases the result is wrapped in
     * a TaskRunner that the animation overrides forward to.
     */
    constructor(first: Float, second: Float, spline: AnimVector?) {
        this.kind = 10
        val source: Any
        if (spline != null) {
            val springList = SpringList()
            source = springList
            val range = 0 until spline.size()
            // One spring per vector component
            val list = range.map { index -> SpringCurve(first, second, spline.valueAt(index)) }
            springList.springs = list
        } else {
            source = UsageFetcher(first, second)
        }
        this.delegate = TaskRunner(source)
    }

    /**
     * Kind 9: a single SpringCurve with 0.01 as its third argument, which get returns for every
     * index.
     */
    constructor(first: Float, second: Float) {
        this.kind = 9
        this.delegate = SpringCurve(first, second, 0.01f)
    }

    /**
     * Needs a ViewModelStore delegate; for a visible index it returns that item's offset, and for
     * an empty visible list it returns 0.
     */
    fun measureOffset(index: Int): Float {
        val vm = this.delegate as ViewModelStore
        val state = vm.layoutInfo()
        val items = state.visibleItems as List<ItemInfo>
        if (items.isEmpty()) return 0.0f
        val match = items.firstOrNull { it.index == index }
        if (match == null) {
            // Not visible: estimate from the average item size plus spacing
            var sum = 0
            for (item in items) sum += item.size
            // Integer division truncates. Example: sizes 100, 110 and 120 average 110, plus
            // spacing 8 gives 118; with index 10, getTotalSize 4 and held offset 30, the result is
            // (10 − 4) × 118 − 30 = 678.
            val average = sum / items.size + state.spacing
            return ((index - this.getTotalSize()) * average).toFloat() - (vm.position.offset as IntHolder).value()
        }
        return match.offset.toFloat()
    }

    /**
     * Requires a Parcel delegate; writeFloat2 has the same requirement.
     */
    fun writeByte2(value: Byte) {
        (this.delegate as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (this.delegate as Parcel).writeFloat(value)
    }

    // Writes the unit type as a byte (0, 1 or 2), followed by the value unless the type is 0
    fun writeCompressedLong(packed: Long) {
        // The unit type is taken from the packed value, and the mask is chosen by matching it
        // against three type constants in turn.
        val type = TextSize.type(packed)
        var mask = if (SizeType.matches(type, 0L)) 0 else if (SizeType.matches(type, 4294967296L)) 1 else if (SizeType.matches(type, 8589934592L)) 2 else 0
        this.writeByte2(mask.toByte())
        if (!SizeType.matches(TextSize.type(packed), 0L)) {
            this.writeFloat2(TextSize.value(packed))
        }
    }

    /**
     * Returns the integer in the position's index holder; measureOffset subtracts it from the
     * requested index.
     */
    fun getTotalSize(): Int = ((this.delegate as ViewModelStore).position.index as IntHolder).value()

    /**
     * Pairs each current pointer sample with that pointer's state from the previous call and emits
     * a PointerChange keyed by id. The delegate must be the LongMap cache, as built by the
     * kind-only constructor.
     */
    fun buildLayoutState(source: RawEvent, pointer: PointerHandler): TrackedEvent {
        val items = source.changes as ArrayList<PointerSample>
        val size = items.size
        // Output map is pre-sized to the sample count.
        val out = LongMap(size)
        val count = items.size

        for (i in 0 until count) {
            val sample = items[i]
            val id = sample.id
            // Snapshots of pointers that were down in the previous event, keyed by id
            val cache = this.delegate as LongMap
            val snapshot = cache.get(id) as PointerSnapshot?
            val previous = snapshot
            // A pointer with no snapshot reuses its own uptime and position and reports
            // previousDown false, so its first appearance reads as a fresh press. A cached
            // position is passed through mapPosition because the snapshot stores the screen
            // position.
            val (previousUptime, previousPosition, previousDown) = if (previous == null) Triple(sample.uptime, sample.position, false) else Triple(previous.uptime, pointer.mapPosition(previous.position), previous.down)
            val scrollDelta = sample.scrollDelta
            val originalPosition = sample.originalPosition
            val changeId = sample.id
            val uptime = sample.uptime
            val position = sample.position
            val down = sample.down
            val pressure = sample.pressure
            val type = sample.type
            val history = sample.history
            out.put(changeId, PointerChange(changeId, uptime, position, down, pressure, previousUptime, previousPosition, previousDown, type, history, scrollDelta, originalPosition))
            val key = sample.id
            val isDown = sample.down
            // Only pressed pointers stay cached; a release drops the id, so a later press with the
            // same id starts fresh. If an id repeats in one event, the later sample replaces the
            // earlier output entry and sees the snapshot the earlier one stored.
            if (isDown) {
                val snapshotUptime = sample.uptime
                val screenPosition = sample.screenPosition
                cache.put(key, PointerSnapshot(snapshotUptime, screenPosition, isDown))
            } else {
                cache.remove(key)
            }
        }

        return TrackedEvent(out, 8, source)
    }

    /**
     * Requires a ChatRequestFactory delegate. The response is closed by use on every path, and a
     * non-success status throws IOException carrying the code before the body is read.
     */
    suspend fun fetchUsage(): UsageSnapshot {
        val request = RequestBuilder()
        request.url("https://chatgpt.com/backend-api/wham/usage")
        request.method("GET", null)
        val client = this.delegate as ChatRequestFactory
        client.execute(request, true).use { response ->
            if (!response.isSuccessful) {
                throw IOException("Usage request failed (${response.code})")
            }
            return parseUsage(JSONObject(readBodyString(response)))
        }
    }

    /**
     * Always false; the cast only checks that the delegate is a TaskRunner.
     */
    override fun isSupported(): Boolean {
        (this.delegate as TaskRunner)
        return false
    }

    override fun computeDelta(start: AnimVector, end: AnimVector, velocity: AnimVector): Long =
        (this.delegate as TaskRunner).computeDelta(start, end, velocity)

    /**
     * For a nested menu, the root menu is closed with false before the change is forwarded; the
     * forward is skipped when the owner has no callback.
     */
    override fun onMenuChanged(menu: MenuModel, flag: Boolean) {
        if (menu is NestedMenu) {
            menu.parent.root().close(false)
        }
        val parent = (this.delegate as BackupException).callback
        parent?.onMenuChanged(menu, flag)
    }

    override fun getClip2(): ClipData =
        (this.delegate as ContentInfo).clip

    /**
     * The owner's own menu returns false. Any other menu must be a NestedMenu or the cast throws,
     * and the result is false when no callback is set.
     */
    override fun onMenuSelected(menu: MenuModel): Boolean {
        val owner = this.delegate as BackupException
        if (menu === owner.menu) return false
        (menu as NestedMenu).item
        val parent = owner.callback
        return parent?.onMenuSelected(menu) ?: false
    }

    /**
     * Codes 9 and any unlisted code produce an empty message.
     */
    override fun onResult(code: Int, serializable: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log as errors with serializable as the throwable, which must be a
        // Throwable or null. Other codes log at debug level, and every code is then stored on the
        // receiver.
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", message, serializable as Throwable?)
        } else {
            Log.d("ProfileInstaller", message)
        }
        (this.delegate as ProfileInstallReceiver).setResultCode(code)
    }

    override fun getFlags2(): Int = (this.delegate as ContentInfo).flags

    /**
     * Ignores the index and returns the single spring, so all components share one curve.
     */
    override fun get(index: Int): FloatCurve = this.delegate as SpringCurve

    /**
     * Never consumes the click.
     */
    override fun onMenuItemClick(menu: MenuModel, item: MenuItem): Boolean {
        (this.delegate as Toolbar)
        return false
    }

    override fun onCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Returns early while the toolbar's i.B is present and open; otherwise each entry's target is
     * refreshed. CopyOnWriteArrayList iterates a snapshot, so entries added during a refresh are
     * not visited this time.
     */
    override fun onPanelClosed(menu: MenuModel) {
        val toolbar = this.delegate as Toolbar
        val present = toolbar.i.B
        if (present != null && present.isOpen()) return
        val entries = toolbar.O.c as CopyOnWriteArrayList<MenuEntry>
        for (entry in entries) {
            entry.target.refresh()
        }
    }

    override fun toContentInfo(): ContentInfo = this.delegate as ContentInfo

    override fun getChildAt(index: Int): View? =
        (this.delegate as ListLayout).getChild(index)

    override fun onIndexSelected(index: Int) {}

    /**
     * Layout width minus the end padding.
     */
    override fun getRemainingSpace(): Int {
        val list = this.delegate as ListLayout
        return list.width - list.endPadding()
    }

    override fun getViewCount(): Int = (this.delegate as ListLayout).startPadding()

    override fun evaluate(time: Long, start: AnimVector, end: AnimVector, velocity: AnimVector): AnimVector =
        (this.delegate as TaskRunner).evaluate(time, start, end, velocity)

    override fun onCancel(index: Int) {}

    override fun getSourceType(): Int = (this.delegate as ContentInfo).source

    override fun evaluateTimed(time: Long, start: AnimVector, end: AnimVector, velocity: AnimVector): AnimVector =
        (this.delegate as TaskRunner).evaluateTimed(time, start, end, velocity)

    /**
     * Only kind 7 gets a custom string; every other kind uses the default Object form.
     */
    override fun toString(): String =
        when (kind) {
            7 -> "ContentInfoCompat{${delegate as ContentInfo}}"
            else -> super.toString()
        }

    /**
     * Outer right edge: right 200, decor inset 4 and margin 8 give 212.
     */
    override fun getChildRight(view: View): Int {
        val layoutParams: android.view.ViewGroup.MarginLayoutParams = view.layoutParams as ListLayoutParams
        (this.delegate as ListLayout)
        return view.right + (view.getLayoutParams() as ListLayoutParams).decorInsets.right + layoutParams.rightMargin
    }

    /**
     * Outer left edge: left 20, decor inset 4 and margin 8 give 8.
     */
    override fun getChildLeft(view: View): Int {
        val layoutParams: android.view.ViewGroup.MarginLayoutParams = view.layoutParams as ListLayoutParams
        (this.delegate as ListLayout)
        return view.left - (view.getLayoutParams() as ListLayoutParams).decorInsets.left - layoutParams.leftMargin
    }

    override fun onScrolled(index: Int, amount: Float) {}

    /**
     * Writes the interface token, then a 0 or 1 marker and the optional payload, and sends
     * transaction 1 with flag 1 (IBinder.FLAG_ONEWAY) and no reply parcel. The parcel is recycled
     * even if transact throws, but in that case setResult is never reached.
     */
    override fun callRemote(remoteClient: Any, taskSource: Any) {
        val client = remoteClient as TelemetryServiceClient
        val callback = taskSource as CompletionSource
        val proxy = client.q() as TelemetryServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken(proxy.descriptor)
        val flags = ParcelSupport.defaultFlags
        val payload = this.delegate as TelemetryData?
        // Marker int tells the remote side whether a payload follows
        if (payload == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payload.writeToParcel(parcel, 0)
        }
        try {
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        callback.setResult(null)
    }

    override fun computeValue(start: AnimVector, end: AnimVector, velocity: AnimVector): AnimVector =
        (this.delegate as TaskRunner).computeValue(start, end, velocity)

    companion object {
        @JvmStatic
        fun parseUsage(obj: JSONObject): UsageSnapshot {
            val rateLimit = obj.optJSONObject("rate_limit")
            val additional: JSONArray? = obj.optJSONArray("additional_rate_limits")
            val planType = obj.optString("plan_type", "unknown")
            val allowed = if (rateLimit != null) rateLimit.optBoolean("allowed", true) else true
            val limitReached = if (rateLimit != null) rateLimit.optBoolean("limit_reached", false) else false
            val primary = rateLimit?.optJSONObject("primary_window")?.let { parseUsageWindow(it) }
            val secondary = rateLimit?.optJSONObject("secondary_window")?.let { parseUsageWindow(it) }
            val limits = buildList<AdditionalRateLimit> {
                if (additional != null) {
                    for (i in 0 until additional.length()) {
                        val item = additional.optJSONObject(i) ?: continue
                        val itemLimit = item.optJSONObject("rate_limit")
                        val limitName = item.optString("limit_name")
                        val meteredFeature = item.optString("metered_feature")
                        val itemAllowed = if (itemLimit != null) itemLimit.optBoolean("allowed", true) else true
                        val itemReached = if (itemLimit != null) itemLimit.optBoolean("limit_reached", false) else false
                        val itemPrimary = itemLimit?.optJSONObject("primary_window")?.let { parseUsageWindow(it) }
                        val itemSecondary = itemLimit?.optJSONObject("secondary_window")?.let { parseUsageWindow(it) }
                        add(AdditionalRateLimit(limitName, meteredFeature, itemAllowed, itemReached, itemPrimary, itemSecondary))
                    }
                }
            }
            return UsageSnapshot(planType, allowed, limitReached, primary, secondary, limits)
        }
    }
}

/*
 * Each constructor loads one role into three untyped slots and a kind number, and each method
 * casts those slots back to the types its role needs. A method called on a holder built for
 * another role fails with a cast exception. The roles shown include turning usage-stats events
 * into per-app intervals and daily totals, and walking an emoji trie with a cached glyph check.
 * Others keep a pointer-input hit path per pointer id and dispatch events through it, forward
 * flings to a nested-scroll ancestor, and store one value per thread. The rest read styled
 * attributes, keep a stack of layout nodes, drive a constraint measure pass and format themselves
 * by kind.
 */
package app.usage.tracker

import callbacks.IndexedCallback

import collections.ArrayFill

import common.Factory

import compat.ContextColors

import constraint.ConstraintContainer
import constraint.ConstraintWidget

import content.InputContent

import daynight.TwilightState

import defaults.Defaults
import defaults.Settings

import drawing.DrawScope

import emoji.EmojiCallback
import emoji.EmojiMetadata
import emoji.EmojiNode
import androidx.emoji2.text.EmojiSpan
import emoji.GlyphChecker
import emoji.MatchState

import events.EventBus

import fonts.FontLoader

import graphics.Canvas

import input.NodeParent
import input.PointerNode

import layout.Coordinates

import measurement.Measure

import measurer.Measurer

import modifier.ModifierNode

import node.LayoutNode
import node.NodeTree

import paint.GlyphSupport

import pool.Pool

import runtime.Errors
import runtime.MainThread

import scatter.HashTables
import scatter.LongObjectMap
import scatter.ObjectList
import scatter.PointerChangeMap

import scroll.NestedScrollNode

import state.ObservedState

import support.SimpleHolder

import threadlocal.LocalValue
import threadlocal.ThreadMap
import threadlocal.ThreadMaps

import transform.DrawTransform

import unit.Density
import unit.LayoutDirection
import unit.Velocity

import usage.ActivityKey
import usage.DailyUsage
import usage.ServiceInitializer
import usage.UsageInterval

import widget.DrawableManager
import androidx.core.content.res.ResourcesCompat.FontCallback
import androidx.core.view.SoftwareKeyboardControllerCompat as KeyboardController

import android.app.ActivityManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.icu.util.Calendar
import android.location.LocationManager
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.Selection
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View

import androidx.lifecycle.f0_2
import androidx.lifecycle.y_2
import androidx.work.impl.WorkDatabase_Impl

import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.WeakHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.internal.Lambda

/**
 * The three slots stay mutable after construction, but kind is fixed. Only toString reads kind,
 * and only kinds 12 and 20 get special output. Kind 20 is reached only through this primary
 * constructor.
 */
@Suppress("UNCHECKED_CAST")
class TypedHolder(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
    @JvmField val kind: Int,
) : InputContent {

    /**
     * The lazy manager is forced at once, so it is created during construction. The same
     * UsageStatsManager is also wrapped in a SimpleHolder in tertiary. queryUsage uses the lazy
     * for the main query and the holder for the one-day lookback.
     */
    constructor(context: Context) : this(context, null, null, 1) {
        val service = lazy(ServiceInitializer(0, this))
        secondary = service
        val value = service.value as UsageStatsManager
        val holder = SimpleHolder()
        holder.value = value
        tertiary = holder
    }

    /**
     * A no-argument Handler binds to the calling thread's looper. tertiary starts null and is
     * filled by postAtFront.
     */
    constructor(owner: androidx.lifecycle.z_2) : this(y_2(owner), Handler(), null, 11)

    constructor(database: WorkDatabase_Impl) : this(database, null, null, 0) {
        InsertionAdapter(database, 4)
        secondary = SqlStatement(database, 2)
        tertiary = SqlStatement(database, 3)
    }

    /**
     * This is the pointer-input role. secondary is the root NodeParent of the hit tree, and
     * tertiary maps pointer ids to the nodes on each pointer's hit path. handleEvent and
     * updateGroups rely on this layout.
     */
    constructor(coordinates: Coordinates) : this(coordinates, NodeParent(0), LongObjectMap(10), 18)

    /**
     * LazyThreadSafetyMode.NONE means the lazy value must only be first read from one thread at a
     * time.
     */
    constructor(view: View) : this(view, null, null, 5) {
        secondary = lazy(LazyThreadSafetyMode.NONE, IndexedCallback(17, this))
        tertiary = KeyboardController(view)
    }

    /**
     * `this` cannot be passed to the delegating call, so DrawTransform is created in the body once
     * the holder exists. The scope goes in tertiary, where the param setters and getters read it.
     */
    constructor(scope: DrawScope) : this(null, null, scope, 14) {
        primary = DrawTransform(this)
    }

    constructor(runnable: Runnable) : this(runnable, CopyOnWriteArrayList<Any?>(), HashMap<Any?, Any?>(), 19)

    /**
     * This is the styled-attribute role, with the Context in primary and the TypedArray in
     * secondary. tertiary stays null until getTypeface stores a reusable TypedValue there. recycle
     * must come after the last attribute read.
     */
    constructor(context: Context, attributes: TypedArray) : this(context, attributes, null, 15)

    constructor(context: Context, locationManager: LocationManager) : this(context, locationManager, TwilightState(), 13)

    /**
     * The Measure in secondary is reused by every applyMeasure call. restoreLayoutParams refreshes
     * the container in tertiary.
     */
    constructor(container: ConstraintContainer) : this(ArrayList<Any?>(), Measure(), container, 10)

    /**
     * Both functions must be Lambda instances, or the casts throw ClassCastException.
     */
    constructor(first: Function<*>, second: Function<*>, value: LocalValue) : this(first as Lambda<*>, second as Lambda<*>, value, 23)

    /**
     * The factory goes in primary, the repository whose trie is walked in secondary, and the glyph
     * checker in tertiary. Each sequence is run once through matchEmojiSequence with replaceAll
     * false and a limit of one emoji. A matched sequence therefore passes through checkEmoji,
     * which caches its glyph flag in the metadata. The returned result is discarded.
     */
    constructor(repository: EmojiRepository, factory: Factory, checker: GlyphChecker, sequences: Set<IntArray>) : this(factory, repository, checker, 2) {
        if (!sequences.isEmpty()) {
            for (codePoints in sequences) {
                val s = String(codePoints, 0, codePoints.size)
                val holder = SimpleHolder(s)
                matchEmojiSequence(s, 0, s.length, 1, true, holder)
            }
        }
    }

    /**
     * One LinkedValue head is stored in both secondary and tertiary. toString starts printing at
     * head.next, so the head's own value never appears.
     */
    constructor(name: String) : this(name, null, null, 12) {
        val head = LinkedValue(5)
        secondary = head
        tertiary = head
    }

    /**
     * tertiary snapshots the state's value at construction, and secondary links to an optional
     * parent holder. hasChanged compares the two and then walks up the chain of parents.
     */
    constructor(state: ObservedState<*>, parent: TypedHolder?) : this(state, parent, state.value, 7)

    /**
     * The root starts out as the current node in tertiary. The ArrayList in secondary holds the
     * nodes saved by pushStack.
     */
    constructor(root: LayoutNode) : this(root, ArrayList<Any?>(), root, 22)

    /**
     * Kind 4 sets up per-thread storage: an AtomicReference to an empty ThreadMap, plus a plain
     * object that setThreadValue locks on. Kind 16 leaves all slots null, and kind 6 fills only
     * tertiary. Any kind not listed gets the pool, settings and factory.
     */
    constructor(kind: Int) : this(null, null, null, kind) {
        when (kind) {
            4 -> {
                primary = AtomicReference(ThreadMaps.EMPTY)
                secondary = Any()
            }
            6 -> tertiary = Factory(23)
            8 -> {
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
                tertiary = WeakHashMap<Any?, Any?>()
            }
            16 -> {}
            17 -> secondary = IndexedCallback(29, this)
            else -> {
                primary = Pool(16)
                val settings = Settings()
                settings.first = Defaults.FIRST
                settings.second = Defaults.SECOND
                settings.count = 0
                secondary = settings
                tertiary = Factory(23)
            }
        }
    }

    /**
     * Nothing happens when the root LayoutNode has no owner.
     */
    fun dispatchStop() { (primary as LayoutNode).owner?.onEndApplyChanges() }

    override fun onComplete() {}

    /**
     * Any previously stored f0_2 runs first, then a new one replaces it. On the first call
     * tertiary is null and nothing runs. postAtFrontOfQueue makes the new task run before messages
     * already queued on the handler.
     */
    fun postAtFront(o: androidx.lifecycle.o_2) {
        (tertiary as f0_2?)?.run()

        tertiary = f0_2(primary as y_2, o)

        val newVal = tertiary
        val vh = secondary as Handler
        vh.postAtFrontOfQueue(newVal as f0_2)
    }

    /**
     * This walks the emoji trie from the repository's root node one code point at a time, with
     * MatchState tracking progress. It stops after maxEmojiCount emojis or once handleEmoji
     * returns false, then returns r.getResult(). codePointAt is called at offset before any bounds
     * check, so offset must lie inside input.
     */
    fun matchEmojiSequence(input: CharSequence, offset: Int, end: Int, maxEmojiCount: Int, replaceAll: Boolean, r: EmojiCallback): Any? {
        val state = MatchState((secondary as EmojiRepository).rootNode)
        var currentOffset = offset
        var currentCodePoint = Character.codePointAt(input, currentOffset)
        var canContinueReplacing = true
        var currentEmojiCount = 0

        offsetLoop@ while (true) {
            val matchStart = currentOffset
            while (currentOffset < end && currentEmojiCount < maxEmojiCount && canContinueReplacing) {
                val children = state.currentNode.children
                // A node with no children map is a leaf, so nothing can extend the match.
                val nextState = if (children == null) null else children.get(currentCodePoint) as EmojiNode?

                // 1: no match here, 2: keep walking the match, 3: a complete emoji was matched
                val action: Int
                // State 2 means a match is in progress. Outside a match, a code point with a child
                // starts one with matchedCount 1.
                if (state.state != 2) {
                    if (nextState == null) {
                        state.reset()
                        action = 1
                    } else {
                        state.state = 2
                        state.currentNode = nextState
                        state.matchedCount = 1
                        action = 2
                    }
                } else if (nextState != null) {
                    state.currentNode = nextState
                    state.matchedCount++
                    action = 2
                } else if (currentCodePoint == 0xFE0E) {
                    state.reset()
                    action = 1
                } else if (currentCodePoint != 0xFE0F) {
                    val current = state.currentNode
                    if (current.metadata != null) {
                        if (state.matchedCount == 1) {
                            if (!state.isAcceptable()) {
                                state.reset()
                                action = 1
                            } else {
                                state.flushNode = state.currentNode
                                state.reset()
                                action = 3
                            }
                        } else {
                            state.flushNode = current
                            state.reset()
                            action = 3
                        }
                    } else {
                        state.reset()
                        action = 1
                    }
                } else {
                    // U+FE0F with no child is skipped without ending the match and without adding
                    // to matchedCount.
                    action = 2
                }
                state.lastCodepoint = currentCodePoint

                when (action) {
                    1 -> { // only advance one code point and try again
                        // This always restarts one code point after where the failed match began,
                        // not after the current offset. Code points consumed by a long failed
                        // match are scanned again. For example, a failed match that began at a
                        // surrogate pair at offset 0 resumes at offset 2.
                        currentOffset = Character.charCount(Character.codePointAt(input, matchStart)) + matchStart
                        if (currentOffset < end) {
                            currentCodePoint = Character.codePointAt(input, currentOffset)
                        }
                        continue@offsetLoop
                    }
                    2 -> {
                        // The code point is consumed. The next one is read only while still inside
                        // end, so a stale value at the end is never used.
                        currentOffset += Character.charCount(currentCodePoint)
                        if (currentOffset < end) {
                            currentCodePoint = Character.codePointAt(input, currentOffset)
                        }
                    }
                    else -> {
                        // currentOffset still points at the code point that ended the match, so
                        // the emoji covers [matchStart, currentOffset) and that code point starts
                        // the next scan. With replaceAll false, an emoji the font can already draw
                        // is skipped and not counted.
                        if (!replaceAll && checkEmoji(input, matchStart, currentOffset, state.flushNode.metadata)) {
                            continue@offsetLoop
                        }
                        // handleEmoji's return value decides whether any more emojis are handled.
                        // The count rises even when the callback asks to stop.
                        canContinueReplacing = r.handleEmoji(input, matchStart, currentOffset, state.flushNode.metadata)
                        currentEmojiCount++
                        continue@offsetLoop
                    }
                }
            }

            // reached the end of string while matching.
            if (state.state == 2 && state.currentNode.metadata != null && (state.matchedCount > 1 || state.isAcceptable())
                    && currentEmojiCount < maxEmojiCount && canContinueReplacing
                    && (replaceAll || !checkEmoji(input, matchStart, currentOffset, state.currentNode.metadata))) {
                // A match still open at the end gets the same metadata, acceptability and glyph
                // tests as a mid-text match. Here the callback's return value is ignored.
                r.handleEmoji(input, matchStart, currentOffset, state.currentNode.metadata)
            }

            // The outer loop only repeats through the continue statements above, so this return
            // always ends the method.
            return r.getResult()
        }
    }

    /**
     * Once recycled, the TypedArray must not be read by the getter methods.
     */
    fun recycle() { (secondary as TypedArray).recycle() }

    /**
     * These setters, the getter below and listenerValue each touch one field of the DrawScope
     * params in tertiary. They only work on a holder built with the DrawScope constructor.
     */
    fun setListener(listener: Canvas) { (tertiary as DrawScope).params.canvas = listener }
    fun setPlayerState(state: Density) { (tertiary as DrawScope).params.density = state }
    fun setPlayerConfig(config: LayoutDirection) { (tertiary as DrawScope).params.layoutDirection = config }
    fun setDuration(value: Long) { (tertiary as DrawScope).params.size = value }

    /**
     * The minimum sizes are saved and zeroed while width s and height e are set. They are then
     * restored, with negatives clamped to 0: a saved minWidth of -1 comes back as 0. The container
     * in tertiary, not cp, is the one whose layout is updated.
     */
    fun restoreLayoutParams(cp: ConstraintContainer, s: Int, e: Int) {
        val cs = cp.minWidth
        val ce = cp.minHeight
        cp.minWidth = 0
        cp.minHeight = 0
        cp.setWidth(s)
        cp.setHeight(e)
        cp.minWidth = if (cs < 0) 0 else cs
        cp.minHeight = if (ce < 0) 0 else ce
        (tertiary as ConstraintContainer).updateLayout()
    }

    /**
     * Durations (end minus start) are summed per package in first-seen order. Every result is
     * dated with the local day of the first interval's start. Example: stamp 3×86400000+3600000
     * (01:00 UTC on day 3) with a −7200000 offset gives 3×86400000−3600000, which toDays puts on
     * day 2. An empty list returns an empty list.
     */
    fun aggregateUsage(list: ArrayList<UsageInterval>): List<DailyUsage> {
        if (list.isEmpty()) {
            return emptyList()
        }
        val perApp = list.groupBy(UsageInterval::packageName)
                .mapValues { it.value.sumOf { one -> one.end - one.start } }

        val stamp = list.first().start
        val cal = Calendar.getInstance()
        val offset = cal.timeZone.getOffset(stamp).toLong()

        val daysSinceEpoch = TimeUnit.MILLISECONDS.toDays(stamp + offset)

        return perApp.map { DailyUsage(daysSinceEpoch, it.value, it.key) }
    }

    fun handleEvent(event: LinkedValue, isInBounds: Boolean): Boolean {
        val c = secondary as NodeParent

        // The change map travels in event.value. Both passes and cleanUpHits run only when
        // buildCache returns true, and otherwise the result is false.
        if (c.buildCache(event.value as PointerChangeMap, primary as Coordinates, event, isInBounds)) {
            val children = c.children

            var mainHandled = false
            val mainContent = children.content
            for (i in 0 until children.size) {
                // The dispatch call comes before the `||`, so every child still gets the main pass
                // after an earlier child has handled it. The final loop below relies on the same
                // ordering.
                mainHandled = (mainContent[i] as PointerNode).dispatchMainEventPass(event, isInBounds) || mainHandled
            }

            var finalHandled = false
            val finalContent = children.content
            for (i in 0 until children.size) {
                finalHandled = (finalContent[i] as PointerNode).dispatchFinalEventPass(event) || finalHandled
            }

            // Hits are cleaned up after both passes, whether or not anything was handled.
            c.cleanUpHits(event)
            if (finalHandled || mainHandled) {
                return true
            }
        }
        return false
    }

    /**
     * The fling goes to the nearest NestedScrollNode ancestor of primary. A zero velocity comes
     * back when primary is null or detached, or when it has no such ancestor.
     */
    suspend fun dispatchPostFling(consumed: Long, available: Long): Velocity {
        val node = primary as NestedScrollNode?
        var parent: NestedScrollNode? = null
        if (node != null && node.isAttached) {
            parent = NodeTree.findAncestor(node) as NestedScrollNode?
        }
        val velocity = if (parent == null) 0L else parent.onPostFling(consumed, available).packedValue
        return Velocity(velocity)
    }

    /**
     * This follows the same lookup and zero fallback as dispatchPostFling, but forwards only the
     * available velocity.
     */
    suspend fun dispatchPreFling(available: Long): Velocity {
        val node = primary as NestedScrollNode?
        var parent: NestedScrollNode? = null
        if (node != null && node.isAttached) {
            parent = NodeTree.findAncestor(node) as NestedScrollNode?
        }
        val velocity = if (parent == null) 0L else parent.onPreFling(available).packedValue
        return Velocity(velocity)
    }

    /**
     * The main thread reads its value from tertiary without locking. Other threads read the
     * current ThreadMap snapshot from the AtomicReference, also without locking, and get null
     * until they have set a value. This only works on a kind-4 holder.
     */
    fun getThreadValue(): Any? {
        val threadId = Thread.currentThread().id
        // the main thread keeps its value in a plain field
        return if (threadId == MainThread.id)
            this.tertiary
        else
            (primary as AtomicReference<ThreadMap>).get().run {
                val ix = indexOf(threadId)
                if (ix >= 0) values[ix] else null
            }
    }

    /**
     * Writers from other threads lock on the object in secondary. A thread that already has an
     * entry updates it in place in the current map's values. A new thread's entry is published by
     * storing the map returned by with() into the AtomicReference.
     */
    fun setThreadValue(value: Any?) {
        val threadId = Thread.currentThread().id
        if (threadId == MainThread.id) {
            this.tertiary = value
            return
        }
        // secondary is null on any holder not built as kind 4, so `!!` throws there.
        synchronized(secondary!!) {
            val map = (primary as AtomicReference<ThreadMap>).get()
            val index = map.indexOf(threadId)
            if (index >= 0) {
                map.values[index] = value
                return
            }
            (primary as AtomicReference<ThreadMap>).set(map.with(threadId, value))
        }
    }

    val listenerValue: Canvas? get() = (tertiary as DrawScope).params.canvas

    /**
     * These InputContent values come straight from the slots of a holder built with the three-slot
     * constructor. getExtras always returns null.
     */
    override fun getUri(): Uri? { return tertiary as Uri? }
    override fun getExtras(): Any? { return null }
    override fun getClipDescription(): ClipDescription? { return secondary as ClipDescription? }
    override fun getLinkUri(): Uri? { return primary as Uri? }

    /**
     * A theme-independent resource id is looked up through ContextColors with the holder's
     * Context. The TypedArray's own getColorStateList is the fallback when the attribute has no
     * value, its id is 0, or the lookup returns null.
     */
    fun getColorStateList(i: Int): ColorStateList? {
        val a = secondary as TypedArray
        if (a.hasValue(i)) {
            val resourceId = a.getResourceId(i, 0)
            if (resourceId != 0) {
                val value = ContextColors.getColorStateList(primary as Context, resourceId)
                if (value != null) {
                    return value
                }
            }
        }
        return a.getColorStateList(i)
    }

    fun getValueHolder(): Any? { return this.tertiary }

    /**
     * This empties the saved stack, makes the root current again and removes the root's children.
     */
    fun clear() {
        (secondary as ArrayList<*>).clear()
        tertiary = primary as LayoutNode
        (primary as LayoutNode).removeAll()
    }

    /**
     * pushStack saves the current node and makes v current. popStack restores the most recently
     * saved one. Popping an empty stack reports through Errors.fail and then throws
     * NullPointerException.
     */
    fun pushStack(v: Any?) { (secondary as ArrayList<Any?>).add(this.tertiary); tertiary = v }
    fun popStack() {
        val hs = secondary as ArrayList<Any?>
        if (hs.isEmpty()) { Errors.fail("empty stack"); throw NullPointerException() }
        this.tertiary = hs.removeAt(hs.size - 1)
    }

    /**
     * A resource id goes through ResourceLoader. Otherwise the drawable is read straight from the
     * TypedArray.
     */
    fun getDrawable(i: Int): Drawable? {
        val a = secondary as TypedArray
        if (a.hasValue(i)) {
            val resourceId = a.getResourceId(i, 0)
            if (resourceId != 0) {
                return ResourceLoader.getDrawable(primary as Context, resourceId)
            }
        }
        return a.getDrawable(i)
    }

    /**
     * Unlike getDrawable, this returns null when the attribute has no resource id. The lookup
     * holds the DrawableManager instance's lock.
     */
    fun getCachedDrawable(index: Int): Drawable? {
        val a = (secondary as TypedArray)
        if (a.hasValue(index)) {
            val resourceId = a.getResourceId(index, 0)
            if (resourceId != 0) {
                val v = DrawableManager.get()
                val context = (primary as Context)
                synchronized(v) {
                    return v.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        return null
    }

    /**
     * null comes back when the attribute has no resource id or the context is restricted. The
     * TypedValue is created on the first call and reused as scratch space by later calls.
     */
    fun getTypeface(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        if (tertiary == null) {
            tertiary = TypedValue()
        }
        val value = tertiary as TypedValue
        val context = primary as Context
        if (!context.isRestricted) {
            return FontLoader.loadFont(context, resourceId, value, style, callback, true, false)
        }
        return null
    }

    fun getDuration(): Long = (tertiary as DrawScope).params.size

    /**
     * The glyph result is cached in the low two bits of metadata.flags, so the paint is checked
     * only once per metadata. Bit value 4 is kept. Example: flags 4 with a glyph present becomes
     * 4|2 = 6, and later calls see 6&3 = 2 and return true at once.
     */
    fun checkEmoji(input: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        // lowest two flag bits: 0 = not checked yet, 1 = no glyph, 2 = has glyph
        if ((metadata.flags and 3) == 0) {
            val checker = tertiary as GlyphChecker
            val item = metadata.getMetadataItem()
            val fieldOffset = item.offset(8)
            if (fieldOffset != 0) {
                (item.buffer as ByteBuffer).getShort(fieldOffset + item.position)
            }
            val cache = GlyphChecker.builderCache
            if (cache.get() == null) {
                cache.set(StringBuilder())
            }
            // The shared builder is created on first use and cleared before each use. It then
            // receives the chars in [start, end).
            val builder = cache.get() as StringBuilder
            builder.setLength(0)
            var index = start
            while (index < end) {
                builder.append(input[index])
                index++
            }
            val hasGlyph = GlyphSupport.hasGlyph(checker.textPaint, builder.toString())
            val keptFlags = metadata.flags and 4
            metadata.flags = if (hasGlyph) keptFlags or 2 else keptFlags or 1
        }
        return (metadata.flags and 3) == 2
    }

    /**
     * This rebuilds each pointer's hit path. While the path matches existing children, those nodes
     * are reused and marked retained. From the first mismatch on, a new PointerNode is made for
     * that entry and every later one, each attached under the previous. Every node on the path,
     * reused or new, is added to key's bucket.
     */
    fun updateGroups(key: Long, nodes: List<*>, prune: Boolean) {
        val cs = secondary as NodeParent
        val list = tertiary as LongObjectMap

        // empty the map from pointer ids to the hit nodes
        list.size = 0
        val ctrl = list.metadata
        if (ctrl !== HashTables.EMPTY_GROUP) {
            ArrayFill.fillEmpty(ctrl)
            val metadata = list.metadata
            val capacity = list.capacity
            val index = capacity shr 3
            val word = metadata[index]
            val sentinel = 255L shl ((capacity and 7) shl 3)
            metadata[index] = word and sentinel.inv() or sentinel
        }
        ArrayFill.fill(list.values, null, 0, list.capacity)

        // With size 0, the whole loaded capacity becomes available for insertions again.
        list.growthLimit = HashTables.loadedCapacity(list.capacity) - list.size

        var currentNode: NodeParent = cs
        var first = true

        for (i in 0 until nodes.size) {
            val nodeValue = nodes[i] as ModifierNode
            var groupNode: PointerNode? = null

            // first stays true only while every earlier path entry was reused.
            if (first) {
                // reuse a matching child as long as the path matches the existing one
                val children = currentNode.children
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var j = 0
                    do {
                        val candidate = content[j] as PointerNode
                        if (candidate.modifierNode == nodeValue) {
                            groupNode = candidate
                            break
                        }
                        j++
                    } while (j < count)
                }

                if (groupNode != null) {
                    groupNode.isRetained = true
                    groupNode.pointerIds.add(key)

                    // The bucket for key is created by whichever path node is added first.
                    var bucket = list.get(key)
                    if (bucket == null) {
                        bucket = ObjectList()
                        val slot = list.findInsertIndex(key)
                        list.keys[slot] = key
                        list.values[slot] = bucket
                    }
                    (bucket as ObjectList).add(groupNode)
                } else {
                    first = false
                }
            }

            if (groupNode == null) {
                groupNode = PointerNode(nodeValue)
                groupNode.pointerIds.add(key)

                var bucket = list.get(key)
                if (bucket == null) {
                    bucket = ObjectList()
                    val slot = list.findInsertIndex(key)
                    list.keys[slot] = key
                    list.values[slot] = bucket
                }
                (bucket as ObjectList).add(groupNode)

                // The new node hangs under currentNode, which is the root for the first path entry
                // and the previous path node after that.
                currentNode.children.add(groupNode)
            }

            currentNode = groupNode
        }

        if (prune) {
            val keys = list.keys
            val values = list.values
            val ctrlWords = list.metadata
            // Control words are scanned up to the second-to-last one. count is 8 for earlier words
            // and 7 for the last scanned one. For example, with last = 1, i = 0 gives (−1).inv()
            // ushr 31 = 0 and count 8, while i = 1 gives 0.inv() ushr 31 = 1 and count 7.
            val last = ctrlWords.size - 2
            if (last >= 0) {
                var i = 0
                while (true) {
                    var word = ctrlWords[i]
                    // skip groups that hold no full slot
                    if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        val count = 8 - ((i - last).inv() ushr 31)
                        for (j in 0 until count) {
                            // A byte below 128 marks a full slot. The slot index is the word index
                            // times 8 plus the byte position.
                            if ((word and 0xffL) < 128L) {
                                val slot = (i shl 3) + j
                                val pointerId = keys[slot]
                                val bucket = values[slot] as ObjectList
                                val children = cs.children
                                val childCount = children.size
                                if (childCount > 0) {
                                    val content = children.content
                                    var ii = 0
                                    do {
                                        (content[ii] as PointerNode).removePointerId(pointerId, bucket)
                                        ii++
                                    } while (ii < childCount)
                                }
                            }
                            word = word shr 8
                        }
                        // Only the last scanned word has a count other than 8, so this return ends
                        // the scan after it.
                        if (count != 8) return
                    }
                    if (i == last) return
                    i++
                }
            }
        }
    }

    /**
     * A value not identical (===) to the snapshot means changed. If the value matches, the answer
     * comes from the parent chain. false comes back only when every holder in the chain still
     * matches, and each parent adds one level of recursion.
     */
    fun hasChanged(): Boolean {
        if ((primary as ObservedState<*>).value === tertiary) {
            val next = secondary as TypedHolder?
            if (next == null || !next.hasChanged()) {
                return false
            }
        }
        return true
    }

    /**
     * The widget's behaviors and current size are copied into the reused Measure. With behavior 3,
     * a positive dimension ratio and matchConstraintDefaults 4, a dimension's behavior is switched
     * to 1 before parent.measure runs. The measured size and baseline are copied back, and the
     * method returns whether measure asked for another solver pass.
     */
    fun applyMeasure(parent: Measurer, widget: ConstraintWidget, isSingleDimension: Boolean): Boolean {
        val widthBehavior = widget.dimensionBehaviors[0]
        val heightBehavior = widget.dimensionBehaviors[1]

        val constraintMeasure = secondary as Measure

        constraintMeasure.horizontalBehavior = widthBehavior
        constraintMeasure.verticalBehavior = heightBehavior
        constraintMeasure.horizontalDimension = widget.getWidth()
        constraintMeasure.verticalDimension = widget.getHeight()
        // This is reset before measuring so a flag left from an earlier call cannot leak into this
        // result.
        constraintMeasure.measuredNeedsSolverPass = false
        constraintMeasure.useCurrentDimensions = isSingleDimension

        val horizontalBehavior = constraintMeasure.horizontalBehavior
        val verticalBehavior = constraintMeasure.verticalBehavior
        val horizontalDimension = horizontalBehavior == 3
        val varticleDimension = verticalBehavior == 3
        val horizontalMatchConstraints = horizontalDimension && widget.dimensionRatio > 0.0f
        val verticalMatchConstraints = varticleDimension && widget.dimensionRatio > 0.0f

        if (horizontalMatchConstraints && widget.matchConstraintDefaults[0] == 4) {
            constraintMeasure.horizontalBehavior = 1
        }
        if (verticalMatchConstraints && widget.matchConstraintDefaults[1] == 4
        ) {
            constraintMeasure.verticalBehavior = 1
        }

        parent.measure(widget, constraintMeasure) // let the user resolve the measure
        widget.setWidth(constraintMeasure.measuredWidth)
        widget.setHeight(constraintMeasure.measuredHeight)
        widget.hasBaseline = constraintMeasure.measuredHasBaseline
        widget.baselineDistance = constraintMeasure.measuredBaseline
        widget.hasBaseline = widget.baselineDistance > 0
        constraintMeasure.useCurrentDimensions = false

        return constraintMeasure.measuredNeedsSolverPass // need 2nd pass ?
    }

    /**
     * The event's list is removed, this callback is taken out of it, and the list is put back only
     * if it is still non-empty. An event left with no listeners therefore leaves no key behind. An
     * event with no list is left untouched.
     */
    fun removeListenerEntry() {
        val cs = (primary as EventBus)
        val event = secondary as String
        val listeners = cs.listeners.remove(event) as MutableList<Any?>?
        listeners?.remove(tertiary as IndexedCallback?)
        if (listeners != null && !listeners.isEmpty()) {
            cs.listeners.put(event, listeners)
        }
    }

    /**
     * Kind 12 prints the name and each linked value, as in name{a, b}. Kind 20 prints only the
     * request fields that are set. Every other kind falls back to Object's toString.
     */
    override fun toString(): String = when (this.kind) {
        12 -> {
            val sb = StringBuilder(32)
            sb.append(primary as String)
            sb.append('{')
            var sep = ""
            var row = (secondary as LinkedValue).next as LinkedValue?

            while (row != null) {
                val data = row.value

                sb.append(sep)
                if (data != null && data.javaClass.isArray) {
                    // Wrapping the array lets deepToString print any array type. The outer
                    // brackets are then trimmed, so an IntArray of 1 and 2 becomes "[[1, 2]]" and
                    // is appended as "[1, 2]".
                    val str = Arrays.deepToString(arrayOf(data))
                    sb.append(str, 1, str.length - 1)
                } else {
                    sb.append(data)
                }

                row = row.next as LinkedValue?
                sep = ", "
            }
            sb.append('}')
            sb.toString()
        }
        20 -> {
            val sb = StringBuilder("NavDeepLinkRequest{")
            val uri = this.primary as Uri?

            uri?.run { sb.append(" uri="); sb.append(uri.toString()) }

            val action: String? = (secondary as String?)
            action?.run { sb.append(" action="); sb.append(action) }

            val mineType = (tertiary as String?)
            mineType?.run { sb.append(" mimetype="); sb.append(mineType) }

            sb.append(" }")
            sb.toString()
        }
        else -> super.toString()
    }

    /**
     * Usage events in [from, to] become per-package UsageIntervals, and events from this app's own
     * package are skipped. Resume times are kept per package and class. Pause and stop events
     * close them, shutdown closes them all, and entries still open at the end are closed only for
     * apps running now. A pause with no known resume triggers a one-day lookback.
     */
    fun queryUsage(from: Long, to: Long): ArrayList<UsageInterval> {
        val packageNameList = ArrayList<String>()
        val context = primary as Context
        run {
            val currentTime = System.currentTimeMillis()
            // If the time range reaches into the last 1.5 seconds,
            // add the foreground and visible processes too
            if (to >= currentTime - 1500) {
                // Foreground and visible processes other than this app are collected. Process
                // names are later matched by prefix, so a name like pkg:service counts for pkg.
                val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
                manager?.runningAppProcesses?.forEach {
                    if ((it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                                    || it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
                            && context.packageName != it.processName)
                        packageNameList.add(it.processName)
                }
            }
        }

        val eventLog = (secondary as Lazy<*>).value as UsageStatsManager

        val eventList = eventLog.queryEvents(from, to)
        // Needed to find the matching resume event for a pause event
        val resumedEvents = LinkedHashMap<ActivityKey, Long?>()
        val results = ArrayList<UsageInterval>()

        // moved forward when the device started up inside the range
        var start = from

        // One Event object is reused for every getNextEvent call.
        val eventLogEntry = UsageEvents.Event()
        while (eventList.hasNextEvent()) {
            eventList.getNextEvent(eventLogEntry)
            if (context.packageName == eventLogEntry.packageName) {
                continue
            }
            val eventKey = ActivityKey(eventLogEntry.packageName, eventLogEntry.className)
            when (eventLogEntry.eventType) {
                // A resume records the time for that activity. An earlier resume of the same
                // activity that was never closed is overwritten.
                UsageEvents.Event.ACTIVITY_RESUMED, 4 -> resumedEvents[eventKey] = eventLogEntry.timeStamp
                // A device startup drops every open entry. Its time becomes the new start for the
                // lookback and for whole-range entries.
                UsageEvents.Event.DEVICE_STARTUP -> {
                    resumedEvents.clear()
                    start = eventLogEntry.timeStamp
                }
                UsageEvents.Event.DEVICE_SHUTDOWN -> {
                    // close every open entry at shutdown
                    for ((key, value) in resumedEvents) {
                        if (value != null) {
                            results.add(UsageInterval(value, eventLogEntry.timeStamp, key.packageName))
                            val sameApp = resumedEvents.keys.filter { it.packageName == key.packageName }
                            for (appKey in sameApp) {
                                resumedEvents[appKey] = null
                            }
                        }
                    }
                }
                UsageEvents.Event.ACTIVITY_PAUSED, 3,
                UsageEvents.Event.ACTIVITY_STOPPED -> {
                    // The matching resume is consumed here. If any key of the same app exists,
                    // even one set to null, no interval is emitted.
                    val resumedTimestamp: Long? = resumedEvents[eventKey]
                    val resumed: Long? = if (resumedTimestamp != null) {
                        resumedEvents[eventKey] = null
                        resumedTimestamp
                    } else if (resumedEvents.keys.any { it.packageName == eventLogEntry.packageName }) {
                        null
                    } else {
                        // No resume event in range: look at the day before the range
                        val holder = tertiary as SimpleHolder
                        val manager = holder.value as UsageStatsManager

                        // The day before start is scanned for this package. A resume sets the
                        // flag, while a startup or a pause at a different timestamp clears it. If
                        // the app ends up resumed, the interval begins at start.
                        val verificationEventList = manager.queryEvents(start - 86400000L, start)
                        var wasResumed = false
                        val log = UsageEvents.Event()
                        while (verificationEventList.hasNextEvent()) {
                            verificationEventList.getNextEvent(log)
                            if (log.eventType == UsageEvents.Event.DEVICE_STARTUP)
                                wasResumed = false
                            if (eventLogEntry.packageName == log.packageName) {
                                when (log.eventType) {
                                    UsageEvents.Event.ACTIVITY_RESUMED, 4 -> wasResumed = true
                                    UsageEvents.Event.ACTIVITY_PAUSED, 3 -> {
                                        if (log.timeStamp != eventLogEntry.timeStamp) {
                                            wasResumed = false
                                        }
                                    }
                                }
                            }
                        }
                        Log.d("Guardian", "Scanned for package ${eventLogEntry.packageName} and determined event to be ${if (wasResumed) "True" else "Faulty"}")
                        if (wasResumed) start else null
                    }

                    // The current key was already set to null, so only other activities of the app
                    // can be open. Example: A resumed at 100, B resumed at 150, A paused at 160
                    // gives [100, 150] while B stays open. After a lookback, no key of the app
                    // exists, so the end is this event's time.
                    if (resumed != null) {
                        // The end is the latest open resume of the same app, else this event
                        val sameAppEvents = resumedEvents
                                .filter { (key, value) -> key.packageName == eventLogEntry.packageName && value != null }
                                .mapNotNull { (_, value) -> value }

                        val lastResumedEventForApp: Long? = sameAppEvents.maxOrNull()

                        val lastResumed = if (lastResumedEventForApp != null) lastResumedEventForApp else eventLogEntry.timeStamp
                        results.add(UsageInterval(resumed, lastResumed, eventLogEntry.packageName))
                    }
                }
            }
        }

        // Entries still open whose app is running right now last until the end of the range
        for ((key, value) in resumedEvents) {
            // Entries are kept only when running processes were collected, which requires the
            // range to end within 1.5 s of now. Their end is the smaller of now and to.
            if (value == null || packageNameList.isEmpty()) continue
            var hasMatchingEntry = false
            for (packageName in packageNameList) {
                if (packageName.startsWith(key.packageName, false)) {
                    hasMatchingEntry = true
                    break
                }
            }

            if (hasMatchingEntry) {
                val endTime = Math.min(System.currentTimeMillis(), to)
                results.add(UsageInterval(value, endTime, key.packageName))
            }
        }

        // Nothing open: running apps with a launcher entry count for the whole range
        if (resumedEvents.isEmpty()) {
            // The map is empty only when no resume was recorded in the range, or all were dropped
            // by a startup. Keys set to null still count as entries. Each running app with a
            // launch intent is then counted from start to the smaller of now and to.
            val packageManager = context.packageManager
            for (packageName in packageNameList) {
                val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
                if (launchIntent == null) {
                    continue
                }
                val endTime = Math.min(System.currentTimeMillis(), to)
                results.add(UsageInterval(start, endTime, packageName))
                Log.d("EventLogWrapper", "Assuming that application $packageName has been used the whole query time")
            }
        }
        return results
    }

    companion object {
        /**
         * The attributes are read with defStyleRes 0. The returned holder must be recycled once
         * reading is done.
         */
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray, arg: Int) = TypedHolder(
                context,
                context.obtainStyledAttributes(set, attrs, arg, 0),
        )

        /**
         * This deletes a whole EmojiSpan when the collapsed cursor sits at the span's start
         * (atStart), at its end (not atStart), or strictly inside it. Example: for a span 3..5,
         * cursor 4 deletes it, and cursor 5 does so only when atStart is false. It returns true
         * after the first deletion, and `!!` throws on a null keyEvent.
         */
        @JvmStatic
        fun deleteSpanAtCursor(
            text: Editable,
            keyEvent: KeyEvent?,
            atStart: Boolean,
        ): Boolean {
            if (KeyEvent.metaStateHasNoModifiers(keyEvent!!.metaState)) {
                val start = Selection.getSelectionStart(text)
                val end = Selection.getSelectionEnd(text)

                // A missing selection reports -1, and nothing is deleted.
                if (start == -1 || end == -1) {
                    return false
                }

                if (start == end) {
                    val set = text.getSpans(start, end, EmojiSpan::class.java)
                    if (set != null && set.isNotEmpty()) {
                        for (span in set) {
                            val spanStart = text.getSpanStart(span)
                            val spanEnd = text.getSpanEnd(span)

                            val foundBadSpan = atStart && spanStart == start ||
                                    !atStart && spanEnd == start ||
                                    start > spanStart && start < spanEnd


                            if (foundBadSpan) {
                                text.delete(spanStart, spanEnd)
                                return true
                            }
                        }
                    }
                }
            }

            return false
        }

        var sInstance: TypedHolder? = null
    }
}

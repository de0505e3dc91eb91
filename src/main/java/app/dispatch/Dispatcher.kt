/*
 * Dispatcher pairs an integer kind with an untyped delegate object, and every method casts that
 * delegate to the one type it needs. The constructors choose the delegate, either by kind or from
 * the argument they receive, so only the methods that match the construction can be called without
 * a ClassCastException. The methods cover pager queries and scrolling, profile-installer result
 * logging, a pair of offset mappings, chart range accumulation, Parcel writes, a two-level cache
 * lookup, a coroutine runner and text selection. The only shared state is the delegate; k and m
 * change it in place.
 */
package app.dispatch

import A.g0_2
import androidx.compose.foundation.pager.PagerLayoutInfo
import B.G_2
import B.J_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PageInfo
import F.Y_2
import androidx.compose.ui.text.input.VisualTransformation
import Q1.L0_2
import Q1.O0_2
import Q1.Q0_2
import Q1.T0_2
import Q1.V0_2
import Q1.d0_2
import Q1.s0_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import A.c
import B.*
import D5.*
import androidx.compose.ui.layout.Remeasurement
import E4.*
import F4.*
import F5.*
import Q.g
import Q.h
import Q.i
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.sync.Mutex
import android.os.Build
import android.os.Parcel
import androidx.profileinstaller.ProfileInstallReceiver
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.input.TextFieldValue
import androidx.emoji2.viewsintegration.EmojiTextViewHelper
import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges
import com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.descriptors.SerialDescriptor

class Dispatcher : A.n_2, C4.b_2, m0.U_2, H5.a_2, T0.s_2, S1.e_2 {
    /**
     * Picks the branch in d() and n(), and in the first constructor it picks which delegate to
     * build; the other constructors fix it at 9, 8 or 22.
     */
    @JvmField
    val kind: Int
    /**
     * Holds whatever the constructor stored; a method called on an instance built with another
     * delegate type fails on its cast.
     */
    @JvmField
    var delegate: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Only kinds 25, 15, 18 and 20 get a dedicated delegate; any other kind gets an empty
        // HashSet.
        when (kind) {
            // The delegate type depends on the platform level: API 28 and above gets one type,
            // older releases get the other.
            25 -> delegate = if (Build.VERSION.SDK_INT >= 28) N3.g_2() else Q3.f_2<Any>(18)
            15 -> delegate = R0.b_2(8)
            // This map is the two-level cache that lookup() reads.
            18 -> delegate = ConcurrentHashMap<Any, Any>(16)
            20 -> {
                // The holder gets two fresh objects and its own ReentrantLock, so each kind-20
                // instance locks independently.
                val holder = y2.i0()
                holder.f = Q1.n_2()
                holder.g = Q1.n_2()
                holder.i = ReentrantLock()
                delegate = holder
            }
            else -> delegate = HashSet<Any>()
        }
    }

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * Only kind is set here and delegate stays null, so any method that casts it will fail or see
     * null.
     */
    constructor(kind: Int, unsupportedFallback: Boolean) {
        this.kind = kind
    }

    constructor(prefs: AppCompatTextView) {
        kind = 9
        delegate = EmojiTextViewHelper(prefs)
    }

    /**
     * Attaches a text watcher to the field, installs a process-wide editable factory and keeps
     * both in a helper as the delegate.
     */
    constructor(editText: AppCompatEditText) {
        this.kind = 8
        val helper = y2.c0()
        helper.f = editText
        val watcher = G1.i(editText)
        helper.g = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked creation: the outer check skips the lock once the factory exists, and the
        // inner check stops a second instance when threads race.
        if (G1.a_2.b == null) {
            synchronized(G1.a_2.a) {
                if (G1.a_2.b == null) {
                    val instance = G1.a_2()
                    try {
                        // A failed class lookup is swallowed, so c keeps its previous value and
                        // the instance is still published on the next step.
                        G1.a_2.c = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            G1.a_2::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    G1.a_2.b = instance
                }
            }
        }
        val factory = G1.a_2.b
        editText.setEditableFactory(factory)
        delegate = helper
    }

    /**
     * The runner points back at this dispatcher and owns a Mutex; execute() later passes this same
     * dispatcher into its scope.
     */
    constructor(singleRunner: Boolean) {
        this.kind = 22
        val runner = O0_2()
        runner.b = this
        runner.a_3 = singleRunner
        runner.c = Mutex()
        delegate = runner
    }

    override fun a(): Int = (delegate as PagerState).pageCount

    /**
     * Codes that are not in the table are logged with an empty message; whatever the code, it is
     * always forwarded to the receiver at the end.
     */
    override fun b(resultCode: Int, extras: java.io.Serializable?) {
        var str2 = ""
        when (resultCode) {
            10 -> str2 = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> str2 = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            1 -> str2 = "RESULT_INSTALL_SUCCESS"
            2 -> str2 = "RESULT_ALREADY_INSTALLED"
            3 -> str2 = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> str2 = "RESULT_NOT_WRITABLE"
            5 -> str2 = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> str2 = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> str2 = "RESULT_IO_EXCEPTION"
            8 -> str2 = "RESULT_PARSE_EXCEPTION"
        }
        // For codes 6 to 8, extras is cast to Throwable, so a non-null extra of any other type
        // throws here before the result code is set.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            android.util.Log.e("ProfileInstaller", str2, extras as Throwable?)
        } else {
            android.util.Log.d("ProfileInstaller", str2)
        }
        (delegate as ProfileInstallReceiver).setResultCode(resultCode)
    }

    override fun c(): Int = (delegate as PagerState).e

    /**
     * Kind 6 reads from the D5 mapping; every other kind reads from the F5 mapping.
     */
    override fun d(): String = when (kind) {
        6 -> (delegate as D5.h_2).c
        else-> (delegate as F5.m_2).c
    }

    /**
     * Size, direction and density are ignored; each call wraps the same stored Path in a new
     * generic outline.
     */
    override fun e(size: Long, direction: LayoutDirection, density: Density): Outline = Outline.Generic(delegate as Path)

    /**
     * last() throws NoSuchElementException when no pages are visible.
     */
    override fun f(): Int = (delegate as PagerState).layoutInfo.visiblePagesInfo.last().index

    /**
     * Scans the visible pages linearly for the first one whose index matches and returns its
     * stored l value.
     */
    override fun g(index: Int): Float {
        val o = delegate as PagerState
        val list = o.layoutInfo.visiblePagesInfo
        var element: Any? = null
        run {
            val size = list.size
            var pos = 0
            while (true) {
                if (pos >= size) {
                    break
                }
                val item = list[pos]
                if (item.index != index) {
                    pos++
                } else {
                    element = item
                    break
                }
            }
        }
        val match = element as PageInfo?
        if (match != null) {
            return match.l
        }
        // Fallback when no item matches the index. For example, index 5, currentPage 2, extent 100,
        // spacing 8 and no scroll offset give 3 * 108 = 324.
        val relative = (index - o.currentPage).toFloat()
        val extent = o.m()
        return (relative * (extent + (o.o.value as PagerLayoutInfo).pageSpacing)) - ((o.c.d as MutableFloatState).floatValue * o.n())
    }

    // Maps a position back across the two shifted slots.
    override fun h(pos: Int): Int {
        val delegate = this.delegate as VisualTransformation
        if (pos <= delegate.g - 1) return pos
        // Position h is the forward image of h - 1, so it maps back by one as well.
        if (pos <= delegate.h) return pos - 1
        val moveIndexFrom = delegate.i
        // Positions in (h, i+1] map back by two, since both shifted slots lie before them;
        // anything later collapses to i.
        if (pos <= moveIndexFrom + 1) return pos - 2
        return moveIndexFrom
    }

    override fun i() {
        android.util.Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun j(): Int = (delegate as PagerState).d

    /**
     * Widens the shared ranges by one column model; a null model changes nothing, but an unset
     * range throws first.
     */
    override fun k(pt: ColumnCartesianLayerModel?, layer: ColumnCartesianLayer) {
        val range = delegate as MutableCartesianChartRanges?
            ?: throw UninitializedPropertyAccessException("lateinit property ranges has not been initialized")
        if (pt == null) {
            return
        }
        val toDataRect = layer.d
        val extraStore = pt.extraStore
        val extra = toDataRect.b(extraStore) as ColumnCartesianLayer.MergeMode
        val pointXPosition = extra.getMinY(pt)
        val pointXPosition2 = extra.getMaxY(pt)
        // The y minimum is pinned to 0 when both bounds are zero or the minimum is non-negative.
        // For minY -3 and maxY 5, both bounds come from p_2.a instead.
        val min2 = if (pointXPosition == 0.0 && pointXPosition2 == 0.0 || pointXPosition >= 0.0) {
            0.0
        } else {
            E4.p_2.a(pointXPosition, pointXPosition2)
        }
        // When both bounds are zero the range becomes [0, 1], so it never has zero span.
        val max = if (pointXPosition == 0.0 && pointXPosition2 == 0.0) {
            1.0
        } else if (!(pointXPosition2 <= 0.0)) {
            E4.p_2.a(pointXPosition2, pointXPosition)
        } else {
            0.0
        }
        // The x minimum is seeded by the first point's minX and only ever shrinks.
        val currentX1 = range.a
        val currentX2 = pt.minX
        range.a = if (currentX1 != null) {
            val current = currentX1
            if (current > currentX2) currentX2 else current
        } else {
            currentX2
        }
        val currentMaxX = range.b
        // The maximum is seeded by the first point's maxX and only ever grows.
        range.b = if (currentMaxX != null) {
            val current = currentMaxX
            if (current < pt.maxX) pt.maxX else current
        } else {
            pt.maxX
        }
        // The y range is stored under a null key: the first call creates it, and later calls only
        // widen it.
        val rangeForUnit = range.c.get(null)
        if (rangeForUnit != null) {
            rangeForUnit.minY = Math.min(rangeForUnit.minY, min2)
            rangeForUnit.maxY = Math.max(rangeForUnit.maxY, max)
        } else {
            val newRange = E4.A_2()
            newRange.minY = min2
            newRange.maxY = max
            range.c.put(null, newRange)
        }
    }

    // Maps a position forward across the two shifted slots.
    override fun l(pos: Int): Int {
        val delegate = this.delegate as VisualTransformation
        if (pos < delegate.g) return pos
        if (pos < delegate.h) return pos + 1
        val moveIndexTo = delegate.i
        // With g 2, h 4 and i 7, positions 0 and 1 stay, 2 and 3 become 3 and 4, 4 to 7 become 6
        // to 9, and 8 or more become 9; h() maps each of these back.
        if (pos <= moveIndexTo) return pos + 2
        return moveIndexTo + 2
    }

    /**
     * Jumps to index with no animation: it sets the page, notifies f, zeroes the offset fraction,
     * clears e, and then forces a remeasure if a Remeasurement is present.
     */
    override fun m(index: Int) {
        val o = delegate as PagerState
        val start = 0f
        val state: G_2 = o.c
        val fraction = start / o.n()
        (state.c as MutableIntState).intValue = index
        (state.f as g0_2).c(index)
        (state.d as MutableFloatState).floatValue = fraction
        state.e = null
        (o.w.value as Remeasurement?)?.forceRemeasure()
    }

    /**
     * Converts a value through the mapping's converter and turns the result back into an id; a
     * null conversion returns null.
     */
    override fun n(value: Any?, id: Any?): Any? {
        return when (kind) {
            6 -> {
                val itemId = id as String
                val mapping = delegate as D5.h_2
                val converter = mapping.a.a
                // The !! throws if itemId has no entry in the map.
                val thumbValue = mapping.d[itemId]!!
                val obj = converter.n(value, thumbValue)
                if (obj != null) {
                    (mapping.b as Map<*, *>)[obj] as String?
                } else { null }
            }
            else -> {
                val itemId = id as String
                val mapping = delegate as F5.m_2
                val converter = mapping.a.a
                val list = mapping.b
                // indexOf gives -1 for an unknown id. The range's b offset is added before
                // conversion and subtracted afterwards, so a result outside the list throws
                // IndexOutOfBoundsException.
                val index = list.indexOf(itemId)
                val range = mapping.a
                val obj = converter.n(value, index + (range.b)) as Int?
                if (obj != null) {
                    list[obj.toInt() - range.b]
                } else{ null }
            }
        }
    }

    /**
     * Passes the start key, or null when it is not a T0_2, together with a J_2 of kind 15 wrapping
     * the key, to the runner's y2.i0 delegate.
     */
    fun register(startKey: V0_2) {
        val runner = (delegate as d0_2).e
        val target = if (startKey is T0_2) startKey else null
        val inputFlags = J_2(15, startKey)
        val id = runner.delegate as y2.i0
        id.h(target, inputFlags)
    }

    /**
     * The delegate must be a Parcel; writeSpan relies on these two helpers.
     */
    fun writeByte2(value: Byte) {
        (delegate as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    // Writes the unit type as one byte, then the value unless the type is 0.
    fun writeSpan(span: Long) {
        // Tags equal to the first three constants give bytes 0, 1 and 2; any other tag also leaves
        // byte 0.
        val unitType = a1.m_2.b(span)
        var firstChunkSize = 0
        if (a1.n_2.a(unitType, 0L)) {
            firstChunkSize = 0
        } else if (a1.n_2.a(unitType, 4294967296L)) {
            firstChunkSize = 1
        } else if (a1.n_2.a(unitType, 8589934592L)) {
            firstChunkSize = 2
        }
        writeByte2(firstChunkSize.toByte())
        val unitType2 = a1.m_2.b(span)
        val isEqual = a1.n_2.a(unitType2, 0L)
        if (!isEqual) {
            writeFloat2(a1.m_2.c(span))
        }
    }

    /**
     * A miss at either level, the descriptor or the type, returns null.
     */
    fun lookup(descriptor: SerialDescriptor, type: P5.m_2): Any? {
        val cache = delegate as ConcurrentHashMap<*, *>
        val obj = cache[descriptor] as Map<*, *>?
        val value = if (obj != null) {
            obj[type]
        } else {
            null
        }
        if (value == null) return null
        return value
    }

    fun release() {
    }

    /**
     * Runs the block inside a coroutine scope tied to this dispatcher. An L0_2 carrying this
     * dispatcher counts as normal completion and returns Unit; any other exception is rethrown.
     */
    suspend fun execute(block: s0_2): Any {
        try {
            coroutineScope(Q0_2(this, block, null))
        } catch (e: L0_2) {
            if (e.f != this) throw e
        }
        return Unit
    }

    /**
     * Updates the selection with the remaining flags fixed to false, then uses N0.J_2.b on the
     * result to show either the Cursor or the Selection handle.
     */
    fun setSelection(target: TextFieldValue, offset: Long, extend: Boolean, adjustment: C3.q_2) {
        val manager = delegate as J.O
        val did = J.O.a(manager, target, offset, extend, false, adjustment, false)
        val handle = if (N0.J_2.b(did)) {
            Y_2.Cursor
        } else{ Y_2.Selection }
        (delegate as J.O).n(handle)
    }
}

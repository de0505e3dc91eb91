/*
 * Collects top-level helpers used across the app. It covers calendar arithmetic on
 * kotlinx-datetime dates, duration and date formatting, packing and clamping of layout constraints
 * held in a single Long, and a recursive builder that chains and simplifies H5.q_2 parser trees.
 * The constraint helpers share one encoding: createConstraints checks the bounds and
 * packConstraints lays them into bit fields, while the constrain functions clamp values between
 * results of a1.a_2 accessors. The parser helpers run in a fixed order: concatParsers folds the
 * list from its end with appendParser, then hands the whole chain to simplifyParser once. The
 * Compose screens collect view-model state with lifecycle awareness and pass it, with state
 * remembered locally, down to their content composables.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.ui

import F4.b
import F4.d
import N1.a
import N1.b
import N1.c
import N1.d
import N1.e
import N1.f
import N1.g
import N1.h
import y2.i
import B6.b_2
import N1.I_2
import P1.d_2
import androidx.compose.material3.internal.CalendarModelImpl
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import com.patrykandpatrick.vico.core.cartesian.layer.HorizontalCartesianLayerMargins
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.internal.clampToInt
import androidx.compose.ui.util.packInts
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import android.content.Context
import android.content.res.Resources
import android.database.Cursor
import android.util.Log
import android.view.View
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.overscroll
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import common.isScrollingUp
import data.OverviewDurationType
import data.OverviewType
import data.PermissionState
import data.StatisticsSettings
import kotlinx.coroutines.flow.map
import labels.LabelsContent
import labels.LabelsFab
import labels.LabelsTopBar
import labels.LabelsViewModel
import labels.displayLabels
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toLocalDateTime
import navigation.Route
import notifications.NotificationHelper
import org.koin.compose.koinInject
import region.Region
import reorder.rememberReorderableLazyListState
import settings.SettingsContent
import settings.SettingsTopBar
import app.settings.SettingsViewModel
import stats.HistorySection
import stats.LabelFilterSection
import stats.OverviewDurationSection
import stats.OverviewSection
import stats.PieChartSection
import stats.ProductiveHoursSection
import stats.StatisticsData
import stats.StatisticsViewModel
import java.time.Clock
import java.time.DayOfWeek
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlin.jvm.internal.e_2
import kotlin.math.max
import org.koin.core.scope.Scope

@JvmField
var sharedHolderA: ImageVector? = null

@JvmField
var sharedHolderB: ImageVector? = null

@JvmField
var sharedHolderC: ImageVector? = null

/**
 * Returns the Monday that begins week 1 of year, where week 1 is the week holding the year's first
 * Thursday. DayOfWeek.ordinal counts Monday as 0, so subtracting it gives the Monday on or before
 * January 1. For a Wednesday start (ordinal 2) that Monday is two days back in December. For a
 * Saturday start (ordinal 5) it is five days back, and the extra week moves it to January 3.
 */
fun getFirstWeekStart(year: Int): LocalDate {
    val first = LocalDate(year, 1, 1)
    val dow: DayOfWeek = first.dayOfWeek
    val start = first.minus(dow.ordinal, DateTimeUnit.DAY)
    // When Jan 1 falls Monday through Thursday, start is returned as is. Friday to Sunday shift it
    // once by DateTimeUnit.WEEK.
    return if (first.dayOfWeek <= DayOfWeek.THURSDAY) start
    else start.plus(1, DateTimeUnit.WEEK)
}

/**
 * Format a duration to a human-readable string.
 * Format: "1h 25min" or "45min" (if no hours)
 */
fun formatDurationHoursMinutes(durationMs: kotlin.time.Duration): String {
    // Whole hours, truncated; a duration of 85 minutes gives 1 here.
    val hours = durationMs.toLong(DurationUnit.HOURS)
    // Remainder of the total minutes after whole hours, because one hour converts to 60 minutes:
    // 85 minutes gives 25, and 120 gives 0.
    val minutes = durationMs.toLong(DurationUnit.MINUTES) % 1.toDuration(DurationUnit.HOURS).toLong(
        DurationUnit.MINUTES,
    )
    // Anything shorter than a full minute, including a duration of only seconds, returns here
    // rather than producing an empty string below.
    if (durationMs.toLong(DurationUnit.MINUTES) == 0L) {
        return "0min"
    }
    // Zero parts are skipped, and trim drops the space left by "h ". So 120 minutes prints "2h"
    // and 45 minutes prints "45min".
    return buildString {
        if (hours != 0L) append("$hours" + "h ")
        if (minutes != 0L) append("$minutes" + "min")
    }.trim()
}

/**
 * Formats [timeMs] as a date, reusing one formatter per pattern and locale from [cache].
 */
fun formatDate(
    timeMs: Long,
    pattern: String,
    locale: Locale,
    cache: LinkedHashMap<String, Any>,
): String {
    // The key joins pattern and language tag, so one pattern used in two locales gets two separate
    // cache entries.
    val key = "P:$pattern${locale.toLanguageTag()}"
    // getOrPut builds the formatter only on a miss and stores it in the caller's map.
    // DecimalStyle.of(locale) makes digits follow the locale, and the cast expects the entry under
    // this key to be a DateTimeFormatter.
    val formatter = cache.getOrPut(key) {
        // Only create DateTimeFormatter if cache miss
        DateTimeFormatter
            .ofPattern(pattern, locale)
            .withDecimalStyle(DecimalStyle.of(locale))
    } as DateTimeFormatter

    val instant = Instant.ofEpochMilli(timeMs)
    // The millis become a calendar date in the zone given by CalendarModelImpl.utcTimeZoneId. The
    // time of day is dropped, and only that zone's date is formatted.
    val date = instant.atZone(CalendarModelImpl.utcTimeZoneId).toLocalDate()
    return date.format(formatter)
}

/**
 * Offsets the given constraints by the given horizontal and vertical amounts, clamping at zero.
 */
fun insetConstraints(insetStart: Int = 0, insetTop: Int = 0, constraints: Long): Long {
    // Values from a1.a_2.k and a1.a_2.j always get the inset added. Values from a1.a_2.i and
    // a1.a_2.h keep Int.MAX_VALUE untouched, so an unbounded value stays unbounded instead of
    // overflowing.
    val insetLeft = a1.a_2.k(constraints) + insetStart
    val insetRight = a1.a_2.i(constraints)
    val actualInsetRight = if (insetRight == Int.MAX_VALUE) insetRight else insetRight + insetStart
    val insetTopNew = a1.a_2.j(constraints) + insetTop
    val insetBottom = a1.a_2.h(constraints)
    val actualInsetBottom =
        if (insetBottom == Int.MAX_VALUE) insetBottom else insetBottom + insetTop
    // Each sum is clamped at zero before createConstraints checks it. With k = 10, i = 100 and
    // insetStart = -20, the first pair becomes 0 and 80. createConstraints still throws if a
    // clamped pair ends with its first value above its second.
    return createConstraints(
        if (insetLeft >= 0) insetLeft else 0,
        if (actualInsetRight >= 0) actualInsetRight else 0,
        if (insetTopNew >= 0) insetTopNew else 0,
        if (actualInsetBottom >= 0) actualInsetBottom else 0,
    )
}

/**
 * Looks the column up by its plain name and then wrapped in backticks, returning the first
 * non-negative index. Cursor.getColumnIndex reports a missing column as -1.
 */
fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    var index = c.getColumnIndex(name)
    if (index >= 0) return index
    index = c.getColumnIndex("`$name`")
    if (index >= 0) return index
    // The column list is used only for the error text. A failure while reading it is logged and
    // replaced by "unknown", so the IllegalArgumentException below is still thrown.
    val columnNames = try {
        c.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException(
        "column '$name' does not exist. Available columns: $columnNames",
    )
}

/**
 * Gets a ViewModel from viewModelStore through ViewModelProvider.create, with a factory made from
 * vmClass and scope and the given extras.
 */
fun obtainViewModel(
    vmClass: e_2,
    viewModelStore: ViewModelStore,
    extras: CreationExtras,
    scope: Scope,
): ViewModel {
    val factory = b_2(vmClass, scope)
    val provider = ViewModelProvider.create(viewModelStore, factory, extras)
    vmClass.c()
    // A null from vmClass.c() stops the call with IllegalArgumentException before the provider is
    // asked. Otherwise the value becomes the suffix of the DefaultKey string.
    val key = vmClass.c() ?: throw IllegalArgumentException(
        "Local and anonymous classes can not be ViewModels",
    )
    return provider.i(vmClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$key")
}

/**
 * [Resources] of the current composition.
 */
@Composable
@ReadOnlyComposable
fun getCurrentResources(): Resources {
    LocalConfiguration.current // To make resources recompose on configuration change
    return LocalContext.current.resources
}

/**
 * Makes this layout scrollable along [orientation], clipped to its bounds and drawing the
 * platform overscroll effect.
 */
@Composable
fun Modifier.scrollableContainer(
    scrollState: ScrollableState,
    orientation: Orientation,
    enabled: Boolean,
    flingBehavior: FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    bringIntoViewSpec: BringIntoViewSpec? = null,
): Modifier {
    // One remembered overscroll effect is passed both to overscroll, which draws it, and to
    // scrollable, which feeds it leftover scroll, so both act on the same state.
    val overscrollEffect = rememberOverscrollEffect()
    // Clipping comes first, so the content and the overscroll drawing are cut to the layout
    // bounds. reverseDirection comes from the layout direction and orientation with
    // reverseScrolling false, which flips horizontal scrolling in right-to-left layouts.
    return clipScrollableContainer(orientation)
        .overscroll(overscrollEffect)
        .scrollable(
            state = scrollState,
            orientation = orientation,
            overscrollEffect = overscrollEffect,
            enabled = enabled,
            reverseDirection = ScrollableDefaults.reverseDirection(
                LocalLayoutDirection.current,
                orientation,
                false,
            ),
            flingBehavior = flingBehavior,
            interactionSource = interactionSource,
            bringIntoViewSpec = bringIntoViewSpec,
        )
}

/**
 * Maps the quarter to its first month, so any date in August (quarter 3) gives July 1 of the same
 * year. The else branch is reached only if quarter yields a value outside 1-4.
 */
fun firstDayOfQuarter(date: LocalDate): LocalDate {
    val firstDayOfQuarter = when (date.quarter) {
        1 -> 1
        2 -> 4
        3 -> 7
        4 -> 10
        else -> throw IllegalArgumentException(
            "Invalid quarter: ${date.quarter}. Valid values are 1-4.",
        )
    }
    return LocalDate(date.year, firstDayOfQuarter, 1)
}

/**
 * Quarter of this date (1-4)
 */
val LocalDate.quarter: Int
    get() {
        // Integer division groups months three at a time: month 1 gives 0 + 1, month 8 gives 7 / 3
        // + 1 = 3, and month 12 gives 11 / 3 + 1 = 4.
        return (monthNumber - 1) / 3 + 1
    }

/**
 * Ignores the day of this date. It starts from the first of the same month and steps forward, at
 * most six days, to the first startDayOfWeek in that month. For a month beginning on a Wednesday
 * and a Monday target, the result is the 6th.
 */
fun LocalDate.moveToDayOfWeek(startDayOfWeek: DayOfWeek): LocalDate {
    var date = LocalDate(year, month, 1)
    while (date.dayOfWeek != startDayOfWeek) {
        date = date.plus(1, DateTimeUnit.DAY)
    }
    return date
}

/**
 * Steps back one day at a time, at most six days, to the nearest startDayOfWeek on or before this
 * date. A date already on that weekday is returned unchanged.
 */
fun LocalDate.adjustToWeekStart(startDayOfWeek: DayOfWeek): LocalDate {
    var date = this
    while (date.dayOfWeek != startDayOfWeek) {
        date = date.minus(1, DateTimeUnit.DAY)
    }
    return date
}

/**
 * Chains the parsers one after another and simplifies the resulting structure.
 */
fun concatParsers(parsers: List<H5.q_2>): H5.q_2 {
    // Starts from an empty node and walks the list from its end, so each earlier parser gets
    // everything after it hung below its leaves. For [A, B, C] this builds A followed by (B
    // followed by C). An empty list skips the loop, and only the empty node is simplified.
    val empty = emptyList<Nothing>()
    var result = H5.q_2(empty, empty)
    if (parsers.isNotEmpty()) {
        val iterator = parsers.listIterator(parsers.size)
        while (iterator.hasPrevious()) {
            result = appendParser(iterator.previous(), result)
        }
    }
    // Simplification runs once over the whole chain, starting with no inherited modifications.
    return simplifyParser(result, empty)
}

/**
 * Attaches [other] after every leaf of [parser].
 */
fun appendParser(parser: H5.q_2, other: H5.q_2): H5.q_2 {
    // A leaf takes other's operations after its own and adopts other.followedBy; an inner node
    // keeps its operations and recurses into every child. So A with children B and C, appended
    // with X, becomes A with children B+X and C+X. The same other.followedBy list object is placed
    // in every leaf.
    val operations = parser.operations
    if (parser.followedBy.isEmpty()) {
        return H5.q_2(operations + other.operations, other.followedBy)
    }
    return H5.q_2(operations, parser.followedBy.map { appendParser(it, other) })
}

/**
 * Merges adjacent number spans, pushes unconditional modifications down to the leaves and
 * flattens branches without own operations.
 */
fun simplifyParser(parser: H5.q_2, unconditionalModifications: List<Any?>): H5.q_2 {
    // Runs of H5.i operations are gathered into one pending span, and H5.x_2 operations leave this
    // node and join the modifications. Any other operation first flushes the pending span and then
    // is kept in place.
    val newOperations = ArrayList<Any?>()
    // Copied here, so this node's H5.x_2 additions reach its own children but not the caller's
    // list or any sibling branch.
    val modifications = unconditionalModifications.toMutableList()
    var numberSpan: MutableList<Any?>? = null
    for (operation in parser.operations) {
        if (operation is H5.i) {
            // An H5.x_2 between two H5.i operations does not flush the span, so H5.i, H5.x_2, H5.i
            // still merge into one span.
            if (numberSpan != null) {
                numberSpan.addAll(operation.consumers)
            } else {
                numberSpan = operation.consumers.toMutableList()
            }
            continue
        }
        if (operation is H5.x_2) {
            modifications.add(operation)
            continue
        }
        if (numberSpan != null) {
            newOperations.add(H5.i(numberSpan))
            numberSpan = null
        }
        newOperations.add(operation)
    }
    val mergedTails = ArrayList<H5.q_2>()
    var newTails: List<H5.q_2> = mergedTails
    // Each child is simplified with the modifications collected so far. A child left with no
    // operations is replaced by its own children; if it has none, it is kept as it is.
    for (child in parser.followedBy) {
        val simplified = simplifyParser(child, modifications)
        val parts = if (simplified.operations.isEmpty()) {
            simplified.followedBy.ifEmpty { listOf(simplified) }
        } else {
            listOf(simplified)
        }
        mergedTails.addAll(parts)
    }
    // A node with no children gets one leaf whose operations are the collected modifications. This
    // is how modifications end up at the end of each path.
    if (mergedTails.isEmpty()) {
        newTails = listOf(H5.q_2(modifications, emptyList<Nothing>()))
    }
    if (numberSpan == null) {
        return H5.q_2(newOperations, newTails)
    }
    // A leading number span in any branch absorbs the trailing one of this node
    if (newTails.any { it.operations.firstOrNull() is H5.i }) {
        // Every tail receives the span. A tail starting with H5.i has its consumers placed after
        // this node's, an empty tail gets the span alone, and any other tail gets the span in
        // front of its operations.
        val combinedTails = newTails.map { tail ->
            val first = tail.operations.firstOrNull()
            when {
                first is H5.i -> H5.q_2(listOf(H5.i(numberSpan + first.consumers)) + tail.operations.drop(1), tail.followedBy)
                first == null -> H5.q_2(listOf(H5.i(numberSpan)), tail.followedBy)
                else -> H5.q_2(listOf(H5.i(numberSpan)) + tail.operations, tail.followedBy)
            }
        }
        return H5.q_2(newOperations, combinedTails)
    }
    // No tail starts with H5.i, so the span stays at the end of this node's own operations.
    newOperations.add(H5.i(numberSpan))
    return H5.q_2(newOperations, newTails)
}

/**
 * Attaches one x1.a_2 to the view under R.id.text_view_tag_user_metadata on first use. Later calls
 * return that same object for as long as the tag is kept.
 */
fun getOrCreateTag(view: View): x1.a_2 {
    var tagA = view.getTag(R.id.text_view_tag_user_metadata) as x1.a_2?
    if (tagA == null) {
        tagA = x1.a_2()
        view.setTag(R.id.text_view_tag_user_metadata, tagA)
    }
    return tagA
}

/**
 * Validates before packing: each maximum must be at least its minimum, and both minimums must be
 * non-negative, so createConstraints(5, 3) throws. The defaults describe a range from 0 up to an
 * unbounded Int.MAX_VALUE on both axes.
 */
fun createConstraints(
    minWidth: Int = 0,
    maxWidth: Int = Int.MAX_VALUE,
    minHeight: Int = 0,
    maxHeight: Int = Int.MAX_VALUE,
): Long {
    require(maxWidth >= minWidth) {
        "maxWidth($maxWidth) must be >= than minWidth" + "($minWidth)"
    }
    require(maxHeight >= minHeight) {
        "maxHeight($maxHeight) must be >= than minHeight" + "($minHeight)"
    }
    require(minWidth >= 0 && minHeight >= 0) {
        "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
    }
    return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

/**
 * Packs the four bounds into one Long. The two lowest bits tell how many bits the width uses;
 * an unbounded maximum is stored as 0, any other maximum as its value plus one.
 */
fun packConstraints(
    minWidth: Int,
    maxWidth: Int,
    minHeight: Int,
    maxHeight: Int,
): Long {
    // An unbounded maximum does not count toward the bit budget, so the minimum decides how many
    // bits that side needs.
    val actualMaxHeight = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
    val heightBitCount = getBitCountForSize(actualMaxHeight)
    val actualMaxWidth = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
    val widthBitCount = getBitCountForSize(actualMaxWidth)

    // Both sides must fit in 31 bits together: 13 + 18 passes, while 15 + 18 gives 33 and throws.
    // A size that got the 255 marker from getBitCountForSize always fails here.
    require(heightBitCount + widthBitCount <= 31) {
        "Can't represent a width of $actualMaxWidth and height of $actualMaxHeight in Constraints"
    }

    // Int.MAX_VALUE + 1 overflows to Int.MIN_VALUE and is coerced to 0, which is how an unbounded
    // maximum is stored; a maximum of 99 is stored as 100.
    val maxWidthValue = (maxWidth + 1).coerceAtLeast(0)
    val maxHeightValue = (maxHeight + 1).coerceAtLeast(0)
    // Width bit counts of 13 map to code 0, as does the 255 marker, which the require above has
    // already rejected.
    val focus = when (widthBitCount) {
        15 -> 1
        16 -> 2
        18 -> 3
        else -> 0
    }
    // Turns the two-bit code into a shift: codes 0, 1, 2 and 3 give offsets 0, 2, 3 and 5. The
    // minimum height therefore starts at bit 15, 17, 18 or 20, and the maximum height at bit 46,
    // 48, 49 or 51.
    val minHeightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
    // The maximum width is shifted to bit 33, the two-bit code sits in bits 0-1, and the minimum
    // width is shifted to bit 2; all four parts are joined with or.
    return (maxWidthValue.toLong() shl 33) or
            (focus.toLong() or (minWidth.toLong() shl 2)) or
            (minHeight.toLong() shl (minHeightOffset + 15)) or
            (maxHeightValue.toLong() shl (minHeightOffset + 46))
}

/**
 * Returns the number of bits needed for a given size
 */
fun getBitCountForSize(size: Int): Int = when {
    // Thresholds sit one below each power of two, so 8190 needs 13 bits but 8191 needs 15. Sizes
    // of 262143 and above get 255 as a marker that no field width fits.
    size < (1 shl 13) - 1 -> 13
    size < (1 shl 15) - 1 -> 15
    size < (1 shl 16) - 1 -> 16
    size < (1 shl 18) - 1 -> 18
    else -> 255
}

/**
 * Returns the largest value the other dimension can hold when one dimension needs [size].
 */
fun getMaxValueForSize(size: Int): Int = when {
    // Pairs with getBitCountForSize so the two sides add up to 31 bits. A size needing 13 bits
    // leaves 18, whose largest storable value is 2^18 - 2 = 262142; likewise 15 bits leaves 65534,
    // 16 leaves 32766 and 18 leaves 8190.
    size < (1 shl 13) - 1 -> 262142
    size < (1 shl 15) - 1 -> 65534
    size < (1 shl 16) - 1 -> 32766
    size < (1 shl 18) - 1 -> 8190
    else -> throw IllegalArgumentException("Can't represent a size of $size in Constraints")
}

/**
 * Coerces both sides of the packed [size] into [constraints].
 */
fun constrainSize(constraints: Long, size: Long): Long = packInts(
    (size shr 32).toInt().coerceIn(a1.a_2.k(constraints), a1.a_2.i(constraints)),
    (size and 0xffffffffL).toInt().coerceIn(a1.a_2.j(constraints), a1.a_2.h(constraints)),
)

/**
 * Coerces every bound of [other] into [constraints].
 */
fun constrainConstraints(constraints: Long, other: Long): Long = createConstraints(
    a1.a_2.k(other).coerceIn(a1.a_2.k(constraints), a1.a_2.i(constraints)),
    a1.a_2.i(other).coerceIn(a1.a_2.k(constraints), a1.a_2.i(constraints)),
    a1.a_2.j(other).coerceIn(a1.a_2.j(constraints), a1.a_2.h(constraints)),
    a1.a_2.h(other).coerceIn(a1.a_2.j(constraints), a1.a_2.h(constraints)),
)

/**
 * Uses the same pair of bounds that constrainSize applies to the low 32 bits; constrainWidth below
 * uses the pair applied to the high bits.
 */
fun constrainHeight(height: Int, constraints: Long): Int =
    height.coerceIn(a1.a_2.j(constraints), a1.a_2.h(constraints))

fun constrainWidth(width: Int, constraints: Long): Int =
    width.coerceIn(a1.a_2.k(constraints), a1.a_2.i(constraints))

@Composable
fun RegionBadge(hidden: Boolean, large: Boolean, region: Region) {
    // Nothing is drawn when hidden is true or region.icon is null, even if region.label is set.
    if (hidden) return
    if (region.icon != null) {
        // Animated with a spring between 42 and 56, so toggling large grows or shrinks the circle
        // smoothly instead of jumping.
        val size by animateFloatAsState(if (large) 56f else 42f, spring(), label = "size")
        Box(Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
            Box(
                Modifier
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.secondaryContainer)
                    .size(size.dp),
            ) {
                // The icon is drawn 24dp smaller than the animated circle, clamped at zero: 32dp
                // inside 56dp, or 18dp inside 42dp.
                Icon(
                    region.icon,
                    null,
                    Modifier
                        .align(Alignment.Center)
                        .size(max(size - 24, 0f).dp),
                    tint = MaterialTheme.colorScheme.onSecondaryContainer,
                )
            }
            if (region.label != null) {
                Box(
                    Modifier
                        .wrapContentSize()
                        .graphicsLayer {
                            // Shifts the label down by half the badge's target size, 28dp or 21dp.
                            // The value is read from large directly rather than from the animated
                            // size, and a graphicsLayer translation does not change the measured
                            // layout.
                            translationY = (if (large) 56.dp else 42.dp).toPx() / 2
                        }
                        .clip(MaterialTheme.shapes.extraSmall)
                        .background(MaterialTheme.colorScheme.onBackground)
                        .padding(4.dp),
                ) {
                    // Colors are swapped against the screen: an onBackground fill with
                    // background-colored text.
                    Text(
                        region.label,
                        Modifier,
                        style = MaterialTheme.typography.labelSmall.copy(
                            color = MaterialTheme.colorScheme.background,
                        ),
                    )
                }
            }
        }
    }
}

@Composable
fun LabelsScreen(
    onNavigateToLabel: (String) -> Unit,
    onNavigateToArchivedLabels: () -> Unit,
    onNavigateToPro: () -> Unit,
    onNavigateBack: () -> Unit,
    viewModel: LabelsViewModel,
) {
    // Nothing is drawn until a non-loading state arrives. The early return also means the states
    // remembered below are created only from then on.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    if (uiState.value.isLoading) return

    val labels = displayLabels(uiState.value)
    val activeLabelName = uiState.value.activeLabelName
    val defaultLabelName = stringResource(2131755123)
    // Dialog visibility and the dialog's label name are remembered at this level and handed to
    // LabelsContent, which reads and writes them.
    val showDialog = remember { mutableStateOf(false) }
    val dialogLabelName = remember { mutableStateOf("") }

    val listState = rememberLazyListState()
    // Drag reordering is passed to the view model as from and to indices of this list state.
    val reorderableState = rememberReorderableLazyListState(
        lazyListState = listState,
        onMove = { from, to -> viewModel.reorderLabels(from, to) },
    )
    // The index is -1 when the active label is not among the displayed labels, and then no scroll
    // happens.
    val activeLabelIndex = labels.indexOfFirst { it.name == activeLabelName }
    if (labels.isNotEmpty()) {
        // Keyed on Unit, the scroll runs when this block enters composition with a non-empty list
        // and uses the index captured then; a later change of the active label does not restart
        // it.
        LaunchedEffect(Unit) {
            if (activeLabelIndex >= 0) listState.scrollToItem(activeLabelIndex)
        }
    }
    val isScrollingUp = listState.isScrollingUp()

    Scaffold(
        topBar = { LabelsTopBar(onNavigateBack, listState) },
        floatingActionButton = {
            LabelsFab(isScrollingUp, uiState, onNavigateToLabel, onNavigateToPro)
        },
        floatingActionButtonPosition = FabPosition.End,
        content = { paddingValues ->
            LabelsContent(
                paddingValues,
                viewModel,
                listState,
                labels,
                reorderableState,
                onNavigateToLabel,
                defaultLabelName,
                uiState,
                onNavigateToArchivedLabels,
                dialogLabelName,
                showDialog,
            )
        },
    )
}

@Composable
fun StatisticsContent(
    firstDayOfWeek: DayOfWeek,
    workdayStart: Int,
    statisticsSettings: StatisticsSettings,
    statisticsData: StatisticsData,
    onChangeOverviewType: (OverviewType) -> Unit,
    onChangeOverviewDurationType: (OverviewDurationType) -> Unit,
    onChangePieChartOverviewType: (OverviewType) -> Unit,
    viewModel: StatisticsViewModel,
) {
    // The current date and time in the system zone is taken once, when this enters composition.
    // The remembered value does not advance while the content stays composed.
    val now = remember {
        val timeZone = TimeZone.currentSystemDefault()
        // Goes from java.time through epoch milliseconds to a kotlinx Instant, dropping anything
        // finer than a millisecond.
        val epochMillis = kotlinx.datetime.Instant(Clock.systemUTC().instant()).toEpochMilliseconds()
        kotlinx.datetime.Instant.fromEpochMilliseconds(epochMillis).toLocalDateTime(timeZone)
    }
    Column(
        Modifier
            .padding(top = 8.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        val todayTitle = stringResource(2131755319)
        val today = now.date.toJavaLocalDate()
        // Week number counted from the first week of the week-based year
        val weekNumber = if (getFirstWeekStart(today.year + 1).toJavaLocalDate() <= today) {
            // Today already falls on or after the start of next year's week 1, so it counts as
            // week 1.
            1
        } else {
            // Whole weeks elapsed plus one: 10 days after the week-year start gives 10 / 7 = 1, so
            // week 2. clampToInt narrows the Long day count result.
            val thisYearStart = getFirstWeekStart(today.year)
            // Days early in January that fall before this year's week 1 are counted from the
            // previous year's week 1.
            val weekYearStart =
                if (today < thisYearStart.toJavaLocalDate()) getFirstWeekStart(today.year - 1) else thisYearStart
            (weekYearStart.toJavaLocalDate().until(today, ChronoUnit.DAYS) / DateTimeUnit.WEEK.days).clampToInt() + 1
        }
        // The month title is picked by Month.ordinal, which is 0 for January, so the string array
        // is indexed from 0 in calendar order.
        val overviewTitles = mapOf(
            OverviewType.TODAY to todayTitle,
            OverviewType.THIS_WEEK to stringResource(2131755321, weekNumber),
            OverviewType.THIS_MONTH to stringArrayResource(2130903044)[now.month.ordinal],
            OverviewType.TOTAL to stringResource(2131755320),
        )
        OverviewSection(
            statisticsData.overviewData,
            overviewTitles,
            statisticsSettings.overviewType,
            onChangeOverviewType,
        )
        LabelFilterSection(viewModel)
        ProductiveHoursSection(statisticsData.productiveHoursData, workdayStart)
        HistorySection(firstDayOfWeek, statisticsData.historyData)
        // The pie chart appears only when at least two labels exist.
        if (viewModel.uiState.value.labels.size > 1) {
            val labels = viewModel.uiState.value.labels
            PieChartSection(
                statisticsData.overviewData,
                statisticsSettings.pieChartOverviewType,
                onChangePieChartOverviewType,
                overviewTitles,
                labels,
            )
        }
        OverviewDurationSection(
            statisticsData.overviewData,
            statisticsSettings.overviewDurationType,
            onChangeOverviewDurationType,
            overviewTitles,
        )
    }
}

@Composable
fun SettingsScreen(
    onNavigateBack: () -> Unit,
    onNavigateToTimerStyle: () -> Unit,
    onNavigateToNotifications: () -> Unit,
    onNavigateToDefaultLabel: () -> Unit,
    viewModel: SettingsViewModel,
) {
    val context = LocalContext.current
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val settings = uiState.value.settings
    // Lifecycle state is exposed as Compose state, so the effect below restarts on each change,
    // including the return to RESUMED after the user comes back from another screen or app.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    val notificationHelper = koinInject<NotificationHelper>()
    // The initial DND policy access is read once here; the effect below refreshes it on every
    // resume.
    val isDndAccessGranted = remember {
        mutableStateOf(notificationHelper.notificationManager.isNotificationPolicyAccessGranted)
    }
    val dndAccessRequested = remember { mutableStateOf(false) }
    // On resume, access is read again. If a request was pending and access is now granted, the
    // flag is cleared before DND during work is turned on, so one grant enables it once.
    LaunchedEffect(lifecycleState.value) {
        if (lifecycleState.value == Lifecycle.State.RESUMED) {
            isDndAccessGranted.value =
                notificationHelper.notificationManager.isNotificationPolicyAccessGranted
            if (dndAccessRequested.value && isDndAccessGranted.value) {
                dndAccessRequested.value = false
                viewModel.setDndDuringWork(true)
            }
        }
    }
    // Only the permission state is mapped out of uiState. PermissionState.NOT_ASKED is used until
    // the flow first emits.
    val notificationPermissionState = viewModel.uiState
        .map { it.notificationPermissionState }
        .collectAsStateWithLifecycle(PermissionState.NOT_ASKED)
    val scrollState = rememberScrollState()

    Scaffold(
        topBar = { SettingsTopBar(onNavigateBack, scrollState) },
        content = { paddingValues ->
            SettingsContent(
                paddingValues,
                scrollState,
                context,
                viewModel,
                settings,
                onNavigateToTimerStyle,
                onNavigateToNotifications,
                notificationPermissionState,
                uiState,
                onNavigateToDefaultLabel,
                isDndAccessGranted,
                dndAccessRequested,
            )
        },
    )
}

/**
 * Valid indices run from 0 to size - 1; on an empty list every index throws.
 */
fun checkElementIndex(index: Int, list: List<*>) {
    val size = list.size
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * Order is checked before bounds, so (5, 3) gives IllegalArgumentException even on an empty list.
 * toIndex may equal size as an exclusive end: for a list of 4, (0, 4) passes and (0, 5) throws.
 */
fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
    val size = list.size
    if (fromIndex > toIndex) {
        throw IllegalArgumentException(
            "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).",
        )
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

/**
 * A given transform always takes precedence. Otherwise null and CharSequence values use
 * append(CharSequence?), which writes "null" for null; a Char is appended as one character, and
 * anything else goes through toString().
 */
fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
    when {
        transform != null -> builder.append(transform(element))
        element == null || element is CharSequence -> builder.append(element)
        element is Char -> builder.append(element)
        else -> builder.append(element.toString())
    }
}

/**
 * Runs block on a fresh NavOptionsBuilder, then copies launchSingleTop and restoreState into the a
 * and b fields of builder.a before the popUpTo values.
 */
fun buildConfig(block: (NavOptionsBuilder) -> Unit): NavOptions {
    val builder = NavOptionsBuilder()
    block(builder)
    val optionsBuilder = builder.a
    optionsBuilder.a = builder.launchSingleTop
    optionsBuilder.b = builder.restoreState
    val popUpToRoute = builder.popUpToRouteObject
    // When builder.popUpToRouteObject is set, it goes into d and c is overwritten, so builder.popUpToId is ignored.
    if (popUpToRoute != null) {
        optionsBuilder.d = popUpToRoute
        optionsBuilder.c = d_2.b(i6.a_2.W(Route::class))
        optionsBuilder.e = builder.e
        optionsBuilder.f = builder.f
    } else {
        optionsBuilder.c = builder.popUpToId
        optionsBuilder.e = builder.e
        optionsBuilder.f = builder.f
    }
    // When d holds a route object, I_2 is built with the Route-derived value from d_2.b in third
    // place, and h is then set to that object after construction.
    val popUpToRouteObject = optionsBuilder.d
    if (popUpToRouteObject != null) {
        val options = I_2(
            optionsBuilder.a,
            optionsBuilder.b,
            d_2.b(i6.a_2.W(Route::class)),
            optionsBuilder.e,
            optionsBuilder.f,
            optionsBuilder.g,
            optionsBuilder.h,
        )
        options.h = popUpToRouteObject
        return options
    }
    // Otherwise the third argument is the popUpToId copied into c above.
    return I_2(
        optionsBuilder.a,
        optionsBuilder.b,
        optionsBuilder.c,
        optionsBuilder.e,
        optionsBuilder.f,
        optionsBuilder.g,
        optionsBuilder.h,
    )
}

/**
 * Values that are not Result.Failure pass through silently; a failure rethrows its stored
 * exception unchanged.
 */
fun throwOnFailure(value: Any?) {
    if (value is Result.Failure) throw value.exception
}

/**
 * Wraps the exception so that throwOnFailure rethrows it when given this value.
 */
fun createFailure(exception: Throwable): Result.Failure = Result.Failure(exception)

/**
 * Returns what DataStore.updateData returns. updateData runs transformations one at a time and
 * persists the result before completing.
 */
suspend fun editDataStore(dataStore: DataStore<Preferences>, transform: (Any?, Any?) -> Any?): Any? =
    dataStore.updateData(D1.g_2(transform, null))

/**
 * Raises the two bounds of [bounds] to at least [start] and [end].
 */
fun ensureAtLeast(bounds: HorizontalCartesianLayerMargins, start: Float = bounds.b, end: Float = bounds.d) {
    // Only ever raises a bound: with b = 4 and start = 10 it becomes 10, and with b = 12 it stays
    // 12. The defaults are the current values, so a side left out is unchanged.
    val currentStart = bounds.b
    bounds.b = if (currentStart < start) start else currentStart
    val currentEnd = bounds.d
    bounds.d = if (currentEnd < end) end else currentEnd
}

/**
 * All four logging helpers share the tag "a", so filtering logcat by that tag shows their output
 * together.
 */
fun logInfo(msg: String) { Log.i("a", msg) }

fun logError(msg: String, tr: Throwable) { Log.e("a", msg, tr) }

fun logWarning(msg: String) { Log.w("a", msg) }

fun logWarning(msg: String, tr: Throwable) { Log.w("a", msg, tr) }

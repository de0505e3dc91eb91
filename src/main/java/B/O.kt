@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package B

import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState

/**
 * Foundation's `PagerState`: `l()` pageCount, `k()` layoutInfo, `j()` currentPage, `d` firstVisiblePage, `e` its
 * offset, `m()` pageSize, `n()` pageSizeWithSpacing; `c` scrollPosition, `o` layout-info state and `w` remeasurement
 * state are private in the library and read by reflection.
 */
typealias O = PagerState

/**
 * Walks the class, then each superclass, so inherited fields are found; throws
 * NoSuchElementException if no class declares the name.
 */
internal fun Any.privateField(name: String): Any? =
    generateSequence<Class<*>>(javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.find { it.name == name } }
        .apply { isAccessible = true }.get(this)

/**
 * Same lookup as privateField; the write bypasses any setter on the property.
 */
internal fun Any.setPrivateField(name: String, value: Any?) =
    generateSequence<Class<*>>(javaClass) { it.superclass }.firstNotNullOf { c -> c.declaredFields.find { it.name == name } }
        .apply { isAccessible = true }.set(this, value)

fun PagerState.l() = pageCount

fun PagerState.k() = layoutInfo

fun PagerState.m() = pageSize

fun PagerState.n() = pageSizeWithSpacing

val PagerState.d get() = firstVisiblePage

val PagerState.e get() = firstVisiblePageOffset

/**
 * Throws if the scroll position field holds null.
 */
val PagerState.c get() = G_2(privateField("scrollPosition")!!)

@Suppress("UNCHECKED_CAST")
val PagerState.o get() = privateField("pagerLayoutInfoState") as MutableState<Any?>

@Suppress("UNCHECKED_CAST")
val PagerState.w get() = privateField("remeasurement\$delegate") as MutableState<Any?>

/** `PagerLayoutInfo`: `a` = visiblePagesInfo. */
val PagerLayoutInfo.a get() = visiblePagesInfo

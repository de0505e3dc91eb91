package i6

import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.gestures.FlingBehavior
import T.callComposable
import V1.z_2
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import org.json.JSONArray
import org.json.JSONObject
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Modifier

/**
 * Helpers merged into one class: `j0(builder)` builds the app's database; `P(composer, changed)`
 * is the divider between menu entries; `g0` maps each named object of a JSON object (with its
 * name), `f0` each object of a JSON array.
 */
object d_2 {
    fun j0(builder: z_2) = builder.build()

    /**
     * Every key must map to a JSON object, or getJSONObject throws JSONException. The mapper gets
     * the object first, then its key.
     */
    fun g0(json: JSONObject, mapper: (Any?, Any?) -> Any?) = json.keys().asSequence().map { mapper(json.getJSONObject(it), it) }.toList()

    @Suppress("UNCHECKED_CAST")
    fun f0(array: JSONArray, mapper: Any) = List(array.length()) { (mapper as (Any?) -> Any?)(array.getJSONObject(it)) }

    /**
     * Unlike the other helpers, this passes changed through.
     */
    fun P(composer: Composer, changed: Int) = callComposable(composer, changed) { HorizontalDivider() }

    /** `H(width, height)` = `IntSize(width, height)` packed. */
    fun H(width: Int, height: Int) = androidx.compose.ui.util.packInts(width, height)
    /**
     * `I(m, state, contentPadding, reverseLayout, arrangement, alignment, userScrollEnabled, content,
     * c, changed, default)` = `LazyColumn(m) { content(this) }`; the only call leaves all but the
     * modifier and content at their defaults (mask 254).
     */
    @Suppress("UNUSED_PARAMETER")
    fun I(
        modifier: Modifier, state: Any?, contentPadding: Any?, reverseLayout: Any?, arrangement: Any?, alignment: Any?,
        userScrollEnabled: Boolean, content: (Any?) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // Any other mask fails here, so the state, padding and arrangement arguments are never
        // dropped silently.
        require(default == 254) { "i6.d_2.I: unknown default mask $default" }
        LazyColumn(modifier) { content(this) }
    }
    /** `L(modifier, title, padding, c, changed, default)` = a section title; bit 0 of `default` leaves the modifier empty. */
    @Suppress("UNUSED_PARAMETER")
    fun L(modifier: androidx.compose.ui.Modifier?, title: String, padding: androidx.compose.foundation.layout.PaddingValues, composer: Composer, changed: Int, default: Int) =
        callComposable(composer, 0) {
            // A null modifier stands for the empty Modifier before the padding is added.
            androidx.compose.material3.Text(
                title,
                (modifier ?: androidx.compose.ui.Modifier).padding(padding),
                style = androidx.compose.material3.MaterialTheme.typography.titleMedium,
            )
        }
    /**
     * `J(m, state, contentPadding, arrangement, alignment, flingBehavior, userScrollEnabled, content, c,
     * changed, default)` = `LazyRow(m, state, flingBehavior = flingBehavior) { content(this) }`; the
     * only call leaves the rest at their defaults (mask 188).
     */
    @Suppress("UNUSED_PARAMETER")
    fun J(
        modifier: Modifier, state: LazyListState, contentPadding: Any?, arrangement: Any?, alignment: Any?,
        flingBehavior: FlingBehavior, userScrollEnabled: Boolean, content: (Any?) -> Unit, composer: Composer, changed: Int, default: Int,
    ) = callComposable(composer, 0) {
        // Any other mask fails here; padding, arrangement, alignment and userScrollEnabled are not
        // passed through.
        require(default == 188) { "i6.d_2.J: unknown default mask $default" }
        LazyRow(modifier, state, flingBehavior = flingBehavior) { content(this) }
    }
}

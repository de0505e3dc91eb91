package G1

import android.text.Editable
import androidx.emoji2.text.SpannableBuilder

/**
 * emoji2's `EmojiEditableFactory` (package-private there): `a` lock, `b` shared instance, `c` the
 * `DynamicLayout.ChangeWatcher` class; it wraps new text in emoji2's `SpannableBuilder` once that class is known.
 */
class a_2 : Editable.Factory() {
    /**
     * Until c is set, new text falls back to the platform's plain Editable.
     */
    override fun newEditable(source: CharSequence): Editable = c?.let { SpannableBuilder.create(it, source) } ?: super.newEditable(source)

    companion object {
        @JvmField val a = Any()

        // Volatile, so a write to b is seen by other threads at once.
        @JvmField @Volatile var b: a_2? = null

        @JvmField var c: Class<*>? = null
    }
}

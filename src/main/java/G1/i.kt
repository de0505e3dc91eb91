package G1

import android.text.TextWatcher
import android.widget.EditText

/** emoji2's `EmojiTextWatcher(editText, expectInitializedEmojiCompat = false)` (package-private there, built by reflection). */
fun i(editText: EditText): TextWatcher =
    Class.forName("androidx.emoji2.viewsintegration.EmojiTextWatcher")
        .getDeclaredConstructor(EditText::class.java, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }.newInstance(editText, false) as TextWatcher

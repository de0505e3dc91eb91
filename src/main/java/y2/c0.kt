package y2

import android.text.TextWatcher
import android.widget.EditText

/** emoji2's `EmojiEditTextHelper.HelperInternal19`: `f` edit text, `g` its emoji text watcher. */
class c0 {
    /**
     * Both fields stay null until they are assigned, so readers must handle null.
     */
    @JvmField var f: EditText? = null

    @JvmField var g: TextWatcher? = null
}

/*
 * Implementers write only a, and onActivityResult hands every result to it.
 */
package f

import androidx.activity.result.ActivityResultCallback

/** activity `ActivityResultCallback`; `a(result)` = `onActivityResult`. */
interface b_2<O> : ActivityResultCallback<O> {
    fun a(obj: O)

    override fun onActivityResult(result: O) = a(result)
}

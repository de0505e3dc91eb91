package e5

import com.google.android.datatransport.runtime.logging.Logging

/** Bag of outlined helpers: `F` = datatransport `Logging.e`, `z` = `Logging.d`. */
object a_2 {
    fun F(tag: String, message: String, e: Throwable) = Logging.e(tag, message, e)

    fun z(tag: String, message: String, arg: Any?) = Logging.d(tag, message, arg)
}

package app.ui.main

import T.composableAs
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda

/** Static composables of the main screen's pieces: `a` the add button's icon, `b` / `c` the options row's headline and icon. */
object b_2 {
    private val add: @Composable () -> Unit = { Icon(Icons.Filled.Add, contentDescription = "Add") }
    private val headline: @Composable () -> Unit = { Text("Options") }
    /**
     * No description here, because the headline Text already labels the row.
     */
    private val leading: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, contentDescription = null) }

    /**
     * Each wrapper is built once, when the object is created, so every use shares the same
     * instance.
     */
    val a: ComposableLambda = composableAs(add)
    val b: ComposableLambda = composableAs(headline)
    val c: ComposableLambda = composableAs(leading)
}

package i3

import android.content.Context
import app.ui.main.ScreenContentLambda
import d.j_2
import d3.m_2

/** App composable lambdas merged into one class; kind 2 is the setup step that asks for the permission: the prompt card (ScreenContentLambda kind 2). */
class g_2(private val settings: m_2, private val context: Context, private val launcher: j_2, kind: Int) : (Any?, Any?, Any?) -> Unit {
    init {
        // Only kind 2 is handled; any other kind fails here, at construction, not when drawn.
        require(kind == 2) { "i3.g_2: unknown kind $kind" }
    }

    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        // The scope and changed arguments are ignored; changed is always passed as 0.
        ScreenContentLambda(settings, context, launcher, 2).invoke(null, composer, 0)
    }
}

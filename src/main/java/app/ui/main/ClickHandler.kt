package app.ui.main

import F0.j0_2

import O4.z_2

import androidx.lifecycle.S_2

import t5.C_2

import c3.a
import F0.a
import O4.a
import t4.b
import t4.i

/**
 * Click action with two kinds. Kind 0 launches a view-model coroutine, and any other kind handles
 * a post click.
 */
public class ClickHandler(target: Any?, detail: Any?, extra: Any?, kind: Int) : c5.a_2 {
    public val kind: Int = kind
    public val target: Any? = target
    public val detail: Any? = detail
    public val extra: Any? = extra

    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val item = detail as c3.a_2
                // When F(item) is true, the supplied extra string replaces the item's own name,
                // and isDefault is set to true.
                val name: String = if (q2.q_2.F(item)) {
                    extra as String
                } else {
                    item.a
                }
                val isDefault = q2.q_2.F(item)
                val viewModel = target as v_2
                // Launched in the view model's scope, so the work is cancelled together with that
                // view model.
                C_2.u(S_2.j(viewModel), null, null, p_2(viewModel, name, isDefault, null), 3)
                return z_2.a
            }
            else -> {
                val post = target as t4.i
                // The first link or null, evaluated even when a callback is present.
                val firstLink = P4.n_2.v0(post.i) as t4.l_2?
                val callback = detail as c5.c_2?
                if (callback != null) {
                    callback.b(post)
                } else {
                    // Without a callback, open the first link in the browser.
                    val url = firstLink?.b
                    // Blank or missing URLs are ignored, so nothing opens.
                    if (url != null && !l5.l_2.m0(url) && firstLink != null) {
                        val linkUrl = firstLink.b
                        if (linkUrl != null) {
                            try {
                                (extra as j0_2).a(linkUrl)
                            } catch (e: Throwable) {
                                // Failure to open is only logged, and the click never throws to
                                // the caller.
                                println("Failed to open url: " + linkUrl)
                            }
                        }
                    }
                }
                return z_2.a
            }
        }
    }
}

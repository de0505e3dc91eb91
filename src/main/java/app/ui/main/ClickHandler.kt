/*
 * A no-argument callback whose branch is picked by kind. Kind 0 resolves a name for an item and
 * hands it, with the view model, to work started on the view model's scope. Every other kind takes
 * a Library and either passes it to a callback or opens the URL of its first license.
 */
package app.ui.main

import androidx.compose.ui.platform.UriHandler

import com.mikepenz.aboutlibraries.entity.Library

import androidx.lifecycle.viewModelScope

import t5.C_2

import c3.a

public class ClickHandler(target: Any?, detail: Any?, extra: Any?, kind: Int) : () -> Any? {
    public val kind: Int = kind
    public val target: Any? = target
    public val detail: Any? = detail
    public val extra: Any? = extra

    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val item = detail as c3.a_2
                // When q2.q_2.F accepts the item, the name comes from extra, which must then be a
                // String; otherwise the item's own a field is used.
                val name: String = if (q2.q_2.F(item)) {
                    extra as String
                } else {
                    item.a
                }
                val isDefault = q2.q_2.F(item)
                val viewModel = target as v_2
                C_2.u(viewModel.viewModelScope, null, null, p_2(viewModel, name, isDefault, null), 3)
                return Unit
            }
            else -> {
                val post = target as Library
                val firstLink = post.licenses.firstOrNull()
                val callback = detail as c5.c_2?
                if (callback != null) {
                    callback.b(post)
                } else {
                    // Without a callback, open the first link in the browser.
                    val url = firstLink?.url
                    if (url != null && !url.isBlank() && firstLink != null) {
                        val linkUrl = firstLink.url
                        if (linkUrl != null) {
                            // The UriHandler cast is inside the try as well, so a non-UriHandler
                            // extra or a throwing openUri only prints the URL and still returns
                            // Unit.
                            try {
                                (extra as UriHandler).openUri(linkUrl)
                            } catch (e: Throwable) {
                                println("Failed to open url: " + linkUrl)
                            }
                        }
                    }
                }
                return Unit
            }
        }
    }
}

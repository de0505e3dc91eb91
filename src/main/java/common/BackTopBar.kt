/*
 * Builds a Material 3 top bar from the caller's title, back callback and optional action slot, and
 * picks its container colour from scrolled alone.
 */
package common

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.productivity.R

/** A page's top bar: its title, a back button and the page's actions; it takes a darker colour while the page is scrolled. */
@Composable
fun BackTopBar(title: String, onNavigateBack: () -> Unit, scrolled: Boolean, actions: @Composable RowScope.() -> Unit = {}) {
    // With the default empty actions slot, the bar shows only the title and the back arrow.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                // The auto-mirrored arrow flips in right-to-left layouts, and the string resource
                // gives screen readers a label for the button.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.navigate_back))
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = if (scrolled) MaterialTheme.colorScheme.surfaceContainer else MaterialTheme.colorScheme.surface,
        ),
    )
}

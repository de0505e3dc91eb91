package common

import T.callComposable
import androidx.compose.runtime.Composer
import app.ui.RegionBadge
import regionpicker.Region

/**
 * Helpers merged into one class: `RegionItem(available, selected, region, c, changed)` = the region's
 * badge (`RegionBadge`), hidden while it is not available and large while it is selected.
 */
object Helpers {
    /**
     * The badge takes the negation, so `available` false means hidden. `changed` is not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun RegionItem(available: Boolean, selected: Boolean, region: Region, composer: Composer, changed: Int) =
        callComposable(composer, 0) { RegionBadge(!available, selected, region) }
}

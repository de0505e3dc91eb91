/*
 * Composes region picker content chosen by variant. Variant 0 draws one Region through
 * Helpers.RegionItem, flagging whether it is in the picker's regions list and whether it is the
 * selected one. Every other variant composes RegionPickerContent for the whole picker.
 */
package home

import androidx.compose.runtime.Composer

import common.Helpers
import regionpicker.Region
import regionpicker.RegionPickerContent
import regionpicker.RegionPickerState

class RegionContentLambda(
    @JvmField val regionPicker: RegionPickerState,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val region = o as Region
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                // When the caller left the region's change bits unset, they are filled in here: 4
                // if composer.changed reports a new region, 2 if not.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(region)) 4 else 2)
                }
                // Skips only when the region is marked unchanged and the force bit is clear. For
                // example, 18 skips, while 20 (a changed region) gives 16 after masking and
                // composes.
                if ((changed and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val picker = regionPicker
                    Helpers.RegionItem(
                        (picker.regions.getValue() as List<*>).contains(region),
                        region === picker.selectedRegion.getValue(),
                        region,
                        composer,
                        (changed shl 6) and 0x380
                    )
                }
                return Unit
            }
            else -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    RegionPickerContent.INSTANCE.Content(regionPicker, composer, 48)
                }
                return Unit
            }
        }
    }
}

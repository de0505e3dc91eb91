package home

import O4.a
import T.*
import androidx.compose.foundation.layout.a
import f0.a
import f0.g

import common.Helpers
import regionpicker.Region
import regionpicker.RegionPickerContent
import regionpicker.RegionPickerState

class RegionContentLambda(
    @JvmField val regionPicker: RegionPickerState,
    @JvmField val variant: Int,
) : c5.f_2 {

    /**
     * variant 0 renders one region row; any other variant renders the whole picker content.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (variant) {
            0 -> {
                val region = o as Region
                val composer = o1 as T.m_2
                var changed = (o2 as Number).toInt()
                // Low bits 6 clear means the caller did not report whether region changed, so it
                // is compared here: 4 marks changed, 2 unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as T.q_2).f(region)) 4 else 2)
                }
                // Skip only when the region is unchanged (bits 0x13 equal 18) and the composer
                // allows skipping.
                if ((changed and 0x13) == 18 && (composer as T.q_2).x()) {
                    (composer as T.q_2).L()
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
                return O4.z_2.a
            }
            else -> {
                val composer = o1 as T.m_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as T.q_2).x()) {
                    (composer as T.q_2).L()
                } else {
                    RegionPickerContent.INSTANCE.Content(regionPicker, composer, 48)
                }
                return O4.z_2.a
            }
        }
    }
}

package K4

import com.patrykandpatrick.vico.core.common.shape.CorneredShape

/** `K4.a_2(sizePercent, treatment)` = Vico's `CorneredShape.Corner.Relative(sizePercent, treatment)`. */
fun a_2(sizePercent: Int, treatment: CorneredShape.CornerTreatment): CorneredShape.Corner = CorneredShape.Corner.Relative(sizePercent, treatment)

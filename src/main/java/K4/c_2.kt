package K4

import com.patrykandpatrick.vico.core.common.shape.CorneredShape

/** Vico's `CorneredShape.CornerTreatment`: `.b` = `Rounded`. */
typealias c_2 = CorneredShape.CornerTreatment

val CorneredShape.CornerTreatment.Companion.b get() = CorneredShape.CornerTreatment.Rounded

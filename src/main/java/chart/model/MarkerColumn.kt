package chart.model

import com.patrykandpatrick.vico.core.cartesian.data.ColumnCartesianLayerModel

/**
 * Colonna di un target del marker: entry, posizione Y sul canvas e colore.
 */
data class MarkerColumn(
    val entry: ColumnCartesianLayerModel.Entry,
    val canvasY: Float,
    val color: Int,
) {
    /**
     * The printed name is `Column`, not the default data-class name.
     */
    override fun toString(): String = "Column(entry=$entry, canvasY=$canvasY, color=$color)"
}

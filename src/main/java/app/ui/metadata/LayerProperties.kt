package app.ui.metadata

import j5.l_2

import kotlin.jvm.internal.m_2

/**
 * Holds the reflection reference for the local delegated property, so a delegate can be given its
 * property metadata without building it on each access.
 */
abstract class LayerProperties {
    companion object {
        // Reference for the local delegated property "columnCartesianLayerWrapper".
        @JvmField
        val properties: Array<l_2> = arrayOf(
            m_2(LayerProperties::class.java, "columnCartesianLayerWrapper", "<v#0>")
        )
    }
}

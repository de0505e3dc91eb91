/*
 * Provides a static array whose only KProperty, at index 0, is a MutablePropertyReference0Impl for
 * one delegated property.
 */
package app.ui.metadata

import kotlin.reflect.KProperty

import kotlin.jvm.internal.MutablePropertyReference0Impl

abstract class LayerProperties {
    companion object {
        // Reference for the local delegated property "columnCartesianLayerWrapper".
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(
            MutablePropertyReference0Impl(LayerProperties::class.java, "columnCartesianLayerWrapper", "<v#0>", 0)
        )
    }
}

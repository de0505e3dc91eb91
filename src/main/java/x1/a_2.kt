package x1

/**
 * customview-poolingcontainer's `PoolingContainerListenerHolder`, a class private to its file: the
 * holder is made through reflection and kept here.
 */
class a_2 {
    /**
     * Made once per instance; throws if the class or its no-argument constructor cannot be found.
     */
    val holder: Any = Class.forName("androidx.customview.poolingcontainer.PoolingContainerListenerHolder")
        .getDeclaredConstructor().apply { isAccessible = true }.newInstance()
}

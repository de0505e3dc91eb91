package resultcompose

import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.compose.runtime.CompositionLocal

/**
 * The composition local behind activity-compose's `LocalActivityResultRegistryOwner` (its private
 * `LocalComposition` field, read by reflection); `LocalActivityResultRegistryOwner.current` reads
 * it and then falls back to the context, as the compiled code does itself.
 */
object RegistryOwnerLocals {
    /**
     * lazy runs the reflective lookup once, on first read. If the field is absent,
     * NoSuchFieldException is thrown then.
     */
    @Suppress("UNCHECKED_CAST")
    val localRegistryOwner: CompositionLocal<ActivityResultRegistryOwner?> by lazy {
        // The field is static, hence get(null).
        LocalActivityResultRegistryOwner::class.java.getDeclaredField("LocalComposition")
            .also { it.isAccessible = true }
            .get(null) as CompositionLocal<ActivityResultRegistryOwner?>
    }
}

package result

/** activity's `ActivityResultRegistryOwner`. */
typealias RegistryOwner = androidx.activity.result.ActivityResultRegistryOwner

package d

/** Activity-compose's `ManagedActivityResultLauncher`, here the permission request launcher (`launch(permission)`). */
typealias j_2 = androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean>

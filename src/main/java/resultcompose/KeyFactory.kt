package resultcompose

import java.util.UUID

/** The key initializer of `rememberLauncherForActivityResult`: `rememberSaveable { UUID.randomUUID().toString() }`. */
object KeyFactory {
    /**
     * Every call yields a different key, so it must run only as the saveable initializer.
     */
    val randomKey: () -> Any? = { UUID.randomUUID().toString() }
}

package importing

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Copies a picked file to the target path, then runs the completion. */
class FileImporter(val context: Context, val targetPath: String?, val scope: CoroutineScope, val onImported: suspend () -> Unit)

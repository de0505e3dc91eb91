package R5

import okio.FileSystem

/** Okio's file systems: `a` = `FileSystem.SYSTEM`. */
object h_2 {
    val a: FileSystem = FileSystem.SYSTEM
}

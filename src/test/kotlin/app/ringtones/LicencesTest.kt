/*
 * Calls LibraryMapper(2).b with a context and casts the result to Libs. It checks the size and
 * order of the library list, one known entry and the first library's licence. It also checks that
 * a context whose package name has nothing to resolve makes the call throw IllegalStateException.
 */
package app.ringtones

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider
import com.mikepenz.aboutlibraries.Libs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** LibraryMapper kind 2 reads the licence list from the raw resource. */
@RunWith(RobolectricTestRunner::class)
class LicencesTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun theLicenceListIsReadFromTheRawResourceSortedByName() {
        val libs = LibraryMapper(2).b(ApplicationProvider.getApplicationContext<Context>()) as Libs
        val names = libs.libraries.map { it.name }
        // More than 50 entries are required, so a truncated or empty list fails.
        assertTrue(names.size > 50)
        // The order is compared against a copy sorted by lower-cased name, so the check ignores
        // letter case.
        assertEquals(names.sortedBy { it.lowercase() }, names)
        assertTrue(libs.libraries.any { it.uniqueId == "com.patrykandpatrick.vico:core" })
        // The first library in name order must carry exactly one licence, with this name.
        assertEquals("Apache License 2.0", libs.libraries.first().licenses.single().name)
    }

    @Test
    fun aMissingResourceIsReported() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // The wrapper keeps the app's real resources but reports an unknown package name. A lookup
        // scoped to that package is expected to find nothing.
        val noRaw = object : ContextWrapper(app) {
            override fun getPackageName() = "missing.package"
            override fun getResources(): Resources = app.resources
        }
        assertThrows(IllegalStateException::class.java) { LibraryMapper(2).b(noRaw) }
    }
}

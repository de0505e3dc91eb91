package app.data

import com.apps.adrcotfas.goodtime.data.local.ProductivityDatabase
import entity.Session

/** The app's stored sessions and labels. */
class LocalDataRepository(private val database: ProductivityDatabase) {
    fun sessions() = database.sessionStore().all()

    fun saveSession(session: Session) = database.sessionStore().add(session)

    val labels get() = database.labelStore()
}

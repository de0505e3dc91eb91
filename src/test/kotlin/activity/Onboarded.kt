package activity

import app.settings.SettingsRepository
import app.ui.screen.ONBOARDING_DONE
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext

/** Stores the onboarding's flag before the activity starts (run it as the outer rule): the app opens at home, as after the first start. */
class Onboarded : ExternalResource() {
    override fun before() = runBlocking { GlobalContext.get().get<SettingsRepository>().set(ONBOARDING_DONE, true) }
}

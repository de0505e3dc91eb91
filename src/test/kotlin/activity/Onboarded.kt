package activity

import app.closeThenStopKoin
import app.settings.SettingsRepository
import app.ui.screen.ONBOARDING_DONE
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext

/** Stores the onboarding's flag before the activity starts (run it as the outer rule): the app opens at home, as after the first start. */
class Onboarded : ExternalResource() {
    /**
     * Blocks until the flag is stored, before the activity rule starts. Koin must already be
     * running here.
     */
    override fun before() = runBlocking { GlobalContext.get().get<SettingsRepository>().set(ONBOARDING_DONE, true) }
}

/** A test of the app started after the first start: HostActivity at home; the activity closes before Koin stops. */
abstract class StartedAtHome {
    /**
     * Order 0 wraps order 1, so the flag is set before the activity launches.
     */
    @get:Rule(order = 0)
    val onboarded = Onboarded()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<HostActivity>()

    /**
     * The activity is closed first, then Koin is stopped for the next test.
     */
    @After
    fun stop() = rule.closeThenStopKoin()
}

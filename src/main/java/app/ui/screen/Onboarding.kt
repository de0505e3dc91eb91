package app.ui.screen

import android.Manifest
import android.app.AlarmManager
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.productivity.R
import app.settings.SettingsRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.core.qualifier.named

/** The settings key of the flag that the onboarding was seen, so that it shows on the first start only. */
val ONBOARDING_DONE = booleanPreferencesKey("onboarding_done")

/**
 * The onboarding (SheetContentLambda kind 2): its pages, the last one the setup checklist (kind 3)
 * with its open steps; its end or skip stores the flag and calls [onFinish].
 */
@Composable
fun OnboardingScreen(onFinish: () -> Unit, settings: SettingsRepository = koinInject(), io: CoroutineScope = koinInject(named("io_scope"))) {
    val context = LocalContext.current
    // Below API 33 posting notifications needs no runtime permission, so it counts as allowed.
    var allowed by remember {
        mutableStateOf(Build.VERSION.SDK_INT < 33 || ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
    }
    // The dialog's result updates allowed, which recomposes this screen and closes the
    // notification step once granted.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { allowed = it }
    // Each flag is true while its step is still open. The exact-alarm step exists only on API 31
    // and up.
    val steps = s3.a_2(
        a = !allowed,
        b = !context.getSystemService(PowerManager::class.java)!!.isIgnoringBatteryOptimizations(context.packageName),
        c = Build.VERSION.SDK_INT >= 31 && !context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms(),
    )
    // The checklist page is appended after the text pages, so it is always the last page.
    val pages = stringArrayResource(R.array.onboarding_pages).toList() +
        SheetContentLambda(steps, context, d3.m_2(Manifest.permission.POST_NOTIFICATIONS), launcher, 3)
    // Built once. The flag is written on the io scope without waiting, so onFinish runs at once.
    val navigator = remember { m3.l_2 { io.launch { settings.set(ONBOARDING_DONE, true) }; onFinish() } }
    // The pager asks pages.size for its page count.
    SheetContentLambda(rememberPagerState { pages.size }, pages, navigator, rememberCoroutineScope(), 2).invoke(null, currentComposer, 0)
}

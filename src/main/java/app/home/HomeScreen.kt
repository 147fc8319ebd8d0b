/*
 * Builds the home screen: a modal drawer holding the about list, wrapped around content that shows
 * a scan animation, the last clean time and, when its conditions hold, a rating prompt. HomeScreen
 * owns the drawer state, a coroutine scope and the storage permission state, and passes action
 * objects down to HomeContent as plain callbacks. HomeContent reads timestamps and a show counter
 * from appPreferences, seeds the view model's lastScored from them, and decides once, on entering
 * composition, whether the rating dialog opens. A submitted rating sets lastScored to the current
 * second, which makes the rating condition false.
 */
package app.home

import android.Manifest
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Text
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.soltara.security.app.R
import app.screen.AboutScreen
import app.screen.LottieAnimation
import app.screen.RateDialog
import app.ui.AppTopBar
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import theme.DrawerGradientEnd
import theme.DrawerGradientStart
import utils.appPreferences
import java.text.SimpleDateFormat
import java.util.Date
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.currentComposer
import app.screen.DrawerItem
import com.google.accompanist.permissions.MutableAllPermissionsState

/**
 * Colours the brand name at the end of the powered-by line.
 */
val accentColor = Color(0xFFF26425)

/**
 * Wraps HomeContent in a ModalNavigationDrawer. The drawer item handler, the menu tap and the scan
 * tap are objects cast to function types, hence the suppressed unchecked-cast warning. At runtime
 * such a cast checks only the function arity, not the parameter types.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun HomeScreen(
    viewModel: HomeViewModel = viewModel(),
    onGranted: () -> Unit = {}
) {
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    val scope = rememberCoroutineScope()

    // Back closes the drawer while it is open
    if (drawerState.currentValue == DrawerValue.Open) {
        // The handler exists only in this branch, so with the drawer closed, back presses go to
        // the next handler in line.
        BackHandler {
            // close() suspends while the drawer animates, so it must run in a coroutine.
            scope.launch {
                drawerState.close()
            }
        }
    }

    val permissions = listOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    val multiplePermissionsState = rememberMultiplePermissionsState(permissions)
    // Collects the individual permission states into one object, remembered so the same instance
    // survives recompositions.
    val permissionState = remember { MutableAllPermissionsState(multiplePermissionsState.permissions) }
    // Reassigned on every composition, so the state always holds the launcher registered in this
    // composition. The result callback is empty, so the outcome is not handled here.
    permissionState.launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {}
    ModalNavigationDrawer(drawerContent = {
        AboutScreen(
            modifier = Modifier.background(Brush.verticalGradient(listOf(DrawerGradientStart, DrawerGradientEnd))),
            onItemClick = OpenHelpLinkAction(uriHandler, scope, drawerState) as (DrawerItem) -> Unit
        )
    }, drawerState = drawerState) {
        // HomeContent takes its own viewModel() default. Within the same ViewModelStoreOwner that
        // is the same instance HomeScreen received by default.
        HomeContent(
            onMenuClick = LaunchPermissionFlow(drawerState, scope) as () -> Unit,
            // All-files access on API 30 and up, else both storage permissions. Otherwise the
            // system asks, and onGranted is not called on this tap.
            onScan = RequestAllFilesAccessAction(viewModel, context, onGranted, permissionState) as () -> Unit
        )
    }
}

/**
 * Lays out the top bar, the optional last-scan line and rating dialog, the central scan area, and
 * a bottom icon row inside one full-screen Box.
 */
@Composable
fun HomeContent(
    viewModel: HomeViewModel = viewModel(),
    onMenuClick: () -> Unit = {  },
    onScan: () -> Unit = {  }
) {
    // Later cast to Activity when a rating is submitted, so this view must sit in an Activity
    // context or that cast throws.
    val context = LocalView.current.context
    Box(modifier = Modifier.fillMaxSize().statusBarsPadding()) {
        val appName = stringResource(R.string.app_name)
        AppTopBar(title = appName, navigationIcon = {
            Image(
                painter = painterResource(id = R.drawable.ic_menu),
                contentDescription = null,
                modifier = Modifier.size(24.dp).clickable { onMenuClick() }
            )
        })

        // Timestamps are stored in seconds
        val latestCleanTimestamp = remember {
            // Read once when this enters composition. The default 0 means no clean has been
            // recorded.
            mutableStateOf(appPreferences(context).getLong("latest_clean_timestamp_second", 0L))
        }
        // While no clean is recorded, both the last-scan line and the rating dialog are skipped.
        if (latestCleanTimestamp.value != 0L) {
            // Formats with the default locale and time zone.
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm")
            // Seconds become milliseconds: 1_700_000_000 becomes 1_700_000_000_000.
            val lastCleanTimeString = formatter.format(Date(latestCleanTimestamp.value * 1000))

            // Seeds only while the value is 0, so a stored 0 is read again on each recomposition.
            if (viewModel.lastScored.value == 0L) {
                viewModel.lastScored.value = appPreferences(context).getLong("last_scored_timestamp_second", 0L)
            }
            // Collected as state, so a later write to lastScored recomposes this block and re-runs
            // the derived check.
            val lastScored = viewModel.lastScored.asStateFlow().collectAsState()
            // Read on every composition, not remembered.
            val rateDialogShowTimes = appPreferences(context).getInt("rate_us_dialog_show_times", 0)
            val lastTimesCleanTimestamp = remember {
                mutableStateOf(appPreferences(context).getLong("last_times_clean_timestamp_second", 0L))
            }
            // Ask for a rating while not yet rated: first time right away, later at most once a day
            val shouldShowRateDialog = remember(lastTimesCleanTimestamp.value) {
                // Example: with lastScored 0, a nonzero show count and lastTimesCleanTimestamp
                // 1_000_000, a now of 1_090_000 gives 90_000 > 86_400 and shows the dialog, while
                // 1_050_000 gives 50_000 and does not. The current time is read only when the
                // block re-evaluates, so time passing alone changes nothing.
                derivedStateOf {
                    val now = System.currentTimeMillis() / 1000
                    lastScored.value == 0L &&
                        (rateDialogShowTimes == 0 || now - lastTimesCleanTimestamp.value > 86400L)
                }
            }
            // Captures the condition only once, so later changes to it neither open nor close the
            // dialog. Only the dismiss callback closes it.
            val showRateDialog = remember { mutableStateOf(shouldShowRateDialog.value) }

            // The 118dp top offset places the last-scan line below the top bar.
            Box(
                modifier = Modifier.padding(top = 118.dp).fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.home_last_scan, lastCleanTimeString),
                    color = Color.White,
                    fontSize = 18.sp,
                    lineHeight = 22.sp
                )
            }

            if (showRateDialog.value) {
                // Counted once per opening, not on each composition pass that keeps it visible.
                LaunchedEffect(Unit) { HomeViewModel.onRateDialogShown(context) }
                // Callbacks in order: dismiss, a rating handler that submits only a rating of 5,
                // and a second handler that submits any rating.
                RateDialog(
                    { showRateDialog.value = false },
                    { rating ->
                        if (rating == 5) {
                            viewModel.submitRating(rating, context as Activity) {
                                // Stored in seconds, the same unit as the preference value, so the
                                // rating condition becomes false.
                                viewModel.lastScored.value = System.currentTimeMillis() / 1000
                            }
                        }
                    },
                    { rating, _ ->
                        viewModel.submitRating(rating, context as Activity) {
                            viewModel.lastScored.value = System.currentTimeMillis() / 1000
                        }
                    }
                )
            }
        }

        Column(
            modifier = Modifier.align(Alignment.Center).fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(modifier = Modifier.size(287.dp, 261.dp), contentAlignment = Alignment.Center) {
                // Tapping the animation runs onScan.
                LottieAnimation("home_scan", Modifier.fillMaxSize(), onClick = onScan)
            }

            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = stringResource(R.string.home_ready_to_scan),
                color = Color.White,
                fontSize = 18.sp,
                lineHeight = 21.sp
            )
            Spacer(modifier = Modifier.height(14.dp))
            // Builds the text: label, space, an inline slot for the logo, then the brand name in
            // the accent colour.
            val poweredBy = buildAnnotatedString {
                append(stringResource(R.string.home_power_by))
                append(" ")
                // The id must match the key in inlineContent below, or the slot stays empty.
                appendInlineContent("trustlook_logo")
                withStyle(SpanStyle(color = accentColor)) {
                    append(stringResource(R.string.home_trustlook))
                }
            }
            // The logo slot reserves 15sp by 18sp, centred vertically on the line. Its content
            // comes from ComposeEntries.screenEntry.
            Text(
                text = poweredBy,
                color = Color.White,
                fontSize = 18.sp,
                lineHeight = 21.sp,
                inlineContent = mapOf(
                    "trustlook_logo" to InlineTextContent(
                        Placeholder(15.sp, 18.sp, PlaceholderVerticalAlign.Center)
                    ) { ComposeEntries.screenEntry(it, currentComposer, 0) }
                )
            )
        }

        // Three 76dp icons with two 35dp gaps make a 298dp row, centred 46dp above the bottom
        // edge.
        Row(
            modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 46.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painter = painterResource(id = R.drawable.ic_home_virus), contentDescription = null, modifier = Modifier.size(76.dp))
            Spacer(modifier = Modifier.width(35.dp))
            Image(painter = painterResource(id = R.drawable.ic_home_warning), contentDescription = null, modifier = Modifier.size(76.dp))
            Spacer(modifier = Modifier.width(35.dp))
            Image(painter = painterResource(id = R.drawable.ic_home_suspicious_file), contentDescription = null, modifier = Modifier.size(76.dp))
        }
    }
}

/*
 * Sets the Compose content to a navigation graph of five routes starting at Splash, where each
 * route wires a screen's callbacks to navController calls.
 */
package com.soltara.security.app

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.home.ScanScreenContent
import app.preferences.AppPreferences
import app.result.ResultScreenComposable
import app.scan.CleanScreenWithEffects
import app.splash.SplashRoute
import app.subscription.ui.SubscribeComposables

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppNavGraph() }
    }
}

/** Splash, then Home; a scan opens Result with the threats it found; Subscribe shows over Home on the first open. */
@Composable
fun AppNavGraph(navController: NavHostController = rememberNavController()) {
    val context = LocalContext.current
    NavHost(navController, startDestination = "Splash") {
        composable("Splash") {
            // Remembered so the flag is read once per entry, not on each recomposition; a missing
            // key counts as a first open.
            val firstOpen = remember { AppPreferences.get(context).getBoolean("is_first_open", true) }
            // Popping up to Splash inclusively drops it from the back stack, so back from Home
            // does not return to it; Subscribe then lands on top of Home.
            SplashRoute(onFinished = {
                navController.navigate("Home") { popUpTo("Splash") { inclusive = true } }
                if (firstOpen) navController.navigate("Subscribe")
            })
        }
        composable("Home") { ScanScreenContent(navController).invoke(it, currentComposer, 0) }
        composable("Scan") {
            // The last clean time shifts into the last-times key before the latest is set to now
            // in seconds, or to 0 on a first clean. The threats go to the entry below Scan, and
            // popping Scan while opening Result leaves that entry just under Result. With no entry
            // below, the list is dropped.
            CleanScreenWithEffects(onBack = { navController.popBackStack() }, onResult = { threats ->
                val prefs = AppPreferences.get(context)
                prefs.edit()
                    .putLong("last_times_clean_timestamp_second", prefs.getLong("latest_clean_timestamp_second", 0L))
                    .putLong("latest_clean_timestamp_second", System.currentTimeMillis() / 1000)
                    .apply()
                navController.previousBackStackEntry?.savedStateHandle?.set("threat_data_list", threats)
                navController.navigate("Result") { popUpTo("Scan") { inclusive = true } }
            })
        }
        composable("Result") { ResultScreenComposable(navController).invoke(it, currentComposer, 0) }
        composable("Subscribe") { SubscribeComposables.subscribeLambda.invoke(it, currentComposer, 0) }
    }
}

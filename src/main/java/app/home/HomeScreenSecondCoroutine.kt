package app.home

import androidx.compose.material3.DrawerState

/**
 * Each run makes the same single call, drawerState.a(), as HomeScreenStateCoroutine.
 */
private class HomeScreenSecondCoroutine(
    private val drawerState: DrawerState
) {

    suspend fun invokeSuspend() {
        drawerState.a()
    }
}

package app.home

import androidx.compose.material3.DrawerState

/**
 * Each run makes exactly one suspending call, drawerState.a(), and nothing else.
 */
private class HomeScreenStateCoroutine(
    private val drawerState: DrawerState
) {

    suspend fun invokeSuspend() {
        drawerState.a()
    }
}

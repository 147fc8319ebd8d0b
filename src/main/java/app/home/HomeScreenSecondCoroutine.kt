package app.home

import androidx.compose.material3.DrawerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each run makes the same single call, drawerState.close(), as HomeScreenStateCoroutine.
 */
private class HomeScreenSecondCoroutine(
    private val drawerState: DrawerState, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        drawerState.close()
    }
}

package app.home

import androidx.compose.material3.DrawerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each run makes exactly one suspending call, drawerState.close(), and nothing else.
 */
private class HomeScreenStateCoroutine(
    private val drawerState: DrawerState, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        drawerState.close()
    }
}

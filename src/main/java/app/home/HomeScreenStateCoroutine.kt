package app.home

import androidx.compose.material3.p_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each run makes exactly one suspending call, drawerState.a(), and nothing else.
 */
private class HomeScreenStateCoroutine(
    private val drawerState: p_2, continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        drawerState.a()
    }
}

/*
 * Each run of this suspending block makes a single call, drawerState.open(), on the drawer it was
 * built with, and returns when that call returns.
 */
package app.home

import androidx.compose.material3.DrawerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private class HomeScreenSheetOpenCoroutine(private val drawerState: DrawerState, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        drawerState.open()
    }
}

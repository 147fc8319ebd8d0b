package app.home

import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.r0_2
import androidx.compose.material3.y_2

private class HomeScreenSheetOpenCoroutine(private val drawerState: DrawerState) {

    suspend fun invokeSuspend() {
        val targetState = DrawerValue.Open
        val snapSpec = y_2.b
        val dragState = drawerState.a
        // The collector combines the Open target, drawerState.a and y_2.b, and is then fed by
        // collecting dragState.j.
        val collector = r0_2(targetState, dragState, snapSpec)
        dragState.j.collect(collector)
    }
}

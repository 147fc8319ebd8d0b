package androidx.compose.material3

/** DrawerState, as the drawer's coroutines receive it; a() is close(). */
class p_2(@JvmField val d: DrawerState) {
    suspend fun a() = d.close()
}

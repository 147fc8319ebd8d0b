package com.google.accompanist.permissions

/** MutablePermissionState: the library's permission state, read through k_2. */
@OptIn(ExperimentalPermissionsApi::class)
class j_2(private val state: PermissionState) : k_2 {
    override fun a(): l_2 = when (val status = state.status) {
        PermissionStatus.Granted -> l_2.b_2
        is PermissionStatus.Denied -> l_2.a_2(status.shouldShowRationale)
    }

    override fun b(): String = state.permission
}

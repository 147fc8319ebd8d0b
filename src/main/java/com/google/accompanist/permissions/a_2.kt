package com.google.accompanist.permissions

/** MultiplePermissionsState, as the Home actions call it. */
interface a_2 {
    fun allPermissionsGranted(): Boolean
    fun launchMultiplePermissionRequest()
}

package com.google.accompanist.permissions

/** MultiplePermissionsState: a() is allPermissionsGranted, b() launchMultiplePermissionRequest(). */
interface a_2 {
    fun a(): Boolean
    fun b()
}

package com.google.accompanist.permissions

/** The state of several permissions, as the Home actions ask it: are all granted, and request them. */
interface AllPermissionsState {
    fun allPermissionsGranted(): Boolean
    fun launchMultiplePermissionRequest()
}

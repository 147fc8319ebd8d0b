package com.google.accompanist.permissions

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

@OptIn(ExperimentalPermissionsApi::class)
class MutableAllPermissionsState(
    val permissions: List<PermissionState>
) : AllPermissionsState {

    internal val b: List<PermissionState> = permissions
    internal var launcher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Keeps only the entries whose status is not Granted.
     */
    private val c: State<List<PermissionState>> = derivedStateOf {
        b.filter { it.status != PermissionStatus.Granted }
    }

    private val d: State<Boolean> = derivedStateOf {
        b.all { it.status == PermissionStatus.Granted } || c.value.isEmpty()
    }

    init {
        // The rationale state is derived as well, but not kept
        derivedStateOf {
            b.any {
                when (val status = it.status) {
                    PermissionStatus.Granted -> false
                    is PermissionStatus.Denied -> status.shouldShowRationale
                }
            }
        }
    }

    override fun allPermissionsGranted(): Boolean = d.value

    override fun launchMultiplePermissionRequest() {
        // Sends every entry's permission in list order. The launcher must be set first, or this throws
        // IllegalStateException.
        launcher?.launch(
            b.map {
                it.permission
            }.toTypedArray()
        ) ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }
}

package com.google.accompanist.permissions

/** PermissionState: a() is the status, b() the permission. */
interface k_2 {
    fun a(): l_2
    fun b(): String
}

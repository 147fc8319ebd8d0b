package com.google.accompanist.permissions

/** PermissionStatus: b_2 Granted, a_2 Denied (a is shouldShowRationale). */
sealed interface l_2 {
    object b_2 : l_2
    class a_2(@JvmField val a: Boolean) : l_2
}

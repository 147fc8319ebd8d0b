package c0

import androidx.compose.runtime.State

/** State. */
interface c3_2 : State<Any>

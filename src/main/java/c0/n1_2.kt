package c0

import androidx.compose.runtime.MutableState

/** MutableState. */
class n1_2<T>(state: MutableState<T>) : MutableState<T> by state

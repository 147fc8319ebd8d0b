package c0

import androidx.compose.runtime.State

/** The State that derivedStateOf returns. */
class r0_2<T>(state: State<T>) : State<T> by state

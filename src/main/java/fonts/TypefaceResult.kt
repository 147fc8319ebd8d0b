package fonts

import androidx.compose.runtime.State

/** TypefaceResult; Immutable is a result that never changes. */
sealed interface TypefaceResult : State<Any> {
    class Immutable(override val value: Any) : TypefaceResult
}

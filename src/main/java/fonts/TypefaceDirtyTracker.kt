package fonts

import androidx.compose.runtime.State

/** TypefaceDirtyTracker; typeface is the one the result held when it was made. */
class TypefaceDirtyTracker(result: State<Any>, val previous: TypefaceDirtyTracker?) {
    val typeface: Any = result.value
}

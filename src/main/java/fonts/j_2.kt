package fonts

import c0.c3_2

/** TypefaceDirtyTracker; c is the typeface the result held when it was made. */
class j_2(result: c3_2, val previous: j_2?) {
    val c: Any = result.value
}

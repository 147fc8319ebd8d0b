package r1

import c0.c3_2

/** TypefaceResult; b_2 is the Immutable one. */
sealed interface q0_2 : c3_2 {
    class b_2(override val value: Any) : q0_2
}

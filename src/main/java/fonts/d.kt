package fonts

import c0.c3_2
import r1.l_2
import r1.z_2

/** AndroidParagraphIntrinsics: e is the font family resolver, j the resolved typefaces. */
class d(val e: Resolver, var j: j_2) {
    fun interface Resolver {
        fun a(fontFamily: l_2?, fontWeight: z_2, fontStyle: Int, fontSynthesis: Int): c3_2
    }
}

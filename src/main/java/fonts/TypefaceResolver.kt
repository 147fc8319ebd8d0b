package fonts

import android.graphics.Typeface
import c0.c3_2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import r1.l_2
import r1.q0_2
import r1.u_2
import r1.v_2
import r1.z_2
import fonts.d
import fonts.j_2

private class TypefaceResolver(private val resolver: d) :
    Lambda<Typeface>(4), Function4<l_2?, z_2, u_2, v_2, Typeface> {

    override fun invoke(
        fontFamily: l_2?,
        fontWeight: z_2,
        fontStyle: u_2,
        fontSynthesis: v_2
    ): Typeface {
        val result: c3_2 = resolver.e.a(
            fontFamily,
            fontWeight,
            fontStyle.a,
            fontSynthesis.a,
        )
        // Only a q0_2.b_2 result is returned as is. Any other result replaces resolver.j with a
        // j_2 chained onto the previous one, and that j_2's c is returned.
        return if (result is q0_2.b_2) result.value as Typeface else {
            resolver.j = j_2(result, resolver.j)
            resolver.j.c as Typeface
        }
    }
}

package androidx.compose.material3

import androidx.emoji2.text.j_2
import c0.i_2
import c0.p2_2

/** R8 outlines of the inline Layout: set the node's values, enableReusing(), then the SkippableUpdater. */
object x_2 {
    @JvmStatic
    fun f(composer: i_2, viewConfiguration: Any?, setViewConfiguration: Any, c: i_2): p2_2<Any> {
        j_2.h0(composer, viewConfiguration, setViewConfiguration)
        composer.i()
        return p2_2(composer)
    }

    @JvmStatic
    fun g(composer: i_2, policy: Any?, setPolicy: Any, c1: i_2, density: Any?, setDensity: Any, c2: i_2, direction: Any?,
          setDirection: Any, c3: i_2, viewConfiguration: Any?, setViewConfiguration: Any, c4: i_2): p2_2<Any> {
        j_2.h0(composer, policy, setPolicy)
        j_2.h0(composer, density, setDensity)
        j_2.h0(composer, direction, setDirection)
        return f(composer, viewConfiguration, setViewConfiguration, c4)
    }
}

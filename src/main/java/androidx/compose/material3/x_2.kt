package androidx.compose.material3

import androidx.emoji2.text.j_2
import androidx.compose.runtime.Composer
import c0.p2_2

/** R8 outlines of the inline Layout: set the node's values, enableReusing(), then the SkippableUpdater. */
object x_2 {
    @JvmStatic
    fun f(composer: Composer, viewConfiguration: Any?, setViewConfiguration: Any, c: Composer): p2_2<Any> {
        j_2.h0(composer, viewConfiguration, setViewConfiguration)
        composer.enableReusing()
        return p2_2(composer)
    }

    @JvmStatic
    fun g(composer: Composer, policy: Any?, setPolicy: Any, c1: Composer, density: Any?, setDensity: Any, c2: Composer, direction: Any?,
          setDirection: Any, c3: Composer, viewConfiguration: Any?, setViewConfiguration: Any, c4: Composer): p2_2<Any> {
        j_2.h0(composer, policy, setPolicy)
        j_2.h0(composer, density, setDensity)
        j_2.h0(composer, direction, setDirection)
        return f(composer, viewConfiguration, setViewConfiguration, c4)
    }
}

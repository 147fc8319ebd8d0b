package j0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

// Temporary copy (helper A owns j0): ComposableLambda, as a three-argument composable lambda.
class a_2(val lambda: ComposableLambda) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = lambda.invoke(p1, p2 as Composer, p3 as Int)
}

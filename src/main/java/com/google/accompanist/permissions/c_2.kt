package com.google.accompanist.permissions

import androidx.activity.result.ActivityResultLauncher
import c0.r0_2

class c_2(
    val a: List<j_2>
) : a_2 {

    internal val b: List<k_2> = a
    internal var e: ActivityResultLauncher<Array<String>>? = null

    /**
     * Keeps only the entries whose a() is not l_2.b_2.
     */
    private val c: r0_2<List<k_2>> = androidx.emoji2.text.j_2.G {
        b.filter { it.a() != l_2.b_2 }
    }

    private val d: r0_2<Boolean> = androidx.emoji2.text.j_2.G {
        b.all { it.a() == l_2.b_2 } || c.value.isEmpty()
    }

    init {
        // The rationale state is derived as well, but not kept
        androidx.emoji2.text.j_2.G {
            b.any {
                when (val status = it.a()) {
                    l_2.b_2 -> false
                    is l_2.a_2 -> status.a
                }
            }
        }
    }

    override fun a(): Boolean = d.value

    override fun b() {
        // Sends every entry's b() string in list order. e must be set first, or this throws
        // IllegalStateException.
        e?.launch(
            b.map {
                it.b()
            }.toTypedArray()
        ) ?: throw IllegalStateException("ActivityResultLauncher cannot be null")
    }
}

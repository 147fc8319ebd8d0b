package n0

import androidx.compose.ui.Modifier

// Temporary copy (helper A owns n0): Modifier; a_2.j = the Modifier companion.
interface f_2 {
    class a_2 {
        companion object {
            @JvmField val j: Modifier = Modifier
        }
    }
}

/*
 * Builds a rounded-corner shape with one dp radius for all four corners.
 */
package shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object RoundedShapes {
    /** RoundedCornerShape(radius.dp). */
    @JvmStatic
    fun roundedCornerShape(radius: Int) = RoundedCornerShape(radius.dp)
}

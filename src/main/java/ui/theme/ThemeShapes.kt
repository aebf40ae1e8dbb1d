package ui.theme

import i1.DpFactory
import l1.CornerShape

object ThemeShapes {
    /**
     * Top corners rounded by 4 dp; the bottom end corner stays square.
     */
    val cornerShape = CornerShape(
        topStart = DpFactory.dp(4f),
        topEnd = DpFactory.dp(4f),
        bottomEnd = DpFactory.dp(0f),
    )
}

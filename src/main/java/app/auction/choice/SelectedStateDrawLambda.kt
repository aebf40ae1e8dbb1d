/*
 * Draws a rounded selection border around whichever auction option is selected, using the two
 * AuctionTypeOption values captured at construction. When neither option is selected, only
 * drawScope.x0() runs and nothing else is drawn.
 */
package app.auction.choice

import h2.c_2
import h2.j_2
import kotlin.jvm.internal.Lambda
import ui.theme.ColorPalette
import ui.theme.ThemeValues

class SelectedStateDrawLambda(
    private val fullServiceState: AuctionTypeOption,
    private val directState: AuctionTypeOption,
) : Lambda<Unit>(1),
    Function1<c_2, Unit> {
    override fun invoke(drawScope: c_2) {
        drawScope.x0()
        val fullServiceState = fullServiceState
        val directState = directState
        val hasHighlight = fullServiceState.selected || directState.selected
        // If both options report selected, the full service branch wins and the border starts at
        // e2.e_2.c; the direct case starts from e2.f_2.a built from half of
        // e2.k_2.d(drawScope.b()) and 0f.
        if (hasHighlight) {
            // The full service option takes the left half, the direct option the right half.
            val start = if (fullServiceState.selected) e2.e_2.c else e2.f_2.a(e2.k_2.d(drawScope.b()) / 2f, 0f)
            h2.e_2.l(
                drawScope,
                ColorPalette.selectionBorder,
                start,
                e2.l_2.a(e2.k_2.d(drawScope.b()) / 2f, e2.k_2.b(drawScope.b())),
                e2.b_2.a(drawScope.Y(ThemeValues.cornerRadius), drawScope.Y(ThemeValues.cornerRadius)),
                j_2(
                    drawScope.Y(ThemeValues.borderWidth),
                    0.0f,
                    0,
                    0,
                    30,
                ),
                0.0f,
                224,
            )
        }
        return Unit
    }
}

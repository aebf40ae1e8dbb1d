/*
 * Composes the grid's add-photo cell: a clickable container styled with ColorPalette.cardStyle,
 * with AddPhotoIconLambda as its content, whose click runs onAddClick. Two values are remembered
 * in the composer between recompositions: the object from b1.n_2() and the ClickCallbackLambda
 * wrapper. Because of that, each recomposition hands the click modifier the same instances unless
 * onAddClick itself changes.
 */
package app.solveno

import androidx.compose.runtime.Composer
import ui.theme.ColorPalette

class AddPhotoButtonItem(
    private val onAddClick: () -> Unit,
    changedFlags: Int,
    private val columnScope: c1.t_2,
) : (e1.z_2, Composer, Int) -> Unit {
    override fun invoke(itemScope: e1.z_2, composer: Composer, changed: Int) {
        // The body runs unless the masked flags equal 16 and the composer reports that it may
        // skip. Otherwise skipToGroupEnd keeps the output of the previous composition.
        if ((changed and 0x51) != 16 || !composer.skipping) {
            val modifier = c1.s1_2.i(
                c1.b1_2.f(
                    c1.s1_2.j(a2.h_2.a_2.c, 128),
                    4
                )
            )

            composer.startReplaceableGroup(-492369756)
            var interactionSource = composer.rememberedValue()
            // Composer.Empty appears only on the first composition of this group, so b1.n_2() is
            // created and stored once and reused on later passes.
            if (interactionSource === Composer.Empty) {
                interactionSource = b1.n_2()
                composer.updateRememberedValue(interactionSource)
            }
            composer.endReplaceableGroup()

            val indication = o1.r_2.a(true, 0.0f, composer, 6, 6)

            // The click callback is remembered until onAddClick changes.
            composer.startReplaceableGroup(1157296644)
            val callbackChanged = composer.changed(onAddClick)
            var onClick = composer.rememberedValue()
            if (callbackChanged || onClick === Composer.Empty) {
                onClick = ClickCallbackLambda(onAddClick)
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()

            // rememberedValue is untyped, so both remembered values are cast back to the types the
            // click modifier takes.
            @Suppress("UNCHECKED_CAST")
            l1.s_2.a(
                z0.w_2.c(modifier, interactionSource as b1.m_2, indication, false, null, onClick as () -> Unit, 28),
                null,
                ColorPalette.cardStyle,
                0.0f,
                w1.b_2.b(
                    composer,
                    212972859,
                    AddPhotoIconLambda(
                        columnScope = columnScope,
                    )
                ),
                composer,
                1572864,
                58,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

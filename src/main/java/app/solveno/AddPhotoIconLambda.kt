/*
 * Composes the add-photo icon by loading R.drawable.ic_add_photo through x2.e_2.a and drawing it
 * with an empty description, sized and placed through columnScope.b.
 */
package app.solveno

import androidx.compose.runtime.Composer
import com.brisavia.inspectionapp.R

class AddPhotoIconLambda(
    private val columnScope: c1.t_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the masked flags equal 2 and the composer is skipping.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            val imageModel = x2.e_2.a(R.drawable.ic_add_photo, composer)

            z0.r1_2.a(
                imageModel,
                "",
                columnScope.b(
                    c1.s1_2.m(a2.h_2.a_2.c, 40),
                    a2.a_2.a_3.m
                ),
                null,
                s2.f_2.a_2.b,
                0.0f,
                null,
                composer,
                24632,
                104,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

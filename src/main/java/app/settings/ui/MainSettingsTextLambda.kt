/*
 * Calls SectionTitle with the stored text, ignoring the incoming changes argument on every call.
 */
package app.settings.ui

import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.SectionTitle
import kotlin.jvm.internal.Lambda
import p1.i2_2
import p1.j_2

class MainSettingsTextLambda(
    private val text: String,
    private val changed: Int
) : Lambda<Unit>(2), (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changes: Int) {
        // The stored changed value gets bit 0 set before i2_2.a, e.g. 4 becomes 5.
        SectionTitle(
            i2_2.a(changed or 1),
            composer,
            text
        )
    }
}

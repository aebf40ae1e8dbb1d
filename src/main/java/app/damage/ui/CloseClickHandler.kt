/*
 * Click handler, usable as a (View) -> Unit, that ignores the view and calls the fragment's
 * onAddDamageClick.
 */
package app.damage.ui

import android.view.View
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages.VelraVioDamagesFragment

class CloseClickHandler(private val fragment: VelraVioDamagesFragment) : (View) -> Unit {
    override fun invoke(p1: View) = fragment.onAddDamageClick()
}

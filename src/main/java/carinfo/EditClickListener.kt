package carinfo

import android.view.View
import com.brisavia.purchaseapp.featureevaluation.api.InspectionSourceType
import com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec.TalneTecDetailsFragment

/** The price indicator's VIN info page's edit button: the manual entry of the car, with the page's VIN. */
internal class EditClickListener(private val fragment: TalneTecDetailsFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        with(fragment) {
            dependency.navigateToTalneTec(InspectionSourceType.PI_APP, args.vinNumber, isEditable = args.vinEditEnable)
        }
    }
}

/*
 * Turns a click on any view into a nav-result request sent through the activity view model's use
 * case.
 */
package overview.item.ui

import android.view.View
import inspection.navigation.GlobalNavigationParams
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi

class OverviewItemClickListener(
    private val activity: OverviewItemActivityPi
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so every click sends the same GlobalNavigationParams(143).
     */
    override fun onClick(v: View?) =
        activity.viewModel.sendNavResultUseCase
            .execute(
                GlobalNavigationParams(143)
            )
}

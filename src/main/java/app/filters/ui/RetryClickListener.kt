/*
 * Click listener that navigates the fragment's nav controller up; nothing happens when the
 * controller is null.
 */
package app.filters.ui

import android.view.View
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersFragment

internal class RetryClickListener(private val fragment: EvaluationFiltersFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navHostController?.navigateUp()
    }
}

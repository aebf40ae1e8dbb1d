/*
 * Click listener that asks the given filters fragment to run loadFilters on each click.
 */
package app.filters.ui

import android.view.View
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersFragment

internal class ApplyClickListener(private val fragment: EvaluationFiltersFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loadFilters()
    }
}

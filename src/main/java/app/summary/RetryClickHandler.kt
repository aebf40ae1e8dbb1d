/*
 * Click handler that hides the error view and shows the progress bar before asking the fragment to
 * load the summary again.
 */
package app.summary

import android.view.View
import app.ui.compose.gone
import app.ui.compose.visible
import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.CarSummaryFragment
import databinding.SummaryBinding

internal class RetryClickHandler(
  private val binding: SummaryBinding,
  private val fragment: CarSummaryFragment
) : (View) -> Unit {

  override fun invoke(view: View) {
    binding.errorView.gone()
    binding.progressBar.visible()
    fragment.loadSummary()
  }
}

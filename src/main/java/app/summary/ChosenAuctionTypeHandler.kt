/*
 * Handles a result bundle carrying a serialized EvaAuctionType under "chosenAuctionType". It
 * forwards that value to the fragment's view model as the selected auction option for the
 * fragment's inspection. The result key is ignored, and a missing or mismatched value is dropped
 * silently.
 */
package app.summary

import android.os.Build
import android.os.Bundle
import com.brisavia.purchaseapp.commondomain.api.EvaAuctionType
import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.CarSummaryFragment

internal class ChosenAuctionTypeHandler(
  private val fragment: CarSummaryFragment
) : (String, Bundle) -> Unit {

  override fun invoke(key: String, bundle: Bundle) {
    // The class-taking getSerializable overload exists only from API 33 (TIRAMISU), so older
    // versions use the untyped call with a safe cast.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      val chosenAuctionType = bundle.getSerializable("chosenAuctionType") as? EvaAuctionType
      chosenAuctionType?.selectAuctionOption()
    } else {
      val chosenAuctionTypeTIRAMISU = bundle.getSerializable("chosenAuctionType", EvaAuctionType::class.java)
      chosenAuctionTypeTIRAMISU?.selectAuctionOption()
    }
  }

  private fun EvaAuctionType.selectAuctionOption() {
    fragment.viewModel.selectAuctionOption(fragment.inspectionId, this)
  }
}

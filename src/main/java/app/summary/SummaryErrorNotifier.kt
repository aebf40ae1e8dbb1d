/*
 * Turns submit-auction outcomes into feedback on a CarSummaryFragment. Each outcome becomes a
 * translated snackbar through showMessage, except an incomplete inspection with missed mutations,
 * which goes to the caller's callback instead. showProgress shows a blocking progress dialog and
 * keeps it in dialog, replacing any earlier one.
 */
package app.summary

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.cardetails.CarDetailsSaveFactory
import app.ui.compose.makeSnackbar
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.CarSummaryFragment
import inspection.submit.SubmitAuctionOutcome
import lanvilia.TranslationsWrapper

internal class SummaryErrorNotifier(context: Context) {
  private val translationsWrapper: TranslationsWrapper = CarDetailsSaveFactory.create(context)
  var dialog: AlertDialog? = null

  /**
   * Show Error
   */
  fun showError(
    fragment: CarSummaryFragment,
    error: SubmitAuctionOutcome,
    notificationCallBack: (SubmitAuctionOutcome.IncompleteInspectionError) -> Unit
  ) {
    when (error) {
      is SubmitAuctionOutcome.IncompleteInspectionError -> {
        // Missed mutations go back to the caller to handle; an empty list falls back to the
        // generic incomplete-inspection message.
        if (error.missedMutation.isNotEmpty()) notificationCallBack(error)
        else showMessage(fragment, "summary_screen_auction_incompleteError_message")
      }
      SubmitAuctionOutcome.Idle -> showMessage(
        fragment,
        "summary_screen_auction_error_message"
      )
      SubmitAuctionOutcome.Failed -> showMessage(
        fragment,
        "summary_customAuctionTracks_error_message"
      )
      SubmitAuctionOutcome.Loading -> showMessage(fragment, "eva_purchase_error_message")
      SubmitAuctionOutcome.Done -> showMessage(
        fragment,
        "summary_screen_requestTalraDor_error_message"
      )
    }
  }

  /**
   * Show progress dialog
   */
  fun showProgress(fragment: CarSummaryFragment) {
    fragment.context?.let {
      // Dismissing the previous dialog first keeps one progress dialog on screen, since dialog
      // holds only the latest.
      dialog?.dismiss()

      AlertDialog.Builder(it)
        .apply {
          setCancelable(false)
          setView(R.layout.layout_progress)
        }.create().apply { dialog = this }.show()
    }
  }

  /**
   * Show Error message with given key
   * @param fragment {@link Fragment} Fragment
   * @param key {@link String} message key
   */
  fun showMessage(fragment: CarSummaryFragment, key: String) {
    // Without a fragment view, before it is created or after it is destroyed, nothing is shown;
    // the key is resolved to its label through translationsWrapper.
    fragment.view?.let { view ->
      makeSnackbar(
        view,
        translationsWrapper.getLabel(key),
        R.color.light_pink,
        R.color.greyish_brown
      )
    }
  }
}

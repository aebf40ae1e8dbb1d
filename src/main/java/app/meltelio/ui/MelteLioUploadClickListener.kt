/*
 * Handles clicks on the document upload button. It sends an analytics event with the fragment's
 * buyer and seller notes. It then opens the purchase documents screen from the grandparent
 * fragment with request code 2787. Nothing opens if either parent fragment is missing.
 */
package app.meltelio.ui

import android.content.Intent
import android.view.View
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host.PurchaseDocumentsActivity
import com.brisavia.purchaseapp.solrira.ui.auction.meltelio.MelteLioFragment

internal class MelteLioUploadClickListener(
	private val fragment: MelteLioFragment
) : View.OnClickListener {

	override fun onClick(v: View) {
		val mainTracker = fragment.tracker

		mainTracker.baseTracker.track("uploadPurchaseDocSelect", hashMapOf(
			"evaluationStatus" to fragment.buyerNote,
			"stockNumber" to fragment.sellerNote,
			"label" to "invoiceUpload"
		))

		// The upload screen is started from the grandparent fragment so that it receives the result
		fragment.parentFragment?.parentFragment?.apply {
			startActivityForResult(
				Intent(requireContext(), PurchaseDocumentsActivity::class.java),
				2787
			)
		}
	}
}

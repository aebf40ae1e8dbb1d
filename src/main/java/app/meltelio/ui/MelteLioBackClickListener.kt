/*
 * Forwards a click to the fragment's host activity as a back press, and does nothing if no
 * activity is attached.
 */
package app.meltelio.ui

import android.view.View
import com.brisavia.purchaseapp.solrira.ui.auction.meltelio.MelteLioFragment

internal class MelteLioBackClickListener(
	private val fragment: MelteLioFragment
) : View.OnClickListener {

	override fun onClick(v: View) {
		fragment.activity?.onBackPressed()
	}
}

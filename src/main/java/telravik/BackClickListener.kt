/*
 * Sends a click to the hosting activity's back handling; if the fragment has no activity, the
 * click does nothing.
 */
package telravik

import android.view.View
import com.brisavia.purchaseapp.solrira.ui.auction.telravik.TelraVikFragment

class BackClickListener(val fragment: TelraVikFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val host = fragment
        val activity = host.activity
        activity?.onBackPressed()
    }
}

/*
 * Forwards a view click to the hosting activity's back press.
 */
package app.comingsoon

import android.view.View
import com.brisavia.purchaseapp.solrira.ui.auction.comingsoon.ComingSoonFragment

/**
 * [ComingSoonBackClickListener] Back click redirection.
 */
class ComingSoonBackClickListener(val fragment: ComingSoonFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Nothing happens if the fragment has no activity.
        fragment.activity?.onBackPressed()
    }
}

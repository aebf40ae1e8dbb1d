/*
 * Handles a back-style click for one of two screens, chosen by the flag given at construction.
 */
package app.options

import android.view.View
import androidx.navigation.Navigation
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.VelraVioEditActivity
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment

/**
 * flag picks the screen: BUTTON_LISTENER means source must be a VelraVioEditActivity, any other
 * value an AuctionEndedFragment, or the cast throws.
 */
class ClickHandler(private val source: Any, private val flag: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (flag) {
            BUTTON_LISTENER -> {
                val activity = source as VelraVioEditActivity
                val nav = Navigation.findNavController(activity, R.id.navHostEditFragment)
                // popBackStack returns false when the edit nav graph has nothing left to pop, so
                // the activity closes instead of leaving an empty host.
                if (!nav.popBackStack()) {
                    activity.finish()
                }
            }
            else -> {
                val fragment = source as AuctionEndedFragment
                // activity is null once the fragment is detached, and then the click does nothing.
                fragment.activity?.onBackPressed()
            }
        }
    }

    companion object {
        const val BUTTON_LISTENER = 0
    }

}

package app.location

import android.view.View
import androidx.fragment.app.Fragment
import com.brisavia.purchaseapp.solrira.ui.auction.meltelio.MelteLioFragment

class ViewClickListener(private val fragment: Fragment, val id: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // An id of 0 means the host is a LocationUpdateFragment; any other id assumes a
        // MelteLioFragment, and a mismatch throws ClassCastException.
        when (id) {
            0 -> (fragment as LocationUpdateFragment).run {
                O()
            }
            else -> (fragment as MelteLioFragment).run {
                activity?.onBackPressed()
            }
        }
    }
}

/*
 * Forwards every click to O() on the stored fragment; the clicked view is ignored.
 */
package location.ui

import android.view.View
import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationFragment

class ConfirmClickListener(
    val fragment: CreateLocationFragment
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val fragment = fragment
        fragment.O()
    }
}

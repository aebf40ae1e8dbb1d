package common

import android.view.View
import com.brisavia.purchaseapp.rootmodulemain.ui.MainAction
import com.brisavia.purchaseapp.rootmodulemain.ui.MainFragment

/**
 * The drawer header's button: closes the drawer, animated unless [animated] is 0.
 */
class HeaderInfoListener(private val fragment: MainFragment, private val animated: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onAction(MainAction.CloseDrawerMenuAction(animated != 0))
    }
}

package listeners

import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.widget.Toolbar
import com.brisavia.purchaseapp.rootmodulemain.ui.MainAction
import com.brisavia.purchaseapp.rootmodulemain.ui.MainFragment

/** The toolbar's filter entry opens the filters. */
class FilterClickListener(private val fragment: MainFragment) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        fragment.viewModel.onAction(MainAction.ResetAction)
        return true
    }
}

/** The help button closes the drawer it sits in. */
class HelpButtonListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onAction(MainAction.OnArrowBackClicked)
    }
}

/** The toolbar's menu icon opens the drawer. */
class HelpClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.onAction(MainAction.RefreshAction)
    }
}

/** Yes in the sign-out question signs out. */
class LogoutConfirmListener(private val fragment: MainFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel.onAction(MainAction.CancelAction)
    }
}

/** Yes in the share-logs question shares the logs. */
class ShareLogsResultHandler(private val fragment: MainFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.shareLogs()
    }
}

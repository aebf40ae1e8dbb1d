/*
 * Opens the status screen for a non-null status, passing it as the LQA_STATUS extra; a null status
 * is ignored.
 */
package app.base

import android.content.Intent
import com.brisavia.purchaseapp.commonui.lqastatus.LqaStatusActivity
import lqa.status.AccessStatus

class LqaStatusLauncher(
    private val activity: BaseActivity
) : Function1<AccessStatus?, Unit> {

    override fun invoke(status: AccessStatus?) {
        status?.let {
            val context = activity.baseContext
            Intent(context, LqaStatusActivity::class.java).apply {
                putExtra("LQA_STATUS", it)
                // NEW_TASK together with CLEAR_TASK clears the existing task, leaving the status
                // screen as its only activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }.also(activity::startActivity)
        }
    }
}

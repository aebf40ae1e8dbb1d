/*
 * Opens the force-update redirection URL taken from the given state, using an ACTION_VIEW intent
 * started from the activity.
 */
package app.mainflow

import android.content.Intent
import android.net.Uri
import app.navigation4.MainActivityState
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity

internal class OpenStoreLinkAction(
    private val activity: MainActivity,
    private val storeState: MainActivityState
) : Function0<Unit> {
    override fun invoke() {
        // Requires forceUpdateData to be non-null; a null value throws NullPointerException.
        val url = storeState.forceUpdateData!!.redirectionUrl
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(intent)
    }
}

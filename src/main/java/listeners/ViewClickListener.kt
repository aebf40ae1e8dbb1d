/*
 * Click listener whose action is chosen by an integer id. With 0, it asks the activity's view
 * model to check for unsaved data for the current inspection and user, passing a ResetStateAction.
 * With any other id, it opens the fragment's drawer.
 */
package listeners

import android.view.View
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
import com.brisavia.purchaseapp.solrira.ui.item.ResetStateAction
import com.brisavia.purchaseapp.rootmodulemain.ui.MainFragment
import solrira.nonsaveddata.CheckNonSavedDataParams
import solrira.nonsaveddata.CheckNonSavedDataTrigger

internal class ViewClickListener(
    private val source: Any,
    private val sourceId: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // sourceId 0 belongs to OverviewItemActivity, any other value to MainFragment
        when (sourceId) {
            0 -> {
                // The cast is checked only when a click happens. With sourceId 0, a source that is
                // not an OverviewItemActivity throws ClassCastException.
                with(source as OverviewItemActivity) {
                    viewModel.checkSavedData(
                        CheckNonSavedDataParams(params.inspectionId, params.userId, CheckNonSavedDataTrigger()),
                        ResetStateAction(this),
                    )
                }
            }

            else -> {
                // Every non-zero id takes this branch, not just 1, so the source must then be a
                // MainFragment.
                with(source as MainFragment) {
                    setDrawerOpen(true)
                }
            }
        }
    }
}

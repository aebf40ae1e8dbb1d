/*
 * Each click pushes FeedbackParams into the fragment view model's params subject; the clicked view
 * itself plays no part.
 */
package overview.progress

import android.view.View
import app.params.FeedbackParams
import com.brisavia.purchaseapp.solrira.ui.main.OverviewFragment

class FeedbackClickListener(
    private val fragment: OverviewFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.paramsSubject.accept(FeedbackParams)
    }
}

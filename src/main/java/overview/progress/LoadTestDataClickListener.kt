/*
 * On click, opens the bundled inspection JSON asset and sends it as a buffered okio source, with
 * the fragment's user and inspection ids, into the view model's test data subject.
 */
package overview.progress

import android.view.View
import app.feature.overview.TestDataParams
import com.brisavia.purchaseapp.solrira.ui.main.OverviewFragment
import okio.buffer
import okio.source

class LoadTestDataClickListener(
    private val fragment: OverviewFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // open throws IOException when the asset is absent; the opened stream outlives this method
        // and travels on inside the params.
        val inputStream = fragment.requireContext().assets.open("test_data/inspectionData.json")
        val bufferedSource = inputStream.source().buffer()

        fragment.viewModel.testDataSubject.accept(TestDataParams(fragment.evaluationParams.userId, fragment.evaluationParams.inspectionId, bufferedSource))
    }
}

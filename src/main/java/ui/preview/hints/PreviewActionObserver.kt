/*
 * Turns each PreviewOutput into a PreviewState through the view model's mapper. It publishes the
 * result to liveState, which PreviewStateObserver resets after handling each state.
 */
package ui.preview.hints

import androidx.lifecycle.Observer
import preview.PreviewOutput
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewViewModel

class PreviewActionObserver(
    private val viewModel: PreviewViewModel
) : Observer<PreviewOutput> {
    override fun onChanged(output: PreviewOutput) {
        viewModel.liveState.value = viewModel.mapper.map(output)
    }
}

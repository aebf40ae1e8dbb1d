/*
 * Watches the reload trigger and starts a state load in the view model's scope each time a reload
 * is requested.
 */
package overview.progress

import androidx.lifecycle.viewModelScope
import com.brisavia.purchaseapp.solrira.ui.main.SolriRaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ObserveStateJob(private val viewModel: SolriRaViewModel) {
	suspend fun CoroutineScope.run() {
		// Reloads the state on each reload request, then resets the request.
		viewModel.reloadTrigger.requested.collect { requested ->
			if (requested) {
				viewModel.viewModelScope.launch {
					with(LoadStateJob(viewModel)) { run() }
				}
				// This reset runs as soon as launch returns, without waiting for the load to
				// finish.
				viewModel.reloadTrigger.mutableRequested.value = false
			}
		}
	}
}

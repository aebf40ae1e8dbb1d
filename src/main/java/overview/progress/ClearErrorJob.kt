/*
 * When run, clears the view model's error by setting its value to null.
 */
package overview.progress

import com.brisavia.purchaseapp.solrira.ui.main.SolriRaViewModel
import kotlinx.coroutines.CoroutineScope

class ClearErrorJob(private val viewModel: SolriRaViewModel) {
	suspend fun CoroutineScope.run() {
		viewModel.error.value = null
	}
}

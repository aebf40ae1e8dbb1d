/*
 * Reads the prompt config once and copies its prompt-required flag into the view model.
 */
package overview.progress

import com.brisavia.purchaseapp.solrira.ui.main.SolriRaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class LoadStateJob(private val viewModel: SolriRaViewModel) {
	suspend fun CoroutineScope.run() {
		val flow = viewModel.promptConfigRepository.observeConfig()
		// first() suspends until one config arrives, then stops collecting.
		val value = flow.first()
		viewModel.promptRequired.value = value.isPromptRequired
	}
}

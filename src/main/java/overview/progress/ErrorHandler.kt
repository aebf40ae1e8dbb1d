/*
 * Throwable handler that hides the view model's progress indicator whatever the error, including
 * null.
 */
package overview.progress

import com.brisavia.purchaseapp.solrira.ui.main.SolriRaViewModel

internal class ErrorHandler(private val viewModel: SolriRaViewModel) : Function1<Throwable?, Unit> {
	override fun invoke(error: Throwable?) {
		viewModel.progressIndicator.hide()
	}
}

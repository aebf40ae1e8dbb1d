/*
 * Compose content for the screen, which wraps the route in a Surface and passes it the fragment's
 * view model, read each time this content composes.
 */
package app.dorvario

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio.GalvaLioFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio.GalvaLioRoute

internal class GalvaLioScreen(private val fragment: GalvaLioFragment) :
	@Composable () -> Unit {
	@Composable
	override fun invoke() {
		Surface(content = {
			GalvaLioRoute(
				viewModel = fragment.viewModel,
			)
		})
	}
}

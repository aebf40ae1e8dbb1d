/*
 * Sets the view model's mutableState value to null when invoked.
 */
package app.jalraria.ui

import com.brisavia.purchaseapp.solrira.ui.auction.jalraria.JalraRiaViewModel

class ClearErrorLambda(private val viewModel: JalraRiaViewModel) {
  suspend operator fun invoke() {
    viewModel.mutableState.value = null
  }
}

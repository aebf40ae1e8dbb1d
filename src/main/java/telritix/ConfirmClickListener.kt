/*
 * Handles the confirm click by telling the fragment's view model to navigate backward, using the
 * fragment's flowModelTk argument as the id token.
 */
package telritix

import android.view.View
import com.brisavia.purchaseapp.featureflowmanager.ui.cancelablemultipick.CancelableTelriTixFragment

class ConfirmClickListener(private val fragment: CancelableTelriTixFragment) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        PickViewModel.navigate(
            viewModel = fragment.viewModel,
            idToken = fragment.navArgs.value.flowModelTk,
            isForward = false
        )
    }
}

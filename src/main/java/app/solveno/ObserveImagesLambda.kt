/*
 * Callback that forwards a picked URI list, empty included, to the view model as OnImagesSelected.
 */
package app.solveno

import android.net.Uri
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno.SolveNoFragment

class ObserveImagesLambda(
    private val fragment: SolveNoFragment
) : (List<Uri>) -> Unit {

    override fun invoke(uris: List<Uri>) =
        fragment.viewModel.dispatchAction(OnImagesSelected(uris))
}

/*
 * Callback that dispatches OnImagesReplaced, pairing the retake event's imagePath with the newly
 * chosen URIs.
 */
package app.solveno

import android.net.Uri
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno.SolveNoFragment

class ObserveSelectedImagesLambda(
    private val fragment: SolveNoFragment,
    private val event: SolveNoMarker
) : (List<Uri>) -> Unit {

    /**
     * The cast is checked on each call, so an event other than OpenCameraToRetakeImage throws
     * ClassCastException here.
     */
    override fun invoke(uris: List<Uri>) =
        fragment.viewModel.dispatchAction(
            OnImagesReplaced(
                (event as OpenCameraToRetakeImage).imagePath, uris
            )
        )
}

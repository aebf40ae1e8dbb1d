/*
 * Composable entry point that renders PhotoUploadSheet with the fragment's view model, which it
 * reads from the fragment on each invocation.
 */
package app.solveno

import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno.SolveNoFragment

class ComposeContentLambda(
    private val fragment: SolveNoFragment
) {

    @Composable
    operator fun invoke() {
        PhotoUploadSheet(fragment.viewModel)
    }
}

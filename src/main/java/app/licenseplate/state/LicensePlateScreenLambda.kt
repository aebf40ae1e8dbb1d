/*
 * Composable entry for the license plate screen. It shows the content inside a Surface with
 * LocalNavState supplied, then sends a screen event with the view model's label.
 */
package app.licenseplate.state

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate.LicensePlateContent
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate.LicensePlateFragment

class LicensePlateScreenLambda(
    private val fragment: LicensePlateFragment
) {
    @Composable
    operator fun invoke() {
        Surface {
            CompositionLocalProvider(
                LocalNavState provides fragment.O()
            ) {
                LicensePlateContent(
                    viewModel = fragment.viewModel
                )
            }
        }

        // Runs each time invoke is composed, so the event is sent again on every recomposition.
        val viewModel = fragment.viewModel
        viewModel.tracker.baseTracker.send(
            "licensePlateScreen",
            hashMapOf("label" to viewModel.label)
        )
    }
}

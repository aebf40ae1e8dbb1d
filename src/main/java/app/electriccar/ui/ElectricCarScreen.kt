package app.electriccar.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarFragment
import electriccar.showScreen

/**
 * The electric car page's screen (written back from the compiled ElectricCarScreenLambda and ElectricCarContentLambda,
 * which stay out): a surface showing the view model's items with the fragment's handlers.
 */
internal fun ElectricCarScreenLambda(fragment: ElectricCarFragment): @Composable () -> Unit = {
    Surface {
        showScreen(fragment.viewModel, fragment.components)
    }
}

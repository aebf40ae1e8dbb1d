package carinfo

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits briefly before navigating to the tab of the given item.
 */
class DelayedShowTabAction(
    private val viewModel: CarInfoHostViewModel,
    private val item: EvaluationItem,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Waits 50 ms before navigating, suspending the caller; cancellation of the coroutine
        // cancels the navigation.
        delay(50)
        // Navigates by the item's position, which SelectMatchingTabAction compares against tab
        // positions.
        viewModel.navigate(ShowTab(item.position))
    }
}

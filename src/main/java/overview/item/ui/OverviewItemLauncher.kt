/*
 * Opens the item activity for one evaluation and hands its result code back to the caller. The
 * launcher registers an activity-result contract on the fragment when it is constructed. Launch
 * stores the caller's callback in onClosed and starts the activity with ids from evaluationParams
 * and the item. The contract turns those ids into intent extras and returns the raw result code,
 * which ResultCallback forwards to onClosed.
 */
package overview.item.ui

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import app.util3.EvaluationParams
import com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi
import overview2.OverviewItem

class OverviewItemLauncher(
    fragment: Fragment,
    val evaluationParams: EvaluationParams
) {
    /**
     * Only the latest callback is kept, so a second launch before the first result arrives
     * replaces it.
     */
    var onClosed: ((evaluationToken: Int) -> Unit)? = null

    /**
     * Registered during construction, so the launcher must be created while the fragment can still
     * register result callbacks, before it reaches STARTED.
     */
    val resultLauncher: ActivityResultLauncher<OverviewItemArguments> =
        fragment.registerForActivityResult(OverviewItemContract(), ResultCallback(this))

    /** Opens the item's section (and its child screen, if any) for this evaluation; onClosed gets its result. */
    fun launch(item: OverviewItem, onClosed: (Int) -> Unit) {
        // Set before launching so the result callback can find it.
        this.onClosed = onClosed
        resultLauncher.launch(
            OverviewItemArguments(evaluationParams.inspectionId, evaluationParams.userId, item.item.itemNavigationId, item.childNavigationId)
        )
    }

    data class OverviewItemArguments(
        val inspectionId: Int,
        val userId: Long,
        @IdRes val hostDestination: Int,
        @IdRes val childDestination: Int? = null
    )

    class OverviewItemContract :
        ActivityResultContract<OverviewItemArguments, Int>() {

        override fun createIntent(context: Context, input: OverviewItemArguments): Intent {
            val intent = Intent(context, OverviewItemActivityPi::class.java)
            intent.putExtra("inspection_id", input.inspectionId)
            intent.putExtra("user_id", input.userId)
            intent.putExtra("host_destination", input.hostDestination)
            // When childDestination is null no child_destination extra is put at all.
            input.childDestination?.let { intent.putExtra("child_destination", it) }
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Int {
            // The result intent is ignored; for example RESULT_OK comes back as -1.
            return resultCode
        }
    }

}

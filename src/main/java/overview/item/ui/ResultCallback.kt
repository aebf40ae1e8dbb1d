/*
 * Passes the activity's result code to the owning launcher's current onClosed callback, when one
 * is set.
 */
package overview.item.ui

import androidx.activity.result.ActivityResultCallback

class ResultCallback(private val owner: OverviewItemLauncher) : ActivityResultCallback<Int> {
    override fun onActivityResult(result: Int) {
        owner.onClosed?.invoke(result)
    }
}

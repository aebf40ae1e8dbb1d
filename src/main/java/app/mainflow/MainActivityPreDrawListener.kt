package app.mainflow

import android.view.View
import android.view.ViewTreeObserver
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity

/**
 * ViewTreeObserver.OnPreDrawListener that holds drawing until the view model state is ready,
 * then removes itself.
 */
internal class MainActivityPreDrawListener(
    private val activity: MainActivity,
    private val view: View
) : ViewTreeObserver.OnPreDrawListener {
    /**
     * Returning false cancels this frame, so nothing draws until the state is ready. The listener
     * then removes itself so later frames are not checked.
     */
    override fun onPreDraw(): Boolean {
        val isReady: Boolean
        if (activity.viewModel.stateFlow().value.isReady) {
            view.getViewTreeObserver().removeOnPreDrawListener(this)
            isReady = true
        } else {
            isReady = false
        }
        return isReady
    }
}

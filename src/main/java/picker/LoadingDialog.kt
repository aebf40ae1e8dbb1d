package picker

import android.app.AlertDialog
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A progress dialog for a fragment's next step: show runs the step, first showing the dialog when visible is set (which
 * the user may cancel when cancelable is set) until the fragment is resumed again, as after a picker it opened returns.
 */
class LoadingDialog(private val fragment: Fragment) {

    private var dialog: AlertDialog? = null

    fun show(visible: Boolean, cancelable: Boolean, step: () -> Unit) {
        if (visible && dialog == null) {
            val shown = AlertDialog.Builder(fragment.requireContext())
                .setView(ProgressBar(fragment.requireContext()))
                .setCancelable(cancelable)
                .setOnDismissListener { dialog = null }
                .show()
            dialog = shown
            fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
                private var paused = false

                override fun onPause(owner: LifecycleOwner) {
                    paused = true
                }

                override fun onResume(owner: LifecycleOwner) {
                    if (!paused) return
                    owner.lifecycle.removeObserver(this)
                    shown.dismiss()
                }
            })
        }
        step()
    }
}

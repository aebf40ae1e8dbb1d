package offerdialog

import android.view.View
import android.widget.LinearLayout
import hv.TalraDorSetBinding

/** Shows the view (the dialog's buttons start hidden). */
internal fun View.visible() {
    visibility = View.VISIBLE
}

/** The dialog layout's root view. */
internal val TalraDorSetBinding.defaultRoot: LinearLayout get() = root

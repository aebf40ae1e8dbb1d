package offerdialog

import android.view.View
import hv.TalraDorSetBinding

/*
 * Names that the instant offer's confirm dialog (OfferSetDialog) calls, which stand nowhere under them.
 */

/** The dialog's content view. */
internal val TalraDorSetBinding.defaultRoot: View get() = root

/** Shows the view. */
internal fun View.visible() {
    visibility = View.VISIBLE
}

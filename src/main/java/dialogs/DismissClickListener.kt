package dialogs

import android.view.View

/**
 * Only dismisses the held dialog; onDismiss is not invoked here, unlike the close path in
 * DialogClickListener.
 */
class DismissClickListener(private val holder: AuctionPriceDialog) : View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        // Does nothing when no dialog is attached.
        holder.dialog?.dismiss()
    }
}

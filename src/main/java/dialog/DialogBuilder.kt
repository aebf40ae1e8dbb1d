/*
 * Builds an AlertDialog from an inflated custom layout, filling in the title, message, logo and
 * buttons from the constructor values. Button clicks go to DialogButtonListener and
 * NegativeButtonListener, and dismissal goes through DialogDismissForwarder. All three read this
 * builder's listeners and dismissOnClick when the event happens, so dismissListener, the only var,
 * can be replaced after create. The secondary constructor's choice can only make dialogs
 * non-cancelable, never cancelable.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.brisavia.inspectionapp.R
import databinding.AlertDialogBinding

class DialogBuilder(
    val context: Context,
    val title: String? = null,
    val message: String? = null,
    val positiveText: String? = null,
    val negativeText: String? = null,
    val positiveListener: DialogInterface.OnClickListener? = null,
    val negativeListener: DialogInterface.OnClickListener? = null,
    var dismissListener: DialogInterface.OnDismissListener? = null,
    /** Whether a button click dismisses the dialog. */
    val dismissOnClick: Boolean = true,
    val showLogo: Boolean = false,
    val messageTextSizeRes: Int? = null,
    val fullWidthButtons: Boolean = false
) {

    /**
     * Set only by the secondary constructor. When it is false, every dialog from create is
     * non-cancelable, whatever create's argument says.
     */
    private var defaultCancelable: Boolean = true

    /** A dialog of a title and two buttons, closed by back and outside taps unless isCancelable is false. */
    constructor(
        context: Context,
        title: String?,
        positiveText: String?,
        negativeText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        isCancelable: Boolean,
        dismissListener: DialogInterface.OnDismissListener?,
    ) : this(
        context = context,
        title = title,
        positiveText = positiveText,
        negativeText = negativeText,
        positiveListener = positiveListener,
        dismissListener = dismissListener,
    ) {
        defaultCancelable = isCancelable
    }

    /**
     * Each call inflates a fresh layout and returns a new dialog. When showButtons is false, this
     * code sets neither button's visibility nor its click handler.
     */
    fun create(showButtons: Boolean = true, cancelable: Boolean = true): AlertDialog {
        val binding = AlertDialogBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context, R.style.AppTheme_PurchaseAlertDialog)
        builder.setView(binding.root)
        if (title != null) {
            binding.textViewHeader.applyTranslation(title, null)
        }
        if (message != null) {
            binding.textViewMessage.applyTranslation(message, null)
        }
        // Hidden for both null and empty messages, though an empty message is still passed to
        // applyTranslation above.
        binding.textViewMessage.visibility = if (!message.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.logo.visibility = if (showLogo) View.VISIBLE else View.GONE
        // A message size resource also left-aligns the message. The dimension is read in pixels,
        // so setTextSize uses COMPLEX_UNIT_PX to avoid scaling it again.
        messageTextSizeRes?.let {
            binding.textViewMessage.gravity = Gravity.START
            binding.textViewMessage.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                context.resources.getDimensionPixelSize(it).toFloat()
            )
        }
        builder.setCancelable(cancelable)
        // A dialog built as not cancelable stays so.
        if (!defaultCancelable) builder.setCancelable(false)
        // The forwarder looks up dismissListener only at dismiss time, so when the positive button
        // clears it first, that callback is skipped.
        builder.setOnDismissListener(DialogDismissForwarder(this))
        // The dialog is created before the buttons are wired because each click listener needs it
        // in order to dismiss it.
        val dialog = builder.create()
        if (showButtons) {
            if (positiveText != null) {
                binding.buttonPositive.apply {
                    visibility = View.VISIBLE
                    applyTranslation(positiveText, null)
                    if (fullWidthButtons) {
                        setWidth(maxWidth)
                    }
                    // Kind 0 selects the dialog-button path of the shared listener.
                    setOnClickListener(DialogButtonListener(0, this@DialogBuilder, dialog))
                }
            }
            if (negativeText != null) {
                binding.buttonNegative.apply {
                    visibility = View.VISIBLE
                    applyTranslation(negativeText, null)
                    setOnClickListener(NegativeButtonListener(this@DialogBuilder, dialog))
                }
            }
        }
        return dialog
    }
}

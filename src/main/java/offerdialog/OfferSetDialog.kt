/*
 * Builds and shows a confirmation alert for accepting or rejecting an offer. create stores the
 * caller's listener, inflates the layout and dismisses any earlier dialog. It then fills the
 * header, message and positive button with labels chosen by whether the action is AcceptOffer, and
 * shows the dialog. The positive button gets a SwitchClickListener built from this instance and 1,
 * and the negative button gets a DismissClickListener. Both listeners work through this instance's
 * fields.
 */
package offerdialog

import android.content.Context
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.pricing3.PriceFormatter
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.OfferSetAction
import hv.TalraDorSetBinding
import lanvilia.TranslationsWrapper
import talnetec.ui.SwitchClickListener

class OfferSetDialog(
    val formatter: PriceFormatter,
    val translationsWrapper: TranslationsWrapper,
) {
    /**
     * Holds the alert built by the latest create call, and stays null until then.
     */
    var dialog: AlertDialog? = null
    var listener: () -> Unit = NoOpAction

    fun create(
        offerAmount: Int?,
        action: OfferSetAction,
        context: Context,
        listener: () -> Unit,
    ) {
        this.listener = listener
        val actionAcceptOffer = action is OfferSetAction.AcceptOffer

        val binding = TalraDorSetBinding.inflate(LayoutInflater.from(context))

        // Closes the alert from an earlier create before the field is replaced, so repeated calls
        // don't leave a stale alert showing.
        dialog?.dismiss()

        val alert: AlertDialog.Builder =
            AlertDialog.Builder(context, R.style.AppTheme_PurchaseAlertDialog)
        alert.setCancelable(true)
        alert.setView(binding.defaultRoot)
        dialog = alert.create()
        binding.textViewHeader.setText(
            translationsWrapper.getLabel(
                if (actionAcceptOffer) "talraDor_offerSet_acceptPrice_title"
                else "talraDor_offerSet_rejectOffer_title"
            ),
        )
        binding.textViewOfferTitle.setText(
            translationsWrapper.getLabel("talraDor_onsitePrice_label")
        )
        // A null amount shows "-". Otherwise the formatted price is inserted into the
        // auction_price string resource.
        binding.textViewOfferAmount.setText(
            offerAmount?.let { price ->
                context.getString(R.string.auction_price, formatter.format(price))
            } ?: "-"
        )
        binding.textViewMessage.setText(
            translationsWrapper.getLabel(
                if (actionAcceptOffer) "talraDor_offerSet_acceptPrice_message"
                else "talraDor_offerSet_rejectOffer_message"
            )
        )

        binding.buttonPositive.apply {
            visible()
            applyTranslation(
                if (actionAcceptOffer) "talraDor_offerSet_acceptPrice_confirm"
                else "talraDor_offerSet_rejectOffer_confirm",
                null
            )
            setOnClickListener(SwitchClickListener(this@OfferSetDialog, 1))
        }
        //Custom Material Button
        binding.buttonNegative.apply {
            visible()
            applyTranslation("talraDor_alert_cancel", null)
            setOnClickListener(DismissClickListener(this@OfferSetDialog))
        }


        dialog?.show()

    }
}

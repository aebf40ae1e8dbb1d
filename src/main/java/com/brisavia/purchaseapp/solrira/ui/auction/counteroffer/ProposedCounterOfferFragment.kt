/*
 * A bottom-sheet dialog, built as a Compose view, where the user proposes a counter-offer price
 * and reacts through the CounterOfferActions callbacks. Showing and dismissing the sheet are
 * tracked with the inspection id from the navigation args. An entered price is tracked, returned
 * as an Int saved-state result under KEY_PROPOSED_PRICE_RESULT through the auction nav host's
 * controller, and then the sheet closes.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.counteroffer

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import app.base.BaseSheetDialogFragment
import com.brisavia.inspectionapp.R
import app.counteroffer.CounterOfferActions
import app.counteroffer.CounterOfferShowListener
import app.counteroffer.CounterOfferTracker
import app.counteroffer.ProposedCounterOfferFragmentArgs
import app.counteroffer.ProposedCounterOfferSheetLambda
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import app.pricing3.PriceFormatter
import lanvilia.TranslationsWrapper
import compose.createComposeView
import app.ui.compose.setSavedStateResult

class ProposedCounterOfferFragment : BaseSheetDialogFragment(), CounterOfferActions {

    private val translations by inject<TranslationsWrapper>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    val args by navArgs<ProposedCounterOfferFragmentArgs>()

    val priceFormatter by inject<PriceFormatter>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * This is resolved once on first use and cached. If the fragment has no activity at that
     * moment, it stays null.
     */
    private val navController by lazy {
        activity?.let {
            Navigation.findNavController(
                it,
                R.id.navHostAuctionFragment
            )
        }
    }

    /**
     * Koin builds the tracker with args.inspectionId, so the navigation arguments must be present
     * when it is first accessed.
     */
    private val tracker by inject<CounterOfferTracker>(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        parametersOf(args.inspectionId)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is attached before the dialog is returned, so it is already in place for
        // the first show.
        dialog.setOnShowListener(CounterOfferShowListener(this))

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView(translations = translations) {
            ProposedCounterOfferSheetLambda(this).invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tracker.tracker.trackEvent("proposeCounterOffer_screenDisplayed", tracker.trackingParams)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        tracker.tracker.trackEvent("proposeCounterOffer_screenDismissed", tracker.trackingParams)
    }

    override fun onPriceEntered(price: String) {
        tracker.tracker.trackEvent("sendCounterOffer_confirmed", tracker.trackingParams)
        // The value is converted with toInt(), so "1500" is delivered as 1500. Text that is not a
        // whole number throws here, after the tracking event but before any result is stored or
        // the sheet is dismissed.
        setSavedStateResult(navController, "KEY_PROPOSED_PRICE_RESULT", price.toInt())
        dismiss()
    }

    override fun onConfirm() {
        dismiss()
    }

    companion object {
        const val RESULT_CODE = 0
    }
}

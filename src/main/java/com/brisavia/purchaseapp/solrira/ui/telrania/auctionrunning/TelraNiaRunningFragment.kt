/*
 * Hosts the running-auction screen as a Compose scaffold fed by an injected view model. The
 * fragment ties the view model's polling coroutine to its started state, launching it in onStart
 * and cancelling it in onStop. It collects view states for the view's lifetime and turns flags in
 * them into a snackbar, an accept-bid dialog or a stop-auction dialog. Both dialogs and their
 * confirm callbacks live in singleton handlers, so they outlast a recreated view. onViewCreated
 * then rebinds those callbacks to the new fragment instance. The companion object declares the
 * dependency module that supplies these handlers and factories.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.lifecycle.viewModelScope
import app.base.BaseFragment
import com.brisavia.inspectionapp.R
import databinding.AuctionRunningAcceptBidDialogBinding
import app.di.module.AuctionModule
import dialog.DialogBuilder
import dialogs.AcceptBidHandler
import dialogs.StopAuctionHandler
import extensions.collectInViewLifecycle
import extensions.createComposeView
import extensions.showSnackbar
import kotlinx.coroutines.launch
import modules.ModuleFactory
import org.koin.android.ext.android.inject
import app.graphql.ParameterListFactory
import app.auction6.InspectionTrackingData
import app.auction6.UserTypeHolder
import app.auction6.TelraNiaRunningScaffold
import app.auction6.TelraNiaRunningStateProvider
import app.auction6.TelraNiaRunningViewModel
import app.auction6.dispatch
import app.auction6.pollingCoroutine
import app.auction6.viewStates
import running.VolvoAuctionRunningViewState

class TelraNiaRunningFragment : BaseFragment() {

    /**
     * Registered as single in diModule, so every fragment instance gets the same handler, along
     * with the dialog and callback it holds.
     */
    private val stopAuctionHandler: StopAuctionHandler by inject()
    private val acceptBidHandler: AcceptBidHandler by inject()
    /**
     * The view model is resolved with injection parameters built from the session.
     */
    internal val viewModel: TelraNiaRunningViewModel by inject {
        ParameterListFactory.of(session)
    }
    /**
     * Passed to the scaffold; each provide call builds a new handler object bound to this
     * fragment.
     */
    private val viewModelProviders = object : TelraNiaRunningStateProvider {
        override fun provideAuctionState(): BackPressHandler =
            BackPressHandler(this@TelraNiaRunningFragment)

        override fun provideBidState(): StopAuctionClickHandler =
            StopAuctionClickHandler(this@TelraNiaRunningFragment)

        override fun provideActionsState(): RestartAuctionClickHandler =
            RestartAuctionClickHandler(this@TelraNiaRunningFragment)

        override fun provideTimerState(): AcceptBidClickHandler =
            AcceptBidClickHandler(this@TelraNiaRunningFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createComposeView(translations) {
        TelraNiaRunningScaffold(viewModel, viewModelProviders)
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on every resume, including the first one after creation.
        viewModel.dispatch(AuctionRunningState.Resumed)
    }

    override fun onStart() {
        super.onStart()
        viewModel.apply {
            // viewModelScope outlives the fragment, so the job is stored on the view model and has
            // to be cancelled in onStop, or polling would keep running while the screen is not
            // visible.
            job = viewModelScope.launch { pollingCoroutine() }
            job?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.job?.cancel()
        // Clearing the reference lets the next onStart assign a fresh job.
        viewModel.job = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog still showing after the view is recreated has a callback built with the
        // previous fragment instance; it is replaced with one bound to this instance.
        if (acceptBidHandler.dialog?.isShowing == true) {
            acceptBidHandler.acceptAuctionTopBid = AcceptBidRetry(this)
        }
        if (stopAuctionHandler.dialog?.isShowing == true) {
            stopAuctionHandler.stopAuction = AcceptTopBidAction(this)
        }
        // Collection is bound to the view lifecycle, so it stops when the view is destroyed.
        collectInViewLifecycle(viewModel.viewStates(), ::handleViewStateChanges)
    }

    private fun handleViewStateChanges(state: VolvoAuctionRunningViewState) {
        if (state.isPerformedActionFailed) {
            val errorMessage = translations.getLabel("pam_auctionError_conflict_message")
            this.view?.showSnackbar(
                translations.getLabel(errorMessage),
                R.color.light_pink,
                R.color.greyish_brown
            )
        }
        // Each emission with this flag builds a new dialog. The previous one is dismissed first,
        // so the handler tracks only one, but that dismissal also fires the old dialog's dismiss
        // listener.
        if (state.isAcceptBidDialogDisplayed) {
            val currentBid = state.currentBid
            val topBid = state.topBid
            val context = requireContext()
            val acceptAuctionTopBid = ShowDetailsClickHandler(this)
            val onDismiss = CancelAuctionClickHandler(this)
            acceptBidHandler.acceptAuctionTopBid = acceptAuctionTopBid
            val binding = AuctionRunningAcceptBidDialogBinding.inflate(LayoutInflater.from(context))
            acceptBidHandler.dialog?.dismiss()
            acceptBidHandler.dialog = AlertDialog.Builder(context, R.style.AppTheme_PurchaseAlertDialog)
                .setView(binding.root)
                .setCancelable(true)
                .setOnDismissListener { onDismiss() }
                .create()
            binding.textViewHeader.text = String.format(
                acceptBidHandler.translations.getLabel("customAuction_inAuction_acceptTopBid_title"),
                topBid.bidder
            )
            binding.currentBidAmount.text = acceptBidHandler.formatPrice(context, topBid.amount)
            // Green once the top bid reaches the expected price, red otherwise
            val topBidAmount = topBid.amount
            // Example: expected price 10000 and top bid 10500 gives viridian. A top bid of 9000,
            // or a null on either side, gives faded red.
            val bidColor = if (currentBid != null && topBidAmount != null && topBidAmount >= currentBid) {
                R.color.viridian
            } else {
                R.color.faded_red
            }
            binding.currentBidAmount.setTextColor(ContextCompat.getColor(context, bidColor))
            binding.expectedPriceAmount.text = acceptBidHandler.formatPrice(context, currentBid)
            val bidder = topBid.bidder
            val amount = topBid.amount
            val body = acceptBidHandler.translations.getLabel("customAuction_inAuction_acceptTopBid_body")
            // A body such as "A %s B %s C" splits into three parts. Any other placeholder count
            // falls back to the raw body, with literal %s left in the text.
            val parts = body.split("%s")
            // The body carries two placeholders: the bidder and the bid amount, both shown in bold
            binding.textViewMessage.text = if (parts.size == 3) {
                SpannableStringBuilder()
                    .append(parts.first())
                    .bold { append(bidder) }
                    .append(parts[1])
                    .bold { append(acceptBidHandler.formatPrice(context, amount)) }
                    .append(parts.last())
            } else {
                SpannableStringBuilder().append(body)
            }
            binding.buttonPositive.apply {
                visibility = View.VISIBLE
                setLabel("customAuction_inAuction_acceptTopBidConfirm_button", null)
                setOnClickListener {
                    // The callback is read from the handler at click time, so a rebinding done in
                    // onViewCreated takes effect.
                    acceptBidHandler.acceptAuctionTopBid?.invoke()
                    // Dismissing also runs the onDismiss listener, so after a confirm both
                    // callbacks run.
                    acceptBidHandler.dialog?.dismiss()
                }
            }
            binding.buttonNegative.apply {
                visibility = View.VISIBLE
                setLabel("pam_inAuction_acceptBidCancel_button", null)
                // Cancel only dismisses, which reaches onDismiss through the dismiss listener.
                setOnClickListener { acceptBidHandler.dialog?.dismiss() }
            }
            acceptBidHandler.dialog?.show()
        }
        // Follows the same pattern as the accept-bid dialog: store the callback, dismiss any
        // earlier dialog, then build and show a new one.
        if (state.isStopAuctionDialogDisplayed) {
            val context = requireContext()
            val stopAuction = OpenAuctionClickHandler(this)
            val onDismiss = ConfirmStopClickHandler(this)
            stopAuctionHandler.stopAuction = stopAuction
            stopAuctionHandler.dialog?.dismiss()
            val dialog = DialogBuilder(
                context,
                "customAuction_inAuction_stopAuctionWarning_title",
                "customAuction_inAuction_stopAuctionWarning_body",
                "customAuction_inAuction_stopAuctionConfirm_button",
                "customAuction_inAuction_stopAuctionCancel_button",
                onPositiveClick = { stopAuctionHandler.stopAuction?.invoke() },
                onDismiss = { onDismiss() }
            ).create(true)
            dialog.show()
            // Stored so onViewCreated can check isShowing after the view is recreated.
            stopAuctionHandler.dialog = dialog
        }
    }

    companion object {
        /**
         * JvmField exposes the module as a plain static field for Java callers.
         */
        @JvmField
        val diModule = ModuleFactory.create {
            qi0.a_2.a(AuctionModule.auctionModule)

            // Entries declared with single are shared by every injection; factory entries build a
            // new instance on each request.
            single { UserTypeHolder() }
            factory(definition = InspectionAnalyticsFactory)
            factory(definition = AuctionRunningViewModelFactory)
            single { StopAuctionHandler() }
            // AcceptBidHandler receives a dependency resolved from the same container through
            // get().
            single { AcceptBidHandler(get()) }
        }
    }
}

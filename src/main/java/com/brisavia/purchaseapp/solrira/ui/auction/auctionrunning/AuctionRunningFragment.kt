/*
 * Displays a running auction for one inspection and lets a custom-auction decision maker accept
 * the current bid or lower the expected price. When the view is created, the view model runs the
 * auction use case and its outcome reaches renderViewState as view states. Each success state
 * draws bids, prices and buttons and schedules the next refresh, which keeps the screen polling.
 * onStop cancels that refresh job and the end-time countdown, and the next onStart reloads the
 * auction. Opening the decrease-price dialog also pauses polling, and the dialog's results come
 * back through navigation result keys observed in onStart.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import auction.CalveNex
import app.base.BaseMvpFragment
import auction3.AuctionPriceFormatter
import bid2.AcceptBidClick
import bid2.AuctionActionChecks
import bid2.AuctionBidsAdapter
import bid2.AuctionRunningDataSource
import bid2.AuctionRunningInteractor
import bid2.AuctionRunningItem
import bid2.DecreasePriceClick
import bid2.DecreasePriceDialogDirections
import bid2.DecreasePriceResult
import bid2.DialogClosedResult
import bid2.GoToListClick
import bid2.GoToListOnIdle
import bid2.SingleDecreasePriceClick
import bid2.TimerFinishedListener
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.solrira.databinding.FragmentAuctionRunningBinding
import app.di13.AuctionModuleHolder
import extensions.bind
import extensions.observeResult
import modules.install
import org.koin.android.ext.android.get
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import app.feature.overview.OverviewRestartParams
import app.bid.state.AuctionState
import dialog.FragmentBindingFactory
import app.base.UiMarker
import app.auction.compose.setOnTimerFinishedListener

class AuctionRunningFragment :
    BaseMvpFragment<AuctionRunningViewModel, UiMarker>(
        R.layout.fragment_auction_running
    ) {

    /**
     * The binding can be null, so every view access in this fragment goes through viewBinding with
     * safe calls.
     */
    val binding: FragmentBindingDelegate<FragmentAuctionRunningBinding> =
        FragmentBindingFactory.create(this, FragmentAuctionRunningBinding::bind)

    val viewBinding: FragmentAuctionRunningBinding?
        get() = binding.getBinding()

    /**
     * Built once from the navigation arguments and reused for every load, refresh, timer listener
     * and dialog argument, so all requests from this fragment target the same user and inspection.
     */
    val calveNex: CalveNex by lazy {
        val args = navArgs().value
        CalveNex(args.userId, args.inspectionId, null)
    }

    /**
     * Resolved once per fragment instance through the provider. LazyThreadSafetyMode.NONE does no
     * locking, so the first access must happen on a single thread.
     */
    val viewModel: AuctionRunningViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AuctionRunningFragmentViewModelProvider(
            this,
            AuctionRunningFragmentOwnerProvider(this)
        )
    )

    override fun getModel(): AuctionRunningViewModel = viewModel

    /**
     * The module registers the interactor as a factory, but this lazy keeps the first resolved
     * instance, so every render uses the same interactor for the fragment's lifetime.
     */
    val presenter: AuctionRunningInteractor by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    /**
     * Resolved with parameters built from this fragment, which AuctionRunningItemFactory receives.
     * Its baseTracker and inspectionId feed every analytics event sent from here.
     */
    val tracker: AuctionRunningItem by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get(parameters = AuctionRunningFragmentTextFormatter(this))
    }

    /**
     * Holds the accept-bid dialog so that onDestroy can dismiss it.
     */
    internal val dialogHolder: AuctionRunningDataSource by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AuctionRunningFragmentKoinGet(this)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated already starts a load. Clearing the flag keeps the following onStart from
        // requesting a second load when the view is recreated after the fragment was stopped.
        isStopped = false

        tracker.baseTracker.track(
            "auc_running_screen_view",
            hashMapOf("inspection_id" to tracker.inspectionId)
        )

        with(viewModel) {
            // Runs the auction use case for calveNex and hands its outcome to
            // AuctionRunningResultHandler.
            collectResult(auctionUseCase.execute(calveNex), AuctionRunningResultHandler(this))
        }
    }

    private var isStopped = false

    override fun onStart() {
        super.onStart()

        // Returning from the stopped state reloads the auction, which resumes polling and the
        // countdown through the next success state.
        if (isStopped) {
            isStopped = false
            viewModel.refreshAuction(calveNex)
        }

        // Results are read from the auction nav host's controller. If no activity is attached, the
        // controller is null and is passed on as null.
        val navController =
            activity?.findNavController(R.id.navHostAuctionFragment)

        // These observers are registered on every start and cover two results: the outcome of the
        // decrease-price dialog and the signal that a dialog was closed.
        observeResult(navController, "KEY_DECREASE_PRICE_RESULT", DecreasePriceResult(this))

        observeResult(navController, "KEY_IS_DIALOG_CLOSED", DialogClosedResult(this))
    }

    override fun onStop() {
        super.onStop()
        isStopped = true

        // Cancelling and clearing the refresh job stops polling while the screen is not visible.
        // Without this step, scheduled refreshes would keep loading in the background.
        viewModel.run {
            refreshJob?.cancel(null)
            refreshJob = null
        }
        // Stops the end-time countdown. The next success state restarts it after onStart reloads
        // the auction.
        viewBinding?.run { bidSectionView?.textViewEndTime?.cancel() }
    }

    override fun onDestroy() {
        // Dismissed before super.onDestroy so that an open accept-bid dialog does not outlive the
        // fragment.
        dialogHolder.acceptBidDialog?.dismiss()

        super.onDestroy()
    }

    /**
     * Polling is paused before navigating, so no refresh re-renders the screen while the dialog is
     * open. isPriceDecreased records on the view model that this path was taken.
     */
    fun openDecreasePriceDialog(data: AuctionState.BidInfo) {
        viewModel.run {
            refreshJob?.cancel(null)
            refreshJob = null
            isPriceDecreased = true
        }

        tracker.baseTracker.track(
            "auc_running_decreaseprice_selected",
            hashMapOf("inspection_id" to tracker.inspectionId)
        )

        // Without an attached activity, nothing is opened. The price argument divides the amount
        // by 100, so 250000 is sent as 2500, and a missing expected price is sent as 0.
        activity?.let { activity ->
            val navController = activity.findNavController(R.id.navHostAuctionFragment)

            // The dialog receives the expected price in whole currency units
            navController.navigate(
                DecreasePriceDialogDirections(
                    calveNex.inspectionId,
                    data.expectedPrice?.amount?.div(100) ?: 0,
                    calveNex.userId,
                    data.auctionType
                )
            )
        }
    }

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            AuctionRunningState.AuctionRunningInitial -> Unit

            AuctionRunningState.AuctionRunningAccepted -> {
                // On acceptance, the loading indicator on the first button stops and the restart
                // use case runs with OverviewRestartParams(null).
                viewBinding?.actionButton1?.stopLoading()
                viewModel.restartUseCase.execute(OverviewRestartParams(null))
            }

            AuctionRunningState.AuctionRunningRejected -> {
                // After a rejection the conflict error is shown and the auction is reloaded from the
                // start.
                presenter.showConflictError(this)
                viewModel.refreshAuction(calveNex)
            }

            AuctionRunningState.AuctionRunningFailure -> {
                viewBinding?.run {
                    // Either button may have started the failed action, so both loading indicators
                    // are reset.
                    actionButton1.stopLoading()
                    actionButton2.stopLoading()
                }
            }

            is AuctionRunningState.AuctionRunningSuccess -> {
                // Every success schedules another refresh, so each successful load leads to the
                // next one. The chain ends only when refreshJob is cancelled in onStop or
                // openDecreasePriceDialog.
                viewModel.scheduleRefresh(calveNex, false)

                val bidInfo = viewState.data

                when (bidInfo) {
                    is AuctionState.BidInfo -> {
                        // The countdown and its finish listener are set only when an end time is
                        // known. Otherwise the end-time view keeps whatever it showed before.
                        if (bidInfo.auctionEndTime != null) {
                            viewBinding?.run {
                                bidSectionView?.run {
                                    textViewEndTime
                                        .startCountdown(bidInfo.auctionEndTime, presenter.translations)
                                    textViewEndTime
                                        .setOnTimerFinishedListener(TimerFinishedListener(this@AuctionRunningFragment, calveNex))
                                }
                            }
                        }

                        viewBinding?.run {
                            bidSectionView?.run {
                                textViewCurrentBid.applyTranslation("pam_inAuction_currentBid_label", null)
                                presenter.priceFormat.bindPrice(textViewCurrentBidValue, bidInfo.currentBid?.amount)

                                // Current bid is shown in red while it is below the expected price
                                val bidColor = if (
                                    bidInfo.currentBid?.amount != null &&
                                    bidInfo.expectedPrice?.amount != null &&
                                    bidInfo.currentBid.amount!! <
                                    bidInfo.expectedPrice.amount!!
                                ) {
                                    R.color.faded_red
                                } else {
                                    R.color.mars
                                }

                                // If either amount is null, the comparison is skipped and mars is
                                // used. For example, 9000 against 10000 gives faded_red, while
                                // 10000 against 10000 gives mars.
                                textViewCurrentBidValue.setTextColor(
                                    ContextCompat.getColor(textViewCurrentBidValue.context, bidColor)
                                )

                                // The same bid is also shown in its local currency, with the
                                // currency label, beneath the main value.
                                textViewCurrentBidOtherCurrency.text = presenter.priceFormat.formatPriceWithLabel(
                                    bidInfo.currentBid?.localCurrencyAmount,
                                    bidInfo.currentBid?.localCurrency
                                )
                            }
                        }

                        viewBinding?.run {
                            with(bidSectionView) {
                                presenter.priceFormat.bindPrice(textViewExpectedPriceValue, bidInfo.expectedPrice?.amount)

                                textViewExpectedPriceOtherCurrency.text = presenter.priceFormat.formatPriceWithLabel(
                                    bidInfo.expectedPrice?.localCurrencyAmount,
                                    bidInfo.expectedPrice?.localCurrency
                                )
                            }
                        }

                        // The adapter is reattached and its items are replaced on every success. A
                        // null bid list clears the rows, and notifyDataSetChanged redraws all of
                        // them.
                        viewBinding?.bidSectionView?.recyclerView?.adapter = presenter.adapter

                        presenter.adapter.run {
                            items = bidInfo.bids ?: emptyList()
                            notifyDataSetChanged()
                        }

                        viewBinding?.run {
                            // Defaults come first: button one goes to the list and button two is
                            // hidden. The checks below only override these, so a non-decision
                            // maker or a state without actions keeps the defaults.
                            actionButton1.bind(
                                "pam_auction_goToList_button",
                                GoToListClick(this@AuctionRunningFragment)
                            )
                            actionButton2.visibility = View.GONE

                            // Accept and decrease actions are offered only to a custom-auction
                            // decision maker; otherwise the first button stays on go-to-list.
                            if (presenter.userTypeProvider.isCustomAuctionDecisionMaker()) {
                                bidInfo.actions?.let { auctionActions ->
                                    if (AuctionActionChecks.hasAcceptBid(auctionActions)) {
                                        // The accept label's %CURRENT_UNDERBID% placeholder is
                                        // filled with the formatted current bid.
                                        actionButton1.bind(
                                            presenter.translations.getLabel("pam_inAuction_acceptBid_button")
                                                .replace(
                                                    "%CURRENT_UNDERBID%",
                                                    presenter.priceFormat.formatPrice(bidInfo.currentBid?.amount)
                                                ),
                                            AcceptBidClick(this@AuctionRunningFragment, bidInfo)
                                        )
                                    }

                                    // With both accept and decrease, accept stays on button one
                                    // and decrease appears on button two. With decrease only,
                                    // decrease moves to button one with SingleDecreasePriceClick.
                                    // With accept only, button two stays hidden.
                                    if (AuctionActionChecks.hasDecreasePrice(auctionActions) &&
                                        AuctionActionChecks.hasAcceptBid(auctionActions)
                                    ) {
                                        actionButton2.visibility = View.VISIBLE

                                        actionButton2.bind(
                                            "pam_decreasePrice_button",
                                            DecreasePriceClick(this@AuctionRunningFragment, bidInfo)
                                        )
                                    } else if (AuctionActionChecks.hasDecreasePrice(auctionActions)) {
                                        actionButton1.bind(
                                            "pam_decreasePrice_button",
                                            SingleDecreasePriceClick(this@AuctionRunningFragment, bidInfo)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    AuctionState.IdleState -> {
                        // The idle state mirrors the default layout, but going to the list uses
                        // GoToListOnIdle instead of GoToListClick.
                        viewBinding?.actionButton1?.bind(
                            "pam_auction_goToList_button",
                            GoToListOnIdle(this@AuctionRunningFragment)
                        )
                        viewBinding?.actionButton2?.visibility = View.GONE
                    }

                    else -> Unit
                }
            }
        }
    }

    companion object {

        /**
         * Each factory creates a new instance for every resolution. The fragment's lazy properties
         * then keep the instances they first resolved.
         */
        val koinModule = module {
            install(AuctionModuleHolder.auctionModule)
            factoryOf(::AuctionBidsAdapter)
            // the price formatter of the bids, the interactor and the accept dialog, which no other module registers
            factoryOf(::AuctionPriceFormatter)
            factory<AuctionRunningViewModel>(definition = AuctionRunningViewModelFactory)
            factoryOf(::AuctionRunningInteractor)
            factoryOf(::AuctionRunningDataSource)
            factory<AuctionRunningItem>(definition = AuctionRunningItemFactory)
        }
    }
}

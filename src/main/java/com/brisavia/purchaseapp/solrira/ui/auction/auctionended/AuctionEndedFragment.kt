/*
 * Shows the outcome of an ended auction and the next step a user can take on it: accept or reject
 * an offer, propose a counter offer, rerun the auction or return to the list. On view creation it
 * starts three requests: auction-ended data, stock number and car info. Their results come back
 * from the view model through renderViewState. That method rewires the main action button for each
 * bid state and, for other states, starts auction refreshes or rerun requests. The vinNumber,
 * stockNumber, isCalviRelRerun and calviRelSummary fields are shared state that later tracking
 * calls read. Results from navigation destinations arrive through saved-state observers registered
 * in onStart.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionended

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.domain.PartnerAction
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import androidx.core.content.ContextCompat as ContextColors
import app.options.ClickHandler
import app.options.OptionsClickListener
import calvirel.CalviRelSummary
import app.ui.compose.ClickBinder
import app.ui.compose.collectInViewLifecycle
import app.ui.compose.makeSnackbar
import app.ui.compose.observeSavedStateResult
import hv.FragmentAuctionEndedBinding
import hv.ViewAcceptBidBinding
import i3.ModuleFactory
import auction.AuctionRequestParams
import app.bid.BidState
import androidx.navigation.NavController
import androidx.navigation.Navigation as NavHostUtil
import auctionended.AcceptBidCancelListener
import auctionended.AcceptBidConfirmListener
import auctionended.AuctionEndedButtonsController
import auctionended.AuctionEndedPriceHolder
import auctionended.AuctionRefreshResultHandler
import auctionended.CounterOfferClickListener
import auctionended.InspectionTracker
import auctionended.OfferDetailsClickListener
import auctionended.PriceRegulationQuickDialogs
import auctionended.ProposedPriceResultListener
import auctionended.ReRunAuctionResultListener
import auctionended.ReRunDialogClosedListener
import auctionended.RejectOfferClickListener
import auctionended.RerunConflictMessageProvider
import auctionended.RetryListener
import auctionended.RetryListenerHolder
import app.util3.EvaluationParams
import lanvilia.TranslationsWrapper
import app.rerun.ReRunCalveNex
import di.registry.DiModule
import app.base.BaseMvpFragment
import app.inspection13.CarInfoRequest
import dialog.DialogBuilder
import app.binding.viewBinding
import app.jalraria.domain.ReRunCarRequest

class AuctionEndedFragment :
    BaseMvpFragment<AuctionEndedViewModel, AuctionEndedState>(R.layout.fragment_auction_ended) {
    companion object {
        @JvmField
        val auctionEndedModule: DiModule = ModuleFactory.module { }
    }

    /**
     * Picks which tracker event submitRerunConfirmed sends. calviRelSummary is passed to both
     * events and may be null.
     */
    var isCalviRelRerun: Boolean = false
    var calviRelSummary: CalviRelSummary? = null

    /**
     * Both values start empty and are filled only when VinDataState and StockNumberState arrive.
     * An earlier showEltaTorDialog call therefore tracks empty strings.
     */
    var vinNumber: String = ""
    var stockNumber: String = ""

    val bindingDelegate: FragmentBindingDelegate<FragmentAuctionEndedBinding> =
        viewBinding(FragmentAuctionEndedBinding::bind)

    /**
     * Built from the fragment arguments on first access and cached afterwards. Its auctionId and
     * inspectionId feed every request this fragment starts.
     */
    val params: EvaluationParams by lazy { requireArgs().toEvaluationParams() }
    /**
     * Kotlin's lazy caches null too. If the first access happens while the fragment has no
     * activity, the controller stays null for the fragment's lifetime, and the saved-state
     * observers then get a null controller.
     */
    val navHostController: NavController? by lazy {
        activity?.let { NavHostUtil.findNavController(it, R.id.navHostAuctionFragment) }
    }

    /**
     * Each lazy dependency here takes a provider object as its initializer. SYNCHRONIZED means
     * that if several threads race on first access, only one instance is ever built.
     */
    val tracker: InspectionTracker by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AuctionServiceProvider(this, StateOwnerProvider(this))
    )

    private val errorDialogs by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        BidServiceProvider(this, ArgsFieldProvider(this))
    )
    private val conflictMessages: RerunConflictMessageProvider by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        RerunServiceProvider(this)
    )

    val bidPresenter: AuctionEndedButtonsController by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        UseCaseProvider(this)
    )
    val bidDialogs by lazy(LazyThreadSafetyMode.SYNCHRONIZED, AuctionTypeProvider(this))

    private val acceptBidDialog: AuctionEndedPriceHolder by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CarServiceProvider(this)
    )
    val confirmDialog: PriceRegulationQuickDialogs by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        AuctionUseCaseProvider(this)
    )

    /**
     * NONE skips locking, so this lazy relies on being read from a single thread, unlike the
     * SYNCHRONIZED dependencies around it.
     */
    val viewModel: AuctionEndedViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        AuctionEndedViewModelProvider(this, FragmentSupplier(this), ArgsProvider(this))
    )
    private val translations: TranslationsWrapper by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        TranslationsProvider(this)
    )

    /**
     * The binding is nullable, so every view access in this class goes through safe calls and
     * silently does nothing when no binding is present.
     */
    val binding: FragmentAuctionEndedBinding?
        get() = bindingDelegate.currentBinding()

    override fun getModel(): AuctionEndedViewModel = viewModel

    /**
     * Maps each view-model state to UI changes or follow-up requests. Exact-match and type checks
     * run first, then the grouped `in arrayOf` branches, which compare by equality.
     */
    override fun renderViewState(viewState: AuctionEndedState) {
        when (viewState) {
            AuctionEndedState.Loading -> Unit

            is AuctionEndedState.Success -> {
                when (val bidState = viewState.data) {
                    is BidState.BidInfoState -> {
                        // Stores the latest bid on the presenter so that handlers given
                        // bidPresenter, such as the options listener, act on the current bid.
                        bidPresenter.bidInfo = bidState
                        binding?.bidInfoView?.apply {
                            root.isVisible = true
                            binding?.apply {
                                // The first matching branch wins, in this order: counter offer,
                                // then offer for a user with a type, then rerun, then disabled.
                                // Example: with no counter offer, hasUserType true but currentBid
                                // null, rerunActions non-empty and reRunLeft 2, the rerun branch
                                // runs with the label count "2".
                                when {
                                    bidState.isProposeCounterOfferAvailable -> {
                                        actionButton.apply {
                                            isEnabled = true
                                            setTranslationKey("pam_auctionEnded_acceptBid_button")
                                            setOnClickListener(
                                                CounterOfferClickListener(this@AuctionEndedFragment, bidState)
                                            )
                                        }
                                        moreActionsButton.apply {
                                            setTranslationKey("pam_moreActions_button")
                                            isVisible = true
                                            setOnClickListener(
                                                OptionsClickListener(1, this@AuctionEndedFragment, bidPresenter)
                                            )
                                        }
                                    }

                                    (bidPresenter.permissions.hasUserType() && bidState.currentBid != null && bidState.action != null) -> {
                                        actionButton.apply {
                                            isEnabled = true
                                            setTranslationKey("pam_auctionEnded_acceptBid_button")
                                            setOnClickListener(
                                                OfferDetailsClickListener(this@AuctionEndedFragment, bidState)
                                            )
                                        }
                                        moreActionsButton.apply {
                                            isVisible = true
                                            setOnClickListener(
                                                RejectOfferClickListener(this@AuctionEndedFragment, bidState)
                                            )
                                        }
                                    }

                                    // The translated template receives reRunLeft as its single
                                    // format argument. With reRunLeft 0 this branch is skipped
                                    // even when rerunActions exist, and the button ends up
                                    // disabled.
                                    bidState.rerunActions.isNotEmpty() && bidState.reRunLeft > 0 ->
                                        actionButton.apply {
                                            isEnabled = true
                                            setTranslationKey(
                                                String.format(
                                                    translations.getLabel("pam_rerunAuction_enabled_button"),
                                                    bidState.reRunLeft.toString()
                                                )
                                            )
                                            ClickBinder.bind(
                                                this, RetryListenerHolder(
                                                    this@AuctionEndedFragment
                                                )
                                            )
                                        }

                                    else -> {
                                        // Only the action button is reset here. moreActionsButton
                                        // keeps whatever visibility an earlier render gave it.
                                        actionButton.setTranslationKey("pam_rerunAuction_disabled_button")
                                        actionButton.isEnabled = false
                                    }
                                }
                            }
                            // This visibility is set again further down this method with the
                            // offer-timer condition added, and that later value is the one that
                            // sticks.
                            binding?.textViewBidInfo?.apply {
                                if (bidState.currentBid != null && bidState.action != null) {
                                    isVisible = true
                                    applyTranslation("pam_auctionEnded_selectAction_text", null)
                                } else {
                                    isVisible = false
                                }
                            }
                            binding?.bidInfoView?.apply {
                                // The watch and bid counts appear only when statistics are flagged
                                // available. Otherwise the whole group is hidden, and the old
                                // counts stay in the hidden views.
                                if (bidState.isCarStatisticsAvailable) {
                                    statisticsGroup.isVisible = true
                                    statLookingCount.text = bidState.totalWatches.toString()
                                    statBidsCount.text = bidState.totalBids.toString()
                                } else {
                                    statisticsGroup.isVisible = false
                                }
                            }
                            // The main amount and the local-currency label are bound separately.
                            // Both receive null when there is no current bid, and formatting that
                            // case is up to priceBinder.
                            bidPresenter.priceBinder.bindPrice(
                                textViewCurrentBidValue,
                                bidState.currentBid?.amount
                            )
                            bidPriceCurrency.text =
                                bidPresenter.priceBinder.formatPriceWithLabel(
                                    bidState.currentBid?.localCurrencyAmount,
                                    bidState.currentBid?.localCurrency
                                )
                            bidPriceCurrency.isVisible = true
                            // The colour depends only on whether a bid exists: mars when
                            // currentBid is null, faded_red otherwise.
                            textViewCurrentBidValue.setTextColor(
                                ContextColors.getColor(
                                    textViewCurrentBidValue.context, if (bidState.currentBid == null)
                                        R.color.mars else R.color.faded_red
                                )
                            )
                            bidPresenter.priceBinder.bindPrice(
                                textViewExpectedPriceValue,
                                bidState.expectedPrice?.amount
                            )
                            expectedPriceCurrency.text =
                                bidPresenter.priceBinder.formatPriceWithLabel(
                                    bidState.expectedPrice?.localCurrencyAmount,
                                    bidState.expectedPrice?.localCurrency
                                )
                            expectedPriceCurrency.isVisible = true
                            // A pending underbid offer replaces the auction end info with its own countdown.
                            val showOfferTimer = bidState.isUnderbidOffer && bidState.offerExpireOn != null
                            textViewHeader.isVisible = showOfferTimer.not()
                            textViewEndTime.isVisible = showOfferTimer.not()
                            textViewEndTimeHeader.isVisible = showOfferTimer.not()
                            viewSeparator.isVisible = showOfferTimer.not()
                            // Combines the earlier bid-and-action condition with the timer check,
                            // so the select-action hint never shows during an offer countdown.
                            binding?.textViewBidInfo?.isVisible = showOfferTimer.not()
                                && bidState.currentBid != null && bidState.action != null
                            textViewExpireTime.isVisible = showOfferTimer
                            textViewUnderbidInfo.isVisible = showOfferTimer
                            textViewExpireTimeHeader.isVisible = showOfferTimer
                            if(showOfferTimer){
                                // The auction end time, wrapped in bold tags, is passed as the
                                // first format argument and the result is parsed as HTML. If the
                                // template has no placeholder, String.format ignores the extra
                                // argument and the time does not appear.
                                val text = translations.getLabel("pam_underbid_offer_info")
                                val formattedStr =
                                    String.format(
                                        text,
                                        "<b>${bidState.auctionEndTime}</b>"
                                    )
                                // Android N (API 24) added the overload that takes a mode flag.
                                // Older versions only have the single-argument form.
                                textViewUnderbidInfo.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    Html.fromHtml(formattedStr, Html.FROM_HTML_MODE_COMPACT)
                                } else {
                                    Html.fromHtml(formattedStr)
                                }

                                // Copied to a local so the compiler accepts it as non-null.
                                // showOfferTimer already guarantees it is non-null here.
                                val offerExpireOn = bidState.offerExpireOn
                                if(offerExpireOn != null) {
                                    // RetryListener is handed to the countdown along with the
                                    // translations, so the countdown itself decides when to call
                                    // back into this fragment.
                                    textViewExpireTime.startCountdown(
                                        offerExpireOn,
                                        translations,
                                        RetryListener(this@AuctionEndedFragment)
                                    )
                                }
                            } else {
                                // The end time is written only when no offer timer is shown.
                                // During a countdown it keeps its previous text, but the view is
                                // hidden.
                                textViewEndTime.text = bidState.auctionEndTime
                            }
                        }
                    }

                    is BidState.IdleBidState -> {
                        // The idle state only relabels and rewires the action button. Other views
                        // keep their previous state.
                        binding?.actionButton?.apply {
                            setTranslationKey("pam_auctionEnded_goToList_button")
                            setOnClickListener(ClickHandler(this@AuctionEndedFragment, 1))
                        }
                    }

                    else -> Unit
                }
            }

            is AuctionEndedState.PriceConfirmed -> {
                // The loading indicator shown here is not hidden in this method. Hiding it is left
                // to other paths, such as the conflict branch or submitRerunConfirmed with
                // isNewBid true.
                bidPresenter.showLoading(this)
                val evaluation = params
                val viewModel = resolveViewModel()
                // The rerun request combines the auction and inspection ids from the arguments
                // with the newly confirmed price and the view model's reRunCarAction.
                // ReRunResultHandler receives the outcome.
                val rerunParams = ReRunCalveNex(evaluation.auctionId, evaluation.inspectionId, viewState.newPrice)
                viewModel.launchRequest(
                    viewModel.reRunCarUseCase.build(
                        ReRunCarRequest(
                            rerunParams.auctionId,
                            rerunParams.inspectionId,
                            rerunParams.price,
                            viewModel.reRunCarAction
                        )
                    ),
                    ReRunResultHandler(viewModel)
                )
            }

            is AuctionEndedState.StockNumberState -> stockNumber = viewState.stockNumber

            is AuctionEndedState.VinDataState -> vinNumber = viewState.vinNumber

            // Saved counts as a confirmed rerun: it tracks, refreshes without a partner action and
            // leaves any loading indicator as it is.
            AuctionEndedState.Saved -> submitRerunConfirmed(null, false)

            in arrayOf(
                AuctionEndedState.Loaded,
                AuctionEndedState.NotEnded,
                AuctionEndedState.Hidden,
            ) -> submitRerunConfirmed(
                PartnerAction.ACCEPT_BID.id.takeIf { viewState is AuctionEndedState.Loaded },
                true
            )
            in arrayOf(
                AuctionEndedState.Idle,
                AuctionEndedState.Failed,
                AuctionEndedState.Closed,
                AuctionEndedState.Shown
            ) -> {
                // Conflict-type states show an error snackbar, hide loading and refresh the
                // auction. They call submitRerun directly, so no rerun-confirmed tracking event is
                // sent.
                view?.makeSnackbar(
                    message = conflictMessages.translations.getLabel("pam_auctionError_conflict_message"),
                    backgroundColor = R.color.light_pink,
                    textColor = R.color.greyish_brown
                )
                bidPresenter.hideLoading(this)
                submitRerun(null)
            }

            else -> Unit
        }
    }

    /**
     * Refreshes the auction for the current arguments. partnerAction is null for a plain refresh.
     * The result handler receives the same request params, so it knows which action was sent. The
     * params take inspectionId first and auctionId second.
     */
    fun submitRerun(partnerAction: String?) {
        val viewModel = resolveViewModel()
        val auctionId = params.auctionId
        val inspectionId = params.inspectionId
        val requestParams = AuctionRequestParams(inspectionId, auctionId, partnerAction)
        viewModel.launchRequest(
            viewModel.refreshAuctionUseCase.build(requestParams),
            AuctionRefreshResultHandler(viewModel, requestParams)
        )
    }

    /**
     * Tracking always runs before the refresh. Loading is hidden only when isNewBid is true. In
     * every case the refresh is submitted through submitRerun.
     */
    fun submitRerunConfirmed(partnerAction: String?, isNewBid: Boolean) {
        if(isCalviRelRerun) {
            tracker.trackCalviRelRerunConfirmed(calviRelSummary)
        } else {
            tracker.trackAuctionEndedRerunButtonConfirmed(calviRelSummary)
        }
        if (isNewBid) bidPresenter.hideLoading(this)
        submitRerun(partnerAction)
    }

    /**
     * Builds and shows the accept-bid confirmation dialog. Tracking runs before the context check,
     * so the event is sent even when the fragment has no context and no dialog appears.
     */
    fun showAcceptBidDialog(data: BidState.BidInfoState) {
        tracker.trackAcceptFinalOfferButton()
        val context = context ?: return
        val dialogBinding = ViewAcceptBidBinding.inflate(LayoutInflater.from(context))
        val builder = AlertDialog.Builder(context, R.style.AppTheme_PurchaseAlertDialog)
        builder.setView(dialogBinding.root)
        // Dismisses any dialog left from an earlier call, so at most one accept-bid dialog stays
        // open.
        acceptBidDialog.dialog?.dismiss()
        val dialog = builder.create()
        dialogBinding.buttonPositive.applyTranslation("pam_auctionEnded_acceptBidConfirm_button", null)
        ClickBinder.bind(dialogBinding.buttonPositive, AcceptBidConfirmListener(this, data, dialog))
        dialogBinding.buttonNegative.applyTranslation("pam_auctionEnded_acceptBidCancel_button", null)
        ClickBinder.bind(dialogBinding.buttonNegative, AcceptBidCancelListener(dialog))
        // Shows the same bid and expected-price figures as the main screen, using the dialog
        // holder's own priceBinder.
        acceptBidDialog.priceBinder.bindPrice(
            dialogBinding.textViewCurrentBidValue,
            data.currentBid?.amount
        )
        dialogBinding.textViewCurrentBidOtherCurrency.isVisible = true
        dialogBinding.textViewCurrentBidOtherCurrency.text =
            acceptBidDialog.priceBinder.formatPriceWithLabel(
                data.currentBid?.localCurrencyAmount,
                data.currentBid?.localCurrency
            )
        acceptBidDialog.priceBinder.bindPrice(
            dialogBinding.textViewExpectedPriceValue,
            data.expectedPrice?.amount
        )
        dialogBinding.textViewExpectedPriceOtherCurrency.isVisible = true
        dialogBinding.textViewExpectedPriceOtherCurrency.text =
            acceptBidDialog.priceBinder.formatPriceWithLabel(
                data.expectedPrice?.localCurrencyAmount,
                data.expectedPrice?.localCurrency
            )
        dialog.show()
        // The dialog is stored only after show(), so onDestroy can dismiss it later.
        acceptBidDialog.dialog = dialog
    }

    /**
     * Informs the user that a rerun is blocked and records the block with the current stock and
     * VIN numbers. requireContext throws IllegalStateException when the fragment is not attached.
     */
    fun showEltaTorDialog(message: String, carInfo: CarInfoData?) {
        val context = requireContext()
        DialogBuilder(
            context,
            "blocking_vin_canNotRerun_title",
            message,
            "common_user_action_gotIt"
        )
            .build(true)
            .show()
        tracker.trackRerunEltaTorBlocked(stockNumber, vinNumber, carInfo)
    }

    /**
     * Dismisses dialogs still held by the holder objects before the fragment goes away, so they
     * are not left showing.
     */
    override fun onDestroy() {
        acceptBidDialog.dialog?.dismiss()
        confirmDialog.dialog?.dismiss()

        super.onDestroy()
    }

    /**
     * Registers three observers for results that other navigation destinations write under these
     * keys. The keys must match exactly on both sides, and the registration is repeated every time
     * the fragment starts.
     */
    override fun onStart() {
        super.onStart()

        observeSavedStateResult(
            navHostController,
            "KEY_RE_RUN_AUCTION_RESULT",
            ReRunAuctionResultListener(this)
        )

        observeSavedStateResult(
            navHostController,
            "KEY_RE_RUN_AUCTION_DIALOG_CLOSED",
            ReRunDialogClosedListener(this)
        )

        observeSavedStateResult(
            navHostController,
            "KEY_PROPOSED_PRICE_RESULT",
            ProposedPriceResultListener(this)
        )
    }

    /**
     * State collection starts first, so any results from the three requests below reach
     * renderViewState. The auction-ended request asks for no partner action. The stock-number
     * request uses only the inspection id, and car info is looked up by both ids.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        collectInViewLifecycle(resolveViewModel().stateFlow, NavigationObserver(this))
        tracker.trackAuctionEndedScreenView()
        val evaluation = params
        val viewModel = resolveViewModel()
        val auctionId = evaluation.auctionId
        val inspectionId = evaluation.inspectionId
        val requestParams = AuctionRequestParams(inspectionId, auctionId, null)
        viewModel.launchRequest(
            viewModel.auctionEndedUseCase.build(requestParams),
            AuctionEndedResultHandler(viewModel)
        )
        viewModel.launchRequest(
            viewModel.stockNumberUseCase.build(inspectionId),
            StockNumberResultHandler(viewModel)
        )
        viewModel.launchRequest(
            viewModel.carInfoUseCase.build(CarInfoRequest.ByIds(inspectionId, auctionId)),
            CarInfoResultHandler(viewModel)
        )
    }
}

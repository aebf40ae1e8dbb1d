/*
 * Renders an inspection overview screen from the states its view model emits. renderState casts
 * each state to GetVinFactory and branches on its subtype to update the binding, start activities
 * or call back into featureViewModel(). The cleared state starts the initial loads, and the
 * car-details success path decides whether the screen routes to an auction, shows an
 * unknown-status message or loads the progress sections. Sections are opened in
 * OverviewItemActivity, and results from it and from SummaryActivity return through
 * onActivityResult, which reloads car info and may request a car summary. Many branches end in
 * clearPendingAction, which replaces the handled state with ScrollToTopEffect, a state renderState
 * does nothing for.
 */
package com.brisavia.purchaseapp.solrira.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import base.BaseFragment
import base.FeatureTypes
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoDataSate
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoParams
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity
import com.brisavia.purchaseapp.solrira.ui.item.OverviewItemActivity
import com.google.android.material.snackbar.Snackbar
import commonui.viewBinding
import databinding.Arguments
import dsl.featureModule
import events.ReadOnlyEventFlow
import extensions.bindClickListener
import extensions.collectWithLifecycle
import extensions.showMessage
import injection.resolveScope
import vehicle.InspectionStatus
import login.LoginHelper
import navigation.NavigationArgument
import navigation.findNavigationController
import overview.AnswersLoadedListener
import overview.CarStatusClickListener
import overview.progress.FeedbackClickListener
import overview.progress.LoadTestDataClickListener
import overview.progress.ProgressSelectionListener
import overview.ReviewNegativeListener
import overview.ReviewPositiveListener
import overview.progress.ShowFailedReasonClickListener
import overview.progress.TranslationsContent
import app.domain.PartnerAction
import app.feature.overview.ProgressData
import summary.ActivitySummaryParams
import app.sync2.SyncState
import app.base.setState
import toggles.FeatureToggles
import lanvilia.TranslationsWrapper
import utils.isTrue
import viewmodel.DefaultViewModelParameters

class OverviewFragment : BaseFragment(R.layout.fragment_overview) {

    private val bindingDelegate = viewBinding(Arguments::bind)
    /**
     * Null when the delegate holds no binding; every use goes through a safe call, so renders that
     * arrive without a view skip their UI updates.
     */
    internal val binding: Arguments?
        get() = bindingDelegate.binding as Arguments?
    private val adapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInjectSpecOne(this))
    private val auctionRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInjectSpecTwo(this))
    internal val summaryTracker by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyInjectSpecThree(this, ParamsFactoryOne(this))
    )
    private val appReviewHelper by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyInjectSpecFour(this, ParamsFactoryTwo(this))
    )
    internal val auctionStatusHandler by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        LazyInjectSpecFive(this, ParamsFactoryThree(this))
    )
    internal val carInfoHandler by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInjectSpecSix(this))
    /**
     * Unlike the other lazy fields, this is built without synchronization on first use;
     * featureViewModel() returns this same instance.
     */
    internal val viewModel: SolriRaViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider(this, DefaultViewModelParameters, FragmentProvider(this))
    )
    internal val translations: TranslationsWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInjectSpecSeven(this))
    private val notificationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInjectSpecEight(this))
    /**
     * Resolved when the fragment is constructed rather than lazily, so the scope must already
     * answer for FeatureToggles at that point.
     */
    internal val featureToggles = resolveScope(this).get(null, FeatureToggles::class, null) as FeatureToggles
    /**
     * Set to true when car details report an unfinished status, and never reset in this class.
     * While it is true, the known-status path skips loadProgressSections.
     */
    internal var hasUnfinishedInspection = false
    /**
     * True after an unknown-status car details render and false after a known one.
     */
    internal var hasPendingAction = false
    /**
     * Computed once from the screen arguments on first use, so later argument changes are not
     * seen.
     */
    internal val evaluationParams by lazy { screenArguments().toEvaluationParams() }
    /**
     * Each controller is looked up once, and the lazy keeps the result even when it is null
     * because no activity was attached at first access.
     */
    private val mainNavController by lazy { activity?.findNavigationController(R.id.navMainFragment) }
    internal val evaluationHostNavController by lazy {
        activity?.findNavigationController(R.id.navEvaluationHostFragment)
    }
    private val auctionNavController by lazy { activity?.findNavigationController(R.id.navHostAuctionFragment) }

    /**
     * Kept so the sync-error branch can check the current message before showing another.
     */
    private var snackbar: Snackbar? = null

    override val analyticsSection: AnalyticsDurationSection
        get() = AnalyticsDurationSection.OVERVIEW

    /**
     * The cast throws ClassCastException for any state that is not a GetVinFactory.
     */
    override fun renderState(viewState: FeatureTypes) {
        when (val state = viewState as GetVinFactory) {
            is GetVinFactory.HideProgressEffect -> {
                // Nothing to render.
            }
            is GetVinFactory.ShowProgressEffect -> {
                // Shown here and hidden again by hideUploadProgress in the INSPECTION_STATUS and
                // DismissedEffect branches.
                binding?.uploadProgressInfo?.root?.visibility = View.VISIBLE
            }
            is GetVinFactory.ClearedEffect -> {
                binding?.composeView?.setContent {
                    TranslationsContent(this@OverviewFragment)()
                }
                refreshCarInfo()
                // The notification is cancelled by the inspection id, so only this inspection's
                // notification is affected.
                notificationHelper.cancel(evaluationParams.inspectionId)
                featureViewModel().pollEvaluations()
                featureViewModel().loadFeedbackToggle()
                featureViewModel().observeToggleStatus()
                featureViewModel().getCarInfo(
                    evaluationParams.inspectionId,
                    evaluationParams.userId,
                    showLoading = true
                )
            }
            is GetVinFactory.ProgressItemsEffect -> {
                // The list is cloned before iterating, and the safe cast means a clone that is not
                // a List skips all updates silently. Null entries are passed on to updateItem as
                // they are.
                binding?.sectionsProgressBar?.visibility = View.GONE
                (state.progressList?.clone() as? List<ProgressData?>)?.asSequence()?.forEach { progressData ->
                    adapter.updateItem(progressData)
                }
                // A missing argument or a non-Boolean value counts as false.
                val isNewInspection = evaluationHostNavController?.currentScreen?.screenArguments
                    ?.get("extra_new_inspection")?.defaultValue as? Boolean ?: false
                if (isNewInspection) {
                    // The initial section is opened only once per new inspection.
                    evaluationHostNavController?.currentScreen?.addArgument(
                        "extra_new_inspection",
                        NavigationArgument.Builder().apply {
                            value = false
                            hasValue = true
                        }.build()
                    )
                }
                // Uses the local flag captured before the argument was overwritten above, so this
                // render still opens the section.
                if (isNewInspection) {
                    // The initial-section argument is read inside the predicate, so a missing
                    // argument throws only when the adapter has at least one item. For example,
                    // with item hosts 3 and 5 and an argument of 5, the second item gets its child
                    // from the sub-section argument and is opened. With no match nothing opens,
                    // and the flag stays cleared.
                    adapter.items.map { it.progressData }.firstOrNull { progressData ->
                        progressData.host == (evaluationHostNavController?.currentScreen?.screenArguments
                            ?.get("extra_new_initial_nav_section")?.defaultValue as? Int
                            ?: throw IllegalStateException("Missing init nav section"))
                    }?.let { progressData ->
                        progressData.child = evaluationHostNavController?.currentScreen?.screenArguments
                            ?.get("extra_new_initial_nav_child")?.defaultValue as? Int
                            ?: throw IllegalStateException("Missing init nav sub section")
                        openOverviewItem(progressData)
                    }
                }
            }
            is GetVinFactory.RESTART -> {
                // The action is read before clearPendingAction replaces the state. A null or blank
                // action refreshes car info without requesting a summary.
                val action = state.action
                clearPendingAction()
                refreshCarInfo()
                if (!action.isNullOrBlank()) {
                    featureViewModel().getCarSummary(action, evaluationParams.inspectionId)
                }
            }
            is GetVinFactory.ON_ITEM_SELECTED -> {
                openOverviewItem(state.item)
            }
            is GetVinFactory.CarDetailsEffect -> {
                // A Retry result asks the view model to retry, and a Failure result swaps the
                // submit button to retry mode through showErrorState.
                when (val carInfoState = state.carInfoState) {
                    is CarInfoDataSate.Retry -> featureViewModel().retryCarInfo()
                    is CarInfoDataSate.Failure -> showErrorState()
                    is CarInfoDataSate.Success -> {
                        val isUnknown = state.isUnknown
                        val paymentTag = state.paymentTag
                        val carInfoData = carInfoState.carInfoData
                        // Only this exact raw status starts the inspection-details load, and it
                        // passes AnswersLoadedListener in place of the progress-section load
                        // below.
                        if (carInfoData.carStatus == InspectionStatus.UNFINISHED.rawValue) {
                            hasUnfinishedInspection = true
                            featureViewModel().initInspectionDetailsAction(
                                evaluationParams.userId,
                                evaluationParams.inspectionId,
                                AnswersLoadedListener(this)
                            )
                        }
                        bindCarInfo(carInfoData)
                        binding?.apply {
                            // A null payment tag hides the price container, so an earlier tag does
                            // not stay on screen.
                            paymentTag?.let {
                                priceIndicatorContainer.isVisible = true
                                priceTitle.text = paymentTag.tagTitle
                                priceText.text = paymentTag.tagPrice
                            } ?: run { priceIndicatorContainer.isVisible = false }
                        }
                        val auctionStatus = carInfoState.carInfoData.auctionStatus
                        // A non-null auction status takes over the screen. The list, button,
                        // status text and progress bar are hidden, and the router navigates inside
                        // the auction nav controller, which may be null.
                        if (auctionStatus != null) {
                            val auctionType = carInfoState.carInfoData.auctionType
                            binding?.apply {
                                carStatusTextView.isVisible = false
                                recyclerViewOverview.isVisible = false
                                cvButton.isVisible = false
                            }
                            auctionRouter.routeToAuction(
                                auctionNavController,
                                evaluationParams,
                                auctionStatus,
                                auctionType
                            )
                            binding?.sectionsProgressBar?.isVisible = false
                        } else {
                            binding?.apply {
                                recyclerViewOverview.isVisible = true
                                cvButton.isVisible = true
                                // Unknown status hides the list and progress bar, relabels the
                                // button, shows a clickable status text, and marks a pending
                                // action.
                                if (isUnknown) {
                                    sectionsProgressBar.isVisible = false
                                    submitInspection.setTranslationKey("carOverview_evaluationList_title")
                                    recyclerViewOverview.visibility = View.GONE
                                    carStatusTextView.visibility = View.VISIBLE
                                    carStatusTextView.setOnClickListener(CarStatusClickListener())
                                    hasPendingAction = true
                                } else {
                                    submitInspection.setTranslationKey("carOverview_submitButton_title")
                                    recyclerViewOverview.visibility = View.VISIBLE
                                    hasPendingAction = false
                                    // For an unfinished inspection the sections are not loaded
                                    // here, because the details load started above was given its
                                    // own listener.
                                    if (!hasUnfinishedInspection) {
                                        featureViewModel().loadProgressSections(evaluationParams)
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs for every car-info outcome, including Retry and Failure.
                clearPendingAction()
            }
            is GetVinFactory.INSPECTION_STATUS -> {
                // The status is handled only while the submit button shows its loading state.
                // hideUploadProgress stops that state, so later status states are ignored until
                // loading restarts.
                if (binding?.submitInspection?.isLoading == true) {
                    binding?.hideUploadProgress()
                    featureViewModel().loadInspectionStatus(AuctionRunningAction.EmptyEvent)
                    when (state.syncState) {
                        is SyncState.SuccessState -> {
                            // On success the submission is tracked and SummaryActivity is opened
                            // for a result, which onActivityResult handles under
                            // SUMMARY_REQUEST_CODE.
                            summaryTracker.submitInspection()
                            val summaryActivityParams = evaluationParams.let { item ->
                                ActivitySummaryParams(inspectionId = item.inspectionId, userId = item.userId)
                            }
                            val intent = Intent(context, SummaryActivity::class.java).apply {
                                putExtra("extraParams", summaryActivityParams)
                            }
                            startActivityForResult(
                                intent,
                                SUMMARY_REQUEST_CODE
                            )
                        }
                        is SyncState.ErrorState -> {
                            // A null snackbar does not count as true, so the first error always
                            // shows a message.
                            if (snackbar?.c() != true) {
                                snackbar = view?.showMessage(
                                    message = translations.getLabel("carOverview_submitInspection_fail"),
                                    backgroundColor = R.color.light_pink,
                                    textColor = R.color.greyish_brown
                                )
                            }
                        }
                    }
                }
            }
            is GetVinFactory.DismissedEffect -> {
                binding?.hideUploadProgress()
                // Unlike the sync-error branch, this shows a new message without checking the
                // current snackbar.
                snackbar = view?.showMessage(
                    message = translations.getLabel("carOverview_failure_reasons_check_fails"),
                    backgroundColor = R.color.light_pink,
                    textColor = R.color.greyish_brown
                )
            }
            is GetVinFactory.ResetEffect -> {
                // The state is cleared before the review dialog opens, so this state is not
                // rendered again.
                clearPendingAction()
                appReviewHelper.showReviewDialog(
                    requireContext(),
                    ReviewPositiveListener(this),
                    ReviewNegativeListener(this)
                )
            }
            is GetVinFactory.CarInfoEffect -> {
                // Unlike CarDetailsEffect, a success here only rebinds the card, without status,
                // price or auction handling.
                when (val carInfoState = state.carInfoState) {
                    is CarInfoDataSate.Retry -> featureViewModel().retryCarInfo()
                    is CarInfoDataSate.Failure -> showErrorState()
                    is CarInfoDataSate.Success -> {
                        bindCarInfo(carInfoState.carInfoData)
                    }
                }
                clearPendingAction()
            }
            is GetVinFactory.RetryEffect -> {
                // Passes the fragment's context, which is null when the fragment is detached.
                LoginHelper.showNoInternetDialog(context)
            }
            is GetVinFactory.ScrollToTopEffect -> {
                // do nothing.
            }
            is GetVinFactory.DUPLICATE_VIN_FOUND -> {
                val vinDuplication = state.vinDuplication
                // The duplicate dialog gets both inspection ids and the routing step, and
                // EltaTorChoiceListener receives the duplication data to act on the user's choice.
                EltaTorFragment.show(
                    fragment = this,
                    vin = vinDuplication.vin,
                    isEvaluationFlow = true,
                    duplicateInspectionId = vinDuplication.duplicateInspectionId,
                    currentInspectionId = evaluationParams.inspectionId,
                    evaluationStep = vinDuplication.routingInfo,
                    isFromEvaluation = state.isFromEvaluation,
                    callback = EltaTorChoiceListener(
                        choiceData = vinDuplication,
                        fragment = this
                    ),
                )
            }
        }
    }

    /**
     * Makes the car card visible, binds the data, and reattaches its three click listeners on
     * every call. The failure-reasons text shows only for the exact failed status key; a null UI
     * status hides it.
     */
    private fun bindCarInfo(carInfoData: CarInfoData) {
        binding?.carInfoView?.apply {
            visibility = View.VISIBLE
            bind(carInfoData)
            setUpdateClickListener(FeedbackClickListener(this@OverviewFragment))
            setFailureReasonsListener(ShowFailedReasonClickListener(this@OverviewFragment))
            setFillInspectionClickListener(LoadTestDataClickListener(this@OverviewFragment))
            val inspectionStatus = carInfoData.inspectionUIStatus
            if (inspectionStatus?.statusTranslationKey == "inspectionsList_status_failed") {
                this.binding.tvFailureReasons.isVisible = true
            } else {
                this.binding.tvFailureReasons.isVisible = false
            }
        }
    }

    override fun onModelReady() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation events are collected under the view's lifecycle and handed to
        // NavigationHandler.
        collectWithLifecycle(
            ReadOnlyEventFlow(featureViewModel().navigationEvents),
            NavigationHandler(this)
        )
        binding?.recyclerViewOverview?.apply {
            // The overview sections are laid out in a two-column grid.
            layoutManager = GridLayoutManager(context, 2)
            setHasFixedSize(true)
            adapter = this@OverviewFragment.adapter
        }

        // The listener only forwards the selected item to the view model. Opening a section in
        // this class happens through openOverviewItem in the ON_ITEM_SELECTED branch.
        adapter.progressSelectionListener = object : ProgressSelectionListener {
            override fun onProgressSelected(progressData: ProgressData) {
                featureViewModel().loadInspectionStatus(AuctionRunningAction.OnMenuItemSelected(progressData))
            }
        }

        binding?.let {
            // This default submit action is replaced by showErrorState's retry handler, which
            // restores it when tapped.
            it.submitInspection.bindClickListener(
                OverviewBackClickAction(
                    fragment = this,
                    binding = it
                )
            )
        }
    }

    override fun featureViewModel(): SolriRaViewModel = viewModel

    /**
     * A host of 0 starts nothing, but the pending state is still cleared. For example, host 4 and
     * child 2 start OverviewItemActivity with user_id, inspection_id, host_destination 4 and
     * child_destination 2, and its result lands in the else branch of onActivityResult.
     */
    private fun openOverviewItem(item: ProgressData) {
        val hostDestination = item.host
        val childDestination = item.child
        // A local copy, so the lazy property is read once for both ids.
        val evaluationParams = evaluationParams
        if (hostDestination != 0) {
            val userId = evaluationParams.userId
            val inspectionId = evaluationParams.inspectionId
            val bundle = Bundle().apply {
                putLong("user_id", userId)
                putInt("inspection_id", inspectionId)
                putInt("host_destination", hostDestination)
                putInt("child_destination", childDestination)
            }
            val intent = Intent(context, OverviewItemActivity::class.java).apply {
                putExtras(bundle)
            }
            startActivityForResult(intent, OVERVIEW_ITEM_REQUEST_CODE)
        }
        clearPendingAction()
    }

    /**
     * Puts the submit button into retry mode. A tap first rebinds OverviewBackClickAction using
     * the current binding rather than the captured one, then hides the error group and button,
     * reports the retry and refetches car info without a loading indicator.
     */
    private fun showErrorState() {
        binding?.apply {
            groupErrorView.isVisible = true
            sectionsProgressBar.isVisible = false
            cvButton.isVisible = true
            submitInspection.setTranslationKey("carOverview_retryButton_title")
            submitInspection.bindClickListener {
                this@OverviewFragment.binding?.let { currentBinding ->
                    currentBinding.submitInspection.bindClickListener(
                        OverviewBackClickAction(
                            fragment = this@OverviewFragment,
                            binding = currentBinding
                        )
                    )
                }
                groupErrorView.isVisible = false
                cvButton.isVisible = false
                val inspectionId = evaluationParams.inspectionId
                val userId = evaluationParams.userId
                featureViewModel().reportRetry(inspectionId, userId)
                featureViewModel().getCarInfo(inspectionId, userId, showLoading = false)
            }
        }
    }

    internal fun clearPendingAction() {
        // ScrollToTopEffect renders nothing, so it overwrites the handled state harmlessly.
        featureViewModel().viewState.setState(GetVinFactory.ScrollToTopEffect)
    }

    /**
     * Fetches without a loading indicator, unlike the cleared-state fetch, which passes
     * showLoading true.
     */
    private fun refreshCarInfo() {
        featureViewModel().getCarInfo(
            evaluationParams.inspectionId,
            evaluationParams.userId,
            showLoading = false
        )
    }

    /**
     * The summary result refreshes car info. Every other request code falls to the else branch and
     * reloads car info through loadCarInfo; for example, a cancelled overview-item result only
     * reloads it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            SUMMARY_REQUEST_CODE -> {
                refreshCarInfo()
                // After a successful summary, the submit-evaluation summary is requested unless
                // the result carries priviVio set to true; a missing intent or extra counts as
                // false.
                if (resultCode == Activity.RESULT_OK &&
                    !(data?.getBooleanExtra("priviVio", false)).isTrue()
                ) {
                    featureViewModel().getCarSummary(PartnerAction.SUBMIT_EVALUATION.id, evaluationParams.inspectionId)
                }
            }
            else -> {
                // Only an OK result for ASSIGN_DEALER_REQUEST_CODE adds the upload-invoice summary
                // request before the reload.
                if (requestCode == ASSIGN_DEALER_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
                    featureViewModel().getCarSummary(PartnerAction.UPLOAD_INVOICE.id, evaluationParams.inspectionId)
                }
                featureViewModel().loadCarInfo(
                    CarInfoParams(evaluationParams.inspectionId, evaluationParams.userId)
                )
            }
        }
    }

    /**
     * Stops the submit button's loading state and hides the upload info, which also closes the
     * INSPECTION_STATUS gate in renderState.
     */
    internal fun Arguments.hideUploadProgress() {
        submitInspection.stopLoading()
        uploadProgressInfo.root.isVisible = false
    }

    companion object {
        /**
         * JvmField exposes argsFactory as a plain static field for Java callers.
         */
        @JvmField
        val argsFactory = featureModule { }

        /**
         * These codes tell the results apart in onActivityResult.
         */
        private const val SUMMARY_REQUEST_CODE = 2288
        private const val OVERVIEW_ITEM_REQUEST_CODE = 2246
        private const val ASSIGN_DEALER_REQUEST_CODE = 2787
    }
}

/*
 * Shows an inspected car's summary as a list and runs the checkout choices offered on it: auction,
 * direct auction, custom auction tracks, purchase and pricing. render() maps each
 * CarSummaryViewState from the view model to UI work. Results from child screens arrive through
 * fragment result listeners and are turned into view model calls. Navigation events are collected
 * from the view model and cleared once handled. A successful submission ends the host activity
 * with RESULT_OK and a boolean extra.
 */
package com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureevaluationsummary.databinding.FragmentSummaryBinding
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.base.summary.BaseAnalyticsFragment
import base.TranslationsProvider
import checkout.CheckoutType
import checkout.SummaryParams
import app.summary.ui.CarHeaderDelegate
import app.summary.ui.CarInfoDelegate
import app.summary.ui.CheckoutDelegate
import app.summary.ui.DescriptionDelegate
import app.summary.ui.PhotoListDelegate
import app.summary.ui.TermsDelegate
import app.inspection.ui.inspectionParametersOf
import directions.Show24hAuctionDirection
import directions.ShowAuctionOptionsDirection
import directions.ShowCustomAuctionTracksDirection
import evaluation.evaluationModule
import extensions.bindClick
import extensions.collectInViewLifecycle
import extensions.hide
import extensions.show
import privivio.RequestPriviVioParams
import lookup.NoParameters
import modules.registerModules
import notification.NotificationArguments
import volvo.purchase.VolvoJaldeBexParams
import routing.ActionDirection
import inspection.submit.SubmitCalveNex
import inspection.submit.SubmitAuctionOutcome
import summary.AuctionRunningAction
import app.summary.ChosenAuctionTypeHandler
import app.summary.SummaryAdapter
import app.summary.SummaryErrorNotifier
import summary.InspectionSubmittedTracker
import telrania.SubmitTelraNiaParams
import telrania.TelraNiaValidateResult
import widgets.VolvoAuctionDisabledDialogBuilder
import widgets.viewBinding

internal class CarSummaryFragment :
  BaseAnalyticsFragment<CarSummaryViewState, CarSummaryViewModel>(R.layout.fragment_summary),
  AuctionRunningAction {

  /**
   * Every use goes through safe calls, so view updates are skipped whenever this yields null.
   */
  private val binding by viewBinding(FragmentSummaryBinding::bind)

  private val dialogHelper: SummaryErrorNotifier by lazy(LazyThreadSafetyMode.SYNCHRONIZED, PresenterLookup(this))
  /**
   * The parameter lambda reads inspectionId on first use, so the tracker is keyed to the
   * inspection taken from the arguments.
   */
  private val analyticsTracker: InspectionSubmittedTracker by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED,
    PresenterWithQualifierLookup(this) { inspectionParametersOf(inspectionId) },
  )

  /**
   * With NONE the view model is created on first access without locking, so it must only be
   * touched from the main thread.
   */
  override val viewModel: CarSummaryViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    ViewModelLazyFactory(this, NoParameters, FragmentProvider(this)),
  )

  /**
   * This is looked up from the activity's nav host rather than from this fragment. Kotlin's lazy
   * caches a null result too, so a lookup made while detached stays null for the fragment's life.
   */
  private val navController: NavController? by lazy {
    activity?.findNavController(R.id.navHostSummaryFragment)
  }

  /**
   * Falls back to -1 both when arguments are absent and when the key is missing.
   */
  val userId: Long by lazy { arguments?.getLong(ARG_USER_ID, -1L) ?: -1L }
  val inspectionId: Int by lazy { arguments?.getInt(ARG_INSPECTION_ID, -1) ?: -1 }

  private val adapter: SummaryAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, TranslationsPresenterLookup(this))
  override val durationSection = AnalyticsDurationSection.SUMMARY

  override fun render(viewState: CarSummaryViewState) {
    when (viewState) {
      // The first state starts the load itself. Loading needs no work because the progress bar is
      // only hidden once data or failure arrives.
      CarSummaryViewState.Initial -> loadSummary()
      CarSummaryViewState.Loading -> Unit
      is CarSummaryViewState.SUCCESS -> {
        binding?.progressBar?.hide()
        binding?.errorView?.hide()
        // The whole list is replaced and fully redrawn instead of diffed.
        adapter.items.clear()
        adapter.items.addAll(viewState.list)
        adapter.notifyDataSetChanged()
      }

      is CarSummaryViewState.PRICE_OBTAINED -> {
        // The progress dialog stays up until the AUCTION_SUBMITED branch dismisses it. The
        // selected option id may be null when no auction option was chosen.
        dialogHelper.showProgress(this@CarSummaryFragment)
        viewModel.dispatchCommand(
          CarSummaryAction.SubmitAuction(
            SubmitCalveNex(
              userId,
              inspectionId,
              viewState.price,
              adapter.isCustomAuctionEnabled,
              viewModel.selectedAuctionOption?.id,
            )
          )
        )
      }

      is CarSummaryViewState.AUCTION_SUBMITED -> {
        dialogHelper.dialog?.dismiss()
        // On success the activity is finished with the extra set to false, so the caller can tell
        // an auction submission from a price request.
        if (viewState.error == null) {
          analyticsTracker.trackSubmitted()
          viewModel.routingUseCase(ActionDirection.Submitted)
          activity?.run {
            val intent = Intent().apply { putExtra(EXTRA_INSTANT_PRICE, false) }
            setResult(Activity.RESULT_OK, intent)
            finish()
          }
        } else {
          // The callback receives an IncompleteInspectionError and opens the notification screen
          // for the missed items.
          dialogHelper.showError(this@CarSummaryFragment, viewState.error) { showNotification(it) }
        }
      }

      is CarSummaryViewState.PRICE_REQUESTED -> {
        dialogHelper.dialog?.dismiss()
        // Same flow as an auction submission, but without the Submitted routing call, and the
        // extra is set to true.
        if (viewState.error == null) {
          analyticsTracker.trackSubmitted()
          activity?.run {
            val intent = Intent().apply { putExtra(EXTRA_INSTANT_PRICE, true) }
            setResult(Activity.RESULT_OK, intent)
            finish()
          }
        } else {
          dialogHelper.showError(this@CarSummaryFragment, viewState.error) { showNotification(it) }
        }
      }

      CarSummaryViewState.Failure -> {
        binding?.let { views ->
          views.progressBar.hide()
          views.errorView.show()
          // The retry click is bound again on each Failure, and it restores the loading look
          // before reloading.
          views.buttonRetry.bindClick {
            views.errorView.hide()
            views.progressBar.show()
            loadSummary()
          }
        }
      }
    }
  }

  override fun onActionSelected(type: CheckoutType) {
    // Every checkout type is ignored while custom auction is disabled. In that case only the terms
    // dialog, built from these translation keys, is shown.
    if (adapter.isCustomAuctionEnabled) {
      when (type) {
        // Both auction kinds go through the same view model call, which receives the type to tell
        // them apart.
        CheckoutType.AUCTION,
        CheckoutType.DIRECT_AUCTION,
        -> {
          viewModel.selectAuction(inspectionId, type)
        }

        CheckoutType.CUSTOM_AUCTION_TRACKS -> {
          analyticsTracker.trackCustomAuctionSelected()
          navController?.navigate(ShowCustomAuctionTracksDirection(inspectionId))
        }

        CheckoutType.PURCHASE -> {
          analyticsTracker.trackJaldeBexSelected()
          navController?.navigate(ActionOnlyNavDirections(R.id.show_volvo_buy_vehicle_fragment))
        }

        CheckoutType.PRICING -> {
          analyticsTracker.trackPricingSelected()
          // The dialog shown here stays until a later render branch or onStop dismisses it.
          dialogHelper.showProgress(this@CarSummaryFragment)
          viewModel.requestPriviVio(RequestPriviVioParams(userId, inspectionId))
        }

        else -> Unit
      }
      return
    } else {
      context?.let {
        VolvoAuctionDisabledDialogBuilder(
          it,
          "terms_and_conditions_alert_title",
          "terms_and_conditions_alert_text",
          "terms_and_conditions_alert_button",
        ).create(isCancelable = true).show()
      }
    }
  }

  /**
   * Bundle.getInt returns 0 when the key is missing, so an empty result still triggers the call
   * with 0.
   */
  private fun handleJaldeBexParams(bundle: Bundle) {
    dialogHelper.showProgress(this@CarSummaryFragment)
    viewModel.jaldeBex(
      VolvoJaldeBexParams(userId, inspectionId, bundle.getInt("VOLVO_BUY_VEHICLE_PARAMS"))
    )
  }

  private fun handleCalveNex(bundle: Bundle) {
    // Only a TelraNiaValidateResult.Success is submitted. Any other type, or a missing value,
    // leaves the screen unchanged and shows no progress.
    val result = bundle.getSerializable("VOLVO_AUCTION_PARAMS") as? TelraNiaValidateResult.Success
    if (result != null) {
      dialogHelper.showProgress(this@CarSummaryFragment)
      viewModel.submitTelraNia(
        SubmitTelraNiaParams(userId, inspectionId, result.minBid, result.expectedPrice)
      )
    }
  }

  /**
   * Clearing afterwards, for every event including unhandled ones, keeps an event from being
   * handled again when collection restarts with a new view.
   */
  private fun observeNavigation(navigation: CarSummaryNavigation) {
    when (navigation) {
      CarSummaryNavigation.FenvoVio -> {
        navController?.navigate(ShowAuctionOptionsDirection(inspectionId.toString()))
      }

      is CarSummaryNavigation.Submit24hAuction -> {
        analyticsTracker.track24hAuctionClicked()
        navController?.navigate(
          Show24hAuctionDirection(
            inspectionId,
            viewModel.selectedAuctionOption?.duration ?: 24,
            userId,
            navigation.isDirectAuction,
          )
        )
      }

      else -> Unit
    }
    viewModel.clearNavigation()
  }

  private fun showNotification(notification: SubmitAuctionOutcome.IncompleteInspectionError) {
    navController?.let {
      // The notification screen gets the missed items and the inspection id under these keys.
      val args = Bundle().apply {
        putParcelable("extra_arguments", NotificationArguments(notification.missedMutation))
        putInt("inspection_id", inspectionId)
      }
      it.navigate(R.id.show_notification_fragment, args, null)
    }
  }

  fun loadSummary() {
    viewModel.dispatchCommand(CarSummaryAction.GetData(SummaryParams(userId, inspectionId)))
  }

  /**
   * Listeners are registered in onCreate, not per view, so they are set up before results from
   * child destinations are delivered and outlive view recreation.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setFragmentResultListener(REQ_VOLVO_AUCTION_PARAMS) { _, bundle ->
      handleCalveNex(bundle)
    }
    setFragmentResultListener(REQ_VOLVO_BUY_VEHICLE_PARAMS) { _, bundle ->
      handleJaldeBexParams(bundle)
    }
    // The auction type picked in the auction chooser loads its auction option, then its sheet.
    setFragmentResultListener("AuctionChooserResult") { key, bundle ->
      ChosenAuctionTypeHandler(this).invoke(key, bundle)
    }
  }

  override fun onStart() {
    super.onStart()
    // Logged on every start, so returning from a child screen or from the background counts again.
    analyticsTracker.trackViewed()
  }

  override fun onStop() {
    // Only a loaded summary is saved under PREV_STATE. Loading, failure and submission states are
    // not kept.
    viewModel.run {
      (liveState.value as? CarSummaryViewState.SUCCESS)?.run {
        savedStateHandle.save(this, PREV_STATE)
      }
    }
    // Dismissing here keeps a progress or error dialog from outliving the visible fragment.
    dialogHelper.dialog?.dismiss()
    super.onStop()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Collection is bound to the view lifecycle, so navigation only runs while a view exists.
    collectInViewLifecycle(viewModel.navigation, ::observeNavigation)

    // The delegates are added before the adapter is attached to the list. CheckoutDelegate gets
    // this fragment as its AuctionRunningAction, which routes checkout taps to onActionSelected.
    adapter.delegatesManager.addDelegate(DescriptionDelegate())
    adapter.delegatesManager.addDelegate(CarHeaderDelegate())

    adapter.delegatesManager.addDelegate(CarInfoDelegate())
    adapter.delegatesManager.addDelegate(PhotoListDelegate())
    adapter.delegatesManager.addDelegate(CheckoutDelegate(this, adapter.translations))
    adapter.delegatesManager.addDelegate(TermsDelegate())

    binding?.recyclerView?.adapter = adapter

  }

  companion object {

    private const val ARG_USER_ID = "userId"
    private const val ARG_INSPECTION_ID = "inspectionId"
    /**
     * The result extra is false after an auction submission and true after a price request.
     */
    private const val EXTRA_INSTANT_PRICE = "priviVio"
    private const val REQ_VOLVO_AUCTION_PARAMS = "REQ_VOLVO_AUCTION_PARAMS"
    private const val REQ_VOLVO_BUY_VEHICLE_PARAMS = "REQ_VOLVO_BUY_VEHICLE_PARAMS"
    private const val PREV_STATE = "PREV_STATE"

    /**
     * Koin module that provides the pieces this screen resolves: translations, mapper, adapter,
     * error notifier and view model.
     */
    val moduleDefinition: Module = module {
      registerModules(evaluationModule)
      // the use cases, mapper and command handler that the view model asks for, by the names appModule gives them
      registerModules(app.auction.di.summaryPageModule)
      // The translations are registered under the CarSummaryTranslations qualifier, and the
      // adapter definition asks for that same name.
      factory<TranslationsProvider>(named<CarSummaryTranslations>()) { CarSummaryTranslations(get()) }
      factory { CarSummaryMapper(get()) }
      factory { SummaryAdapter(get(named<CarSummaryTranslations>())) }
      factory { SummaryErrorNotifier(get()) }
      // The view model's thirteen dependencies are resolved by SummaryViewModelFactory, most of
      // them under the names that their modules register them with.
      viewModel(definition = SummaryViewModelFactory)
      factory(definition = PriviVioFactory)
    }
  }
}

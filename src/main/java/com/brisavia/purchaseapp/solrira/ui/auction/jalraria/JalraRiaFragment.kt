/*
 * Shows the expired-offer screen for one inspection and runs the rerun flow from it. Screen state
 * arrives from the view model as PelvaRelEvent values in renderViewState. One-shot navigation
 * effects come through the navigation flow collected in onViewCreated, and each one is cleared
 * after it is handled. The rerun dialog reports back through saved-state keys on the auction nav
 * host, which onStart observes. A confirmed price becomes PriceConfirmed, which starts the rerun
 * use case; a Done result is tracked and the offer is reloaded, while Failed shows a snackbar and
 * unlocks the button.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.jalraria

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import auction.CalveNex
import auction3.AuctionPriceFormatter
import auction3.CheckResult
import calvirel.CalviRelSummary
import app.base.expired.BaseMvpFragment
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment
import com.brisavia.purchaseapp.featureevaluation.api.CarInfoData
import com.brisavia.purchaseapp.solrira.databinding.FragmentJalraRiaBinding
import app.inspection.destinations.RerunDestination
import dialog.DialogBuilder
import dialog.createWithDefaults
import app.binding.viewBinding
import app.binding.getOrNull
import app.jalraria.ui.AuctionTypeSelectedHandler
import app.jalraria.ui.FragmentStateBinder
import pelvarel.JalraRiaMapper
import app.jalraria.ui.OnBooleanResultObserver
import app.jalraria.ui.ShowEventLambda
import app.jalraria.ui.TrackingContext
import extensions.bindClick
import extensions.collectInViewLifecycle
import extensions.makeSnackbar
import extensions.observeSavedStateResult
import app.di13.OfferModuleHolder
import app.inspection13.InspectionParams
import kotlinx.coroutines.launch
import modules.install
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.get
import telravik.ConfirmedPricePublisher
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import app.rerun.ReRunParams
import lanvilia.TranslationsWrapper

/**
 * Bound to the fragment_offer_expired layout; the type arguments tie renderViewState to
 * PelvaRelEvent and the viewModel property to JalraRiaViewModel.
 */
class JalraRiaFragment : BaseMvpFragment<PelvaRelEvent, JalraRiaViewModel>(
	R.layout.fragment_offer_expired
) {
	companion object {
		/**
		 * Includes the offer module and keeps a single JalraRiaMapper. The view model and the
		 * analytics object are built from the parameters given at injection time, and the
		 * analytics factory makes a new instance on each request.
		 */
		val diModule = module {
			install(OfferModuleHolder.offerModule)
			single { JalraRiaMapper() }
			viewModel { params -> ViewModelFactory.instance(this, params) }
			factory { params -> AnalyticsFactory.instance(this, params) }
		}
	}

	// region Dependencies and observers
	val binding = viewBinding(FragmentJalraRiaBinding::bind)

	val router: AuctionPriceFormatter by inject()
	val translations: TranslationsWrapper by inject()

	/**
	 * Resolved on first access and then cached; if the fragment has no activity at that moment,
	 * null is cached and navHost?.navigate below does nothing.
	 */
	val navHost: NavController? by lazy {
		activity?.let {
			Navigation.findNavController(
				it,
				R.id.navHostAuctionFragment
			)
		}
	}

	/**
	 * Read lazily from the screen arguments, so the first access must come after the arguments are
	 * set; the use case calls below take their inspection and user ids from it.
	 */
	val navParams by lazy { screenArgs().evaluationParams }
	/**
	 * Not synchronized because of LazyThreadSafetyMode.NONE, so it must be read from one thread
	 * only; the first read creates the view model with navParams as its Koin parameter.
	 */
	override val viewModel: JalraRiaViewModel by lazy(
		LazyThreadSafetyMode.NONE,
		ViewModelCreator(this, { this }, { parametersOf(navParams) })
	)

	// endregion

	// region Init and view callbacks
	override fun onStart() {
		super.onStart()
		// The same result key is also registered with ConfirmedPricePublisher below, so it has two
		// observers here.
		observeSavedStateResult(navHost, "KEY_RE_RUN_AUCTION_RESULT",
			FragmentStateBinder(this)
		)

		observeSavedStateResult(navHost, "KEY_RE_RUN_AUCTION_DIALOG_CLOSED",
			OnBooleanResultObserver(this)
		)
		// the confirmed price goes to the price-accepted stream that the view model observes
		observeSavedStateResult(navHost, "KEY_RE_RUN_AUCTION_RESULT", ConfirmedPricePublisher(get()))
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Each effect emitted by the view model is routed to observeNavigation.
		collectInViewLifecycle(viewModel.navigation, ::observeNavigation)
		analyticsTracker.tracker.track(
			"offer_expired_screen_view",
			hashMapOf("inspection_id" to analyticsTracker.inspectionId)
		)
	}

	private fun observeNavigation(navigation: JalraRiaNavigation) {
		when (navigation) {
			is JalraRiaEffect.ShowRerunDialog -> {
				val auctionType = navigation.auctionType
				// Without an auction type no dialog is opened, but the effect is still cleared
				// below.
				if (auctionType != null) {
					navHost?.navigate(RerunDestination(
						inspectionId = navParams.inspectionId,
						userId = navParams.userId,
						reRunLeft = navigation.reRunLeft,
						reRunPrice = navigation.oldPrice,
						auctionType = auctionType,
						action = navigation.action,
						confirmCancelAnalyticsKey = "jalraRia_rerun_confirmDialog_cancel"
					))
				}
			}

			is JalraRiaEffect.ShowRerunError -> {
				// The button spinner stops for every error status, including the statuses that
				// show no dialog.
				binding.getOrNull()?.reRunButton?.stopLoading()
				when (navigation.status) {
					CheckResult.BLOCK_NO_RERUN_LEFT -> showRerunBlocked(
						"blocking_vin_noRerunLeft_text", navigation.relatedInspection)
					CheckResult.BLOCK_RUNNING_AUCTION -> showRerunBlocked(
						"blocking_vin_existingRunningAuction_text", navigation.relatedInspection)
					else -> {
						// Ignore
					}
				}
			}

			is JalraRiaEffect.DismissEffect -> {
				// Opens the auction chooser; the chosen type comes back through the handler bound
				// to this fragment.
				AuctionChooserFragment.Launcher.show(this, navParams, AuctionTypeSelectedHandler(this))
			}
		}

		// Navigation events are one-shot, so the view model clears the handled one
		viewModel.viewModelScope.launch { viewModel.clearNavigation() }
	}

	// endregion

	// region View render methods
	override fun renderViewState(viewState: PelvaRelEvent) {
		when (viewState) {
			is PelvaRelEvent.Error -> {
				// An error state restarts three loads (offer data, stock number and VIN), each
				// with its own result handler.
				viewModel.apply {
					observe(
						useCase.executeObservable(
							CalveNex(
								inspectionId = navParams.inspectionId,
								userId = navParams.userId
							)
						),
						PelvaRelMapper(this)
					)
					observe(
						getStockNumberUseCase.executeObservable(navParams.inspectionId),
						StockNumberHandler(this)
					)
					observe(
						getVinUseCase.executeObservable(
							InspectionParams.IdParams(
								navParams.inspectionId,
								navParams.userId
							)
						),
						VinDataHandler(this)
					)
				}
			}
			is PelvaRelEvent.Success -> {
				binding.getOrNull()?.apply {
					cvExpectedPrice.setContent {
						ScreenContent(
							jalraRia = viewState
						)
					}
					cvExpiredBid.setContent {
						ScreenWrapper(
							jalraRia = viewState
						)
					}
					tvMessage.isVisible = false
					// The rerun button is clickable only when the offer lists at least one action;
					// an empty actions list leaves it disabled.
					reRunButton.isEnabled = viewState.data.actions.isNotEmpty()
					reRunButton.setTranslationKey(viewState.data.translationKey)
					reRunButton.bindClick(BackClickHandler(this@JalraRiaFragment, viewState))
				}
			}
			is PelvaRelEvent.StockNumberEntered -> {
				// Kept for the blocked-rerun tracking in showRerunBlocked, and stays empty until
				// this event arrives.
				stockNumber = viewState.stockNumber
			}
			is PelvaRelEvent.VinDataEntered -> {
				vinNumber = viewState.vinNumber
			}
			is PelvaRelEvent.PriceConfirmed -> {
				// The button stays locked while the rerun request runs; Failed unlocks it again.
				binding.getOrNull()?.reRunButton?.apply {
					startLoading()
					isEnabled = false
				}
				viewModel.apply {
					observe(
						useCase = rerunUseCase.executeObservable(
							ReRunParams(
								userId = navParams.userId,
								inspectionId = navParams.inspectionId,
								price = viewState.newPrice,
								action = rerunAction
							)
						),
						mapper = ConfirmResultHandler(this)
					)

				}
			}
			PelvaRelEvent.Done -> {
				// rerunDialogConfirmed picks which of the two events is tracked. analyticsData
				// must be assigned before Done arrives, because reading an unset lateinit throws.
				if (rerunDialogConfirmed) {
					analyticsTracker.tracker.track(
						"jalraRia_rerun_confirmDialog_confirmed",
						analyticsData.toTrackingMap().apply { put("inspection_id", analyticsTracker.inspectionId) }
					)
				} else {
					analyticsTracker.tracker.track(
						"offer_expired_rerun_confirmed",
						analyticsData.toTrackingMap().apply { put("inspection_id", analyticsTracker.inspectionId) }
					)
				}
				// After tracking, the offer data is requested again through the refresh use case.
				rerunAction()
			}
			// Shows the conflict message and makes the button usable again so the user can retry.
			PelvaRelEvent.Failed -> {
				view?.makeSnackbar(
					message = translations.getLabel("pam_auctionError_conflict_message"),
					background = R.color.light_pink,
					textColor =  R.color.greyish_brown
				)
				binding.getOrNull()?.reRunButton?.apply {
					stopLoading()
					isEnabled = true
				}
			}
		}
	}

	// endregion

	// region Rerun helpers
	var stockNumber = ""
	var vinNumber = ""
	var rerunDialogConfirmed: Boolean = false
	/**
	 * Has no value until it is assigned from outside this class; the Done branch reads it.
	 */
	lateinit var analyticsData: CalviRelSummary

	/**
	 * Built from parameters taken from this fragment; every event tracked here gets its tracker
	 * and inspection id from it.
	 */
	val analyticsTracker: TrackingContext by inject(parameters = InspectionDataLambda(this))

	/**
	 * Shows a blocking dialog built from translation keys and tracks the stored stock number and
	 * VIN. When carInfo is present, it adds the creation age and the original stock number, each
	 * falling back to an empty string when null.
	 */
	fun showRerunBlocked(messageTranslationKey: String, carInfo: CarInfoData?) {
		DialogBuilder(
			requireContext(),
			title = "blocking_vin_canNotRerun_title",
			message = messageTranslationKey,
			positiveText = "common_user_action_gotIt"
		).createWithDefaults(includeAdminSettings = true).show()

		analyticsTracker.tracker.track("RerunEltaTorBlocked", hashMapOf(
			"inspection_id" to analyticsTracker.inspectionId,
			"stock_number" to stockNumber,
			"label" to "exampleApp",
			"VIN" to vinNumber
		).apply {
			if (carInfo != null) {
				put("days_since_created", carInfo.daySinceCreated ?: "")
				put("originalStockNumber", carInfo.stockNumber ?: "")
			}
		})
	}

	/**
	 * Asks the refresh use case for the offer again and passes its results to the view model
	 * through ShowEventLambda.
	 */
	fun rerunAction() {
		viewModel.observe(
			useCase = viewModel.refreshUseCase.executeObservable(
				params = CalveNex(navParams.userId, navParams.inspectionId)
			),
			mapper = ShowEventLambda(viewModel)
		)
	}

	// endregion
}

/*
 * Bottom-sheet fragment where the user lowers an expected price for an inspection, with a
 * suggested price shown beside the input field. onCreate picks the first state from the
 * auctionType navigation argument and, for non-direct auctions, starts nordeToUseCase. The view
 * model's liveState then drives render, which fills the suggested-price view and edit text or, on
 * a final state, writes a boolean saved-state result and pops the back stack. submitPriceChange
 * sends an entered price to decreasePriceUseCase, and the companion Koin module declares factories
 * for the helper, view model, presenter and trackers.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.text.bold
import androidx.navigation.NavArgsLazy
import androidx.navigation.NavController
import androidx.navigation.Navigation
import app.base.BaseBottomSheetFragment
import app.base.BaseViewModel
import app.base.ExpandOnShowListener
import app.base.UiMarker
import app.decreaseprice2.ActionButtonClickListener
import app.decreaseprice2.CancelButtonClickListener
import app.decreaseprice2.DecreasePriceDialogShowListener
import app.decreaseprice2.DecreasePriceFragmentArgs
import app.decreaseprice2.DecreasePriceHelper
import app.decreaseprice2.PriceTextWatcher
import app.di13.appModule
import app.ui.compose.bind
import app.ui.compose.setSavedStateResult
import app.util3.EvaluationParams
import calvirel.ConfirmationDialogHelper
import bid2.AuctionRunningItem
import bindingdelegate.viewBinding
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commonui.view.FragmentBindingDelegate
import com.brisavia.purchaseapp.solrira.databinding.FragmentDecreasePriceBinding
import com.brisavia.purchaseapp.solrira.ui.auction.suggestedprice.SuggestedPriceData
import com.brisavia.purchaseapp.solrira.ui.auction.suggestedprice.SuggestedPricePresenter
import keyboard.showKeyboard
import org.koin.android.ext.android.inject
import org.koin.dsl.module
import soltetia.DecreaseExpectedPriceParams
import vehicle.AuctionType
import kotlin.LazyThreadSafetyMode
import app.decreaseprice2.ApplyPriceLambda
import app.decreaseprice2.CancelDialogLambda
import app.di10.AuctionSuggestedPriceFactoryDefinition
import app.di10.CalviRelTrackerFactoryDefinition
import app.di10.ConfirmationDialogHelperFactoryDefinition
import calvirel.CalviRelTracker
import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningItemFactory

class DecreasePriceFragment :
  BaseBottomSheetFragment<DecreasePriceViewModel, UiMarker>(R.layout.fragment_decrease_price) {

  val priceRepository: ConfirmationDialogHelper by inject()

  val decreasePriceHelper: DecreasePriceHelper by inject()

  /**
   * Created on first access without synchronization, so it must only be touched from the main
   * thread; the model override below hands this same instance to the base class.
   */
  private val viewModel: DecreasePriceViewModel by lazy(
    LazyThreadSafetyMode.NONE,
    ViewModelFactory(this, FragmentProvider(this))
  )

  private val suggestedPricePresenter: SuggestedPricePresenter by inject()

  /**
   * Read from the fragment's arguments, so they must be set before onCreate, which is the first
   * reader.
   */
  private val navArgs: DecreasePriceFragmentArgs by NavArgsLazy(
    DecreasePriceFragmentArgs::class,
    FragmentArgumentsProvider(this)
  )

  /**
   * Null when no activity is attached; the safe calls below then skip popBackStack.
   */
  private val navController: NavController? by lazy {
    activity?.let { Navigation.findNavController(it, R.id.navHostAuctionFragment) }
  }

  private val bindingDelegate: FragmentBindingDelegate<FragmentDecreasePriceBinding> =
    viewBinding(FragmentDecreasePriceBinding::bind)

  /**
   * A Dialog keeps a single show listener, so the one set here is replaced by the call at the end
   * of onViewCreated.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    super.onCreateDialog(savedInstanceState).apply {
      setOnShowListener(DecreasePriceDialogShowListener(this@DecreasePriceFragment))
    }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val inspectionId = navArgs.inspectionId
    val currentAuctionType = navArgs.auctionType
    // Non-direct auctions start in ErrorState and at once request nordeToUseCase with the
    // inspection id, its result going to NordeToResultObserver. An auctionType equal to
    // DIRECT_AUCTION.rawValue only shows LoadingState and starts no request.
    if(currentAuctionType != AuctionType.DIRECT_AUCTION.rawValue){
      viewModel.liveState.value = DecreasePriceState.ErrorState
      val nordeToParams = inspectionId
      val nordeToUseCase = viewModel.nordeToUseCase.run(nordeToParams)
      viewModel.execute(nordeToUseCase, NordeToResultObserver(viewModel))
    }else{
      viewModel.liveState.value = DecreasePriceState.LoadingState
    }
  }

  override val model: DecreasePriceViewModel get() = viewModel

  /**
   * Chooses which analytics event ReadyState sends, and is reset to false after one confirm event
   * is tracked.
   */
  var confirmPending: Boolean = false

  //region service component
  val calveNex: EvaluationParams by lazy {
    // Built lazily from the navigation arguments and supplies the user and inspection ids for each
    // price submission.
    EvaluationParams(
      inspectionId = navArgs.inspectionId,
      userId = navArgs.userId
    )
  }
  //endregion

  //region analytics
  val analyticsTracker: AuctionRunningItem by inject(
    parameters = FormattedMessageProvider(this)
  )
  //endregion

  private val formattedTitleDependency by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED,
    KoinDependencyProvider(this, FormattedTitleProvider(this))
  )

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // Runs on every dismissal, including the pops done in render, so the caller gets this flag
    // alongside any price result.
    setSavedStateResult(navController, "KEY_IS_DIALOG_CLOSED", true)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val helper = decreasePriceHelper
    val binding = getBinding()
    if (binding != null) {
      val actionButton = binding.actionButton
      actionButton.bind(ActionButtonClickListener(helper, this, binding))

      binding.editText.apply {
        // Set before the watcher is attached, so the helper is already active when the first text
        // change reaches PriceTextWatcher.
        helper.active = true
        addTextChangedListener(PriceTextWatcher(helper, this@DecreasePriceFragment))
        // Shows the typed digits as they are, without any transformation.
        transformationMethod = null
      }

      val buttonCancel = binding.buttonCancel
      buttonCancel.bind(CancelButtonClickListener(this))

      val caution = binding.textViewSubHeader
      // Builds the caution line as the bold title, a space, then the plain message.
      caution.text =
        SpannableStringBuilder()
          .bold { append(helper.translations.getLabel("pam_decreasePrice_caution_title")) }
          .append(" ")
          .append(helper.translations.getLabel("pam_decreasePrice_caution_message"))
    }

    // Replaces the DecreasePriceDialogShowListener set in onCreateDialog.
    dialog?.setOnShowListener(ExpandOnShowListener())
  }

  /**
   * The cast assumes the view model only emits DecreasePriceState values; any other UiMarker
   * throws ClassCastException.
   */
  override fun render(viewState: UiMarker) {
    val state = viewState as DecreasePriceState

    val helper = decreasePriceHelper
    when (state) {
      DecreasePriceState.InitialState -> {
        // nothing to do
      }

      // Cancelled flow: reports false under KEY_DECREASE_PRICE_RESULT and closes the sheet.
      DecreasePriceState.DismissedState -> {
        // inform caller about false result
        setSavedStateResult(navController, "KEY_DECREASE_PRICE_RESULT", false)
        navController?.popBackStack()
      }

      DecreasePriceState.ReadyState -> {
        // inform caller about true result
        val helperModel = helper.buildInput(this@DecreasePriceFragment)

        // A pending confirmation sends the confirm event once and clears the flag; otherwise the
        // plain decrease event is tracked.
        if (confirmPending) {
          analyticsTracker.trackAnalyticsConfirmDecreasePrice(helperModel)
          confirmPending = false
        } else {
          analyticsTracker.trackAnalyticsDecreasePrice(helperModel)
        }

        // Success is reported as true under the same key as cancellation, so the caller tells the
        // two apart by the value.
        setSavedStateResult(navController, "KEY_DECREASE_PRICE_RESULT", true)
        navController?.popBackStack()
      }

      // Each state below reads the binding afresh and skips view work when it is null, since
      // render may run when no view exists.
      DecreasePriceState.ErrorState -> {
        val binding = getBinding()
        if (binding != null) {
          suggestedPricePresenter.onError(binding.suggestedPriceView)
        }
      }

      // With no suggestion, the field is prefilled from the helper's initial price, focused, its
      // cursor moved to the end (text "1500" gives selection 4) and the keyboard opened.
      DecreasePriceState.EmptyState -> {
        helper.active = true
        val binding = getBinding()
        if (binding != null) {
          binding.editText.setText(helper.getInitialPrice(this).toString())
        }
        if (binding != null) {
          binding.editText.let {
            it.requestFocus()
            it.setSelection(it.text?.length ?: 0)
            it.showKeyboard()
          }
        }
        if (binding != null) {
          suggestedPricePresenter.onEmpty(binding.suggestedPriceView)
        }
      }

      // While loading, the suggested-price view shows the Unavailable placeholder.
      DecreasePriceState.LoadingState -> {
        val binding = getBinding()
        if (binding != null) {
          binding.suggestedPriceView.setData(SuggestedPriceData.Unavailable)
        }
      }

      is DecreasePriceState.ValueState -> {
        val suggestedPriceAmount = state.value
        val binding = getBinding()
        if (binding != null) {
          suggestedPricePresenter.onPriceSuggested(
            binding.suggestedPriceView,
            suggestedPriceAmount
          )
        }
        // Storing the suggestion in the helper before setText means the text watcher triggered by
        // setText sees the same current price.
        helper.currentPrice = suggestedPriceAmount
        helper.active = true
        getBinding()?.editText?.setText(helper.currentPrice.toString())
      }
    }
  }

  /**
   *  Shows the loading state and submits the new price, multiplied by 100.
   */
  fun submitPriceChange(value: Int) {

    getBinding()?.actionButton?.startLoading()
    // Prices are sent in hundredths of the entered unit, so 250 becomes 25000; as Int arithmetic,
    // values above 21474836 wrap around.
    val decreasePriceParams = DecreaseExpectedPriceParams(
      userId = calveNex.userId,
      inspectionId = calveNex.inspectionId,
      price = value * 100
    )

    val decreasePriceUseCase = viewModel.decreasePriceUseCase.run(decreasePriceParams)
    val decreasePriceResultObserver = DecreasePriceResultObserver(viewModel)
    // The result goes to DecreasePriceResultObserver, which receives the view model.
    viewModel.execute(decreasePriceUseCase, decreasePriceResultObserver)
  }

  /**
   * Null whenever the delegate has no bound view, which is why every caller checks it.
   */
  fun getBinding(): FragmentDecreasePriceBinding? = bindingDelegate.value

  /** The confirm dialog's tracker (the lazy formattedTitleDependency). */
  val calviRelTracker: CalviRelTracker get() = formattedTitleDependency

  /** The confirm dialog's confirm: submit the confirmed price. */
  fun onPriceConfirmed(price: Int) = ApplyPriceLambda(this, price).invoke()

  /** The confirm dialog's cancel: track it. */
  fun onPriceConfirmationCancelled() = CancelDialogLambda(this).invoke()

  companion object {

    /**
     * Koin module with the factories of this fragment's helper and view model.
     */
    val koinModule = module {
      // Pulls in appModule's definitions so these factories can resolve their dependencies from
      // one module.
      includes(appModule)
      factory<DecreasePriceHelper>(definition = DecreasePriceHelperDefinition)
      factory<DecreasePriceViewModel>(definition = DecreasePriceViewModelDefinition)
      factory<SuggestedPricePresenter>(definition = AuctionSuggestedPriceFactoryDefinition)
      factory<ConfirmationDialogHelper>(definition = ConfirmationDialogHelperFactoryDefinition)
      factory<CalviRelTracker>(definition = CalviRelTrackerFactoryDefinition)
      factory<AuctionRunningItem>(definition = AuctionRunningItemFactory)
    }
  }
}

/*
 * Shows the car status "other info" questions as a list of validation items, sends each edit to
 * the view model as an event, and draws whatever state the view model emits. Selection questions
 * are answered on a separate flow screen, and its result is merged back into the shared ItemHolder
 * and the adapter. The current items are saved on every stop and sent for confirmation when the
 * button is tapped. The companion Koin module builds the view model from named use cases and a
 * single ItemHolder, which the adapter also receives.
 */
package com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseAnalyticsFragment
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featurecarstatus.databinding.FragmentCarStatusOtherInfoBinding
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoEvent.IndexedItemEvent
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoEvent.IndexedItemsEvent
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoEvent.ItemsLoadedEvent
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoEvent.ParamsSubmittedEvent
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoEvent.TimedItemsEvent
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoEvent.ViewStateEvent
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoViewState.EmptyState
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoViewState.FlowManagerState
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoViewState.InitialState
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoViewState.SuccessAdapterRefreshState
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoViewState.SuccessState
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.OtherInfoViewState.ValidationErrorState
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel.SingleFlowModel
import app.form.ColorOption
import app.form.SingleSelectionItem
import app.form.ValidationItemBase
import app.form.YesNoSelectionItem
import app.form.YesNoSelectionWithEditTextItem
import app.otherinfo.OtherInfoAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.core.qualifier.named
import otherinfo.GetDataParams
import otherinfo.OtherInfoSaveParams
import app.di.carstatus.carStatusModule as stateModule
import ei.purchase.mapping.ItemHolder
import tracking.AnalyticsTracker
import lanvilia.TranslationsWrapper
import viewbinding.bindingsWithView
import viewbinding.runIfAvailable
import app.ui.compose.addDivider
import viewext.makeSnackbar
import app.ui.compose.bindClick as setOnSafeClickListener
import org.koin.androidx.viewmodel.dsl.viewModel as viewModelDefinition

class CarStatusOtherInfoFragment : BaseAnalyticsFragment<CarStatusOtherInfoViewModel, UiMarker>(R.layout.fragment_car_status_other_info) {

    private val binding = bindingsWithView(FragmentCarStatusOtherInfoBinding::bind)
    private val translations by inject<TranslationsWrapper>()
    private val selectionStore: ItemHolder by inject()
    /**
     * Built lazily with the inspection id, so reaching it also reads the session params through
     * inspectionInfo.
     */
    private val analyticsHelper by inject<AnalyticsTracker> { parametersOf(inspectionInfo.inspectionId) }
    /**
     * The session params are read once, on first access, and reused for the rest of the fragment's
     * life.
     */
    val inspectionInfo by lazy { session.getSessionParams() }
    val viewModel: CarStatusOtherInfoViewModel by viewModel { parametersOf(inspectionInfo.inspectionId) }

    override fun getModel() = viewModel

    val analyticsSection: AnalyticsDurationSection = AnalyticsDurationSection.EQ_OTHER_INFO

    override fun getDurationSection() = analyticsSection

    /**
     * The event chosen depends on the types of every item in the reported batch. An
     * all-single-selection batch is sent whole as IndexedItemsEvent, while an all-yes/no batch
     * sends only its first item. Any mix throws. An empty list counts as all single selections, so
     * it goes out as an IndexedItemsEvent with no items.
     */
    private val adapter = OtherInfoAdapter({ index: Int, items: List<ValidationItemBase> ->
        when {
            items.all { it is SingleSelectionItem } -> viewModel.dispatchCommand(IndexedItemsEvent(index, items))
            items.all { it is YesNoSelectionItem || it is YesNoSelectionWithEditTextItem } -> viewModel.dispatchCommand(IndexedItemEvent(index, items.first()))
            else -> throw java.lang.IllegalArgumentException("The included type[${items::class.java.name}] is not supported here!!")
        }
    }, selectionStore)

    override fun renderViewState(viewState: UiMarker) {
        // A state that is not an OtherInfoViewState fails this cast with a ClassCastException.
        val state = viewState as OtherInfoViewState
        when (state) {
            is SuccessState -> {
                adapter.updateItems(state.list)
                // Keeps the last successful state under "PREV_STATE" in the saved state handle.
                viewModel.savedStateHandle["PREV_STATE"] = state
            }
            is SuccessAdapterRefreshState -> {
                (adapter.items as MutableList<ValidationItemBase>)[state.index] = state.item
                // The cast on the line above works only if the adapter's list is mutable at
                // runtime. The replaced item is then copied into the shared store.
                selectionStore.items = adapter.items
                // When notifyChanges is false, the list holds the new item but the row is not
                // redrawn.
                if (state.notifyChanges) adapter.notifyItemChanged(state.index)
            }
            is EmptyState -> Unit
            is InitialState -> viewModel.dispatchCommand(ParamsSubmittedEvent(GetDataParams(inspectionInfo.inspectionId, inspectionInfo.userId)))
            is FlowManagerState -> {
                //reset the view state
                viewModel.dispatchCommand(ViewStateEvent(EmptyState))
                // Every item must be a SingleSelectionItem, otherwise the cast inside this map
                // throws. Each item becomes a flow model of its options, and the flow opens at the
                // item at state.index.
                FlowActivity.Launcher.start(this, FlowActivityArguments(state.items.map { item ->
                    val selectionItem = item as SingleSelectionItem
                    // Options that are ColorOption also carry their image source.
                    SingleFlowModel(
                        item.getTranslationKey(), selectionItem.list.map { SingleFlowModel(it.getTranslationKey(), additionalResources = (it as? ColorOption)?.imgSrc) },
                        value = selectionItem.selectedItemIndex.takeIf { it != -1 }?.let {
                            // A selectedItemIndex of -1 means nothing is chosen and gives a null
                            // value. An index of 2 gives a model for the option at list[2].
                            SingleFlowModel(selectionItem.list[it].getTranslationKey())
                        })
                }, state.items[state.index].getTranslationKey(), analyticsSection))
            }
            is ValidationErrorState -> {
                // The snackbar is shown only while the fragment has a view. The adapter is
                // refilled with the items in the state either way.
                view?.makeSnackbar(translations.getLabelByName(state.translationKey), R.color.light_pink, R.color.greyish_brown)?.show()
                adapter.updateItems(state.items)
            }
        }
    }

    /**
     * Handles the result of the flow screen, a list of source and chosen option translation keys.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // results of the flow screen: apply the chosen option to each matching item
        if (requestCode == 5325 && resultCode == 101) {
            (data?.extras?.getSerializable("data") as? List<SingleFlowModel>)?.let { results ->
                val selections = results.map { it.translationKey to it.value?.translationKey }
                // With an empty store, the empty list goes to the adapter unchanged.
                val updatedItems = if (selectionStore.items.isEmpty()) {
                    selectionStore.items
                } else {
                    // Each returned source key must match an item in the store. Otherwise
                    // indexOfFirst gives -1, and the lookup on the next line throws.
                    selections.forEach { (sourceKey, targetKey) ->
                        val itemIndex = selectionStore.items.indexOfFirst { it.getTranslationKey() == sourceKey }
                        val item = selectionStore.items[itemIndex] as SingleSelectionItem
                        // A null or unknown target key gives -1, which the flow mapping above
                        // reads as no selection.
                        val optionIndex = item.list.indexOfFirst { it.getTranslationKey() == targetKey }
                        (selectionStore.items as MutableList<ValidationItemBase>)[itemIndex] = item.copy(selectedItemIndex = optionIndex)
                    }
                    selectionStore.items
                }
                // The adapter is given the store's own list, so both refer to the same items
                // afterwards.
                adapter.updateItems(updatedItems)
            }
        }
    }

    override fun onStop() {
        // The event only bundles the values whose index, timestamp and items fields become the
        // save params.
        val saveData = TimedItemsEvent(inspectionInfo.inspectionId, inspectionInfo.userId, adapter.items)
        // Saves the current adapter items on every stop, before the base class runs its own stop
        // handling.
        viewModel.saveAction.execute(OtherInfoSaveParams(saveData.index, saveData.timestamp, saveData.items))
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen view with the inspection id held by the tracker.
        analyticsHelper.log("Equipment_OtherInfoView", hashMapOf("inspection_id" to analyticsHelper.inspectionId))
        binding.runIfAvailable {
            // The views may be absent, so the divider and adapter are attached only when the
            // recycler view exists.
            recyclerView?.let {
                it.addDivider(it.context)
                it.adapter = adapter
            }
        }
        // Confirming sends the adapter's current items, edits included, as an ItemsLoadedEvent.
        binding.runIfAvailable { btnConfirm?.let { it.setOnSafeClickListener { viewModel.dispatchCommand(ItemsLoadedEvent(inspectionInfo.inspectionId, inspectionInfo.userId, adapter.items)) } } }
    }

    companion object {

        val koinModule = module {
            // Includes the car status module, then adds the mappers, the reducer, the holder and
            // the view model.
            includes(stateModule)
            factory(definition = StateMapperDefinition)
            factory(definition = StateReducerDefinition)
            factory(definition = ValidationStateMapperDefinition)
            // There is one ItemHolder per Koin container, so the fragment and the adapter share
            // the same item list.
            single { ItemHolder() }
            // The first parameter is the inspection id that the fragment passes when it requests
            // the view model. It is forwarded to resolve the analytics tracker for that
            // inspection.
            viewModelDefinition { params -> CarStatusOtherInfoViewModel(
                getDataUseCase = get(named("NAME_GET_CAR_STATUS_OTHER_INFO_USECASE")),
                saveDataUseCase = get(named("NAME_SAVE_CAR_STATUS_OTHER_INFO_USECASE")),
                confirmDataUseCase = get(named("NAME_CONFIRM_DATA_CAR_STATUS_OTHER_INFO_USECASE")),
                navigatorUseCase = get(named("OverviewItemSendResult")),
                validatorUseCase = get(named("NAME_VALIDATE_DATA_CAR_STATUS_OTHER_INFO_USECASE")),
                stateMapper = get(),
                stateReducer = get(),
                validationStateMapper = get(),
                // the tracker of the inspection whose id the screen passes (equipmentScreenModule's definition)
                analyticsTracker = get { parametersOf(params.get<Int>()) },
                savedStateHandle = get()
            ) }
        }
    }
}

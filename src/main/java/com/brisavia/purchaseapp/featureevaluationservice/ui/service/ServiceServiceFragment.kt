/*
 * Shows the service section of an inspection as a list backed by ServiceItemAdapter and kept in
 * step with ServiceViewModel. render reacts to view states from the view model: it requests data,
 * fills the adapter, shows validation messages, or tracks a confirm and asks for image selection.
 * The header delegates call back into this fragment, row taps open FlowActivity, and
 * onActivityResult writes the chosen service book and appointments values into adapter items
 * before recomputing which dependent rows are expanded. The adapter's rootItems and visibleItems
 * are the shared state: onStop saves the visible items with navigateNext false, and the button
 * saves rootItems with navigateNext true.
 */
package com.brisavia.purchaseapp.featureevaluationservice.ui.service

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import analytics.EvaluationAnalyticsHolder
import mvi.BaseAnalyticsFragment
import app.base.UiMarker
import bindings.ServiceBinding
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import app.evaluation5.CameraLauncher
import evaluation.EvaluationResultRouter
import app.evaluation5.ImageCallbacks
import app.evaluation5.ResultModel
import app.evaluation5.ServiceCallbacks
import app.evaluation5.ServiceListener
import extensions.bindClick
import extensions.makeSnackbar
import extensions.setupVerticalList
import app.flow3.FlowActivityArguments
import app.flowmodel.FlowModel
import injection.ModuleFactory
import modules.DiModule
import app.util3.EvaluationParams
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import inspection3.SaveServiceParams
import inspection3.FormItem as ServiceContent
import inspection3.ServiceItem
import inspection3.ServiceParams
import ui.serviceheader.HeaderBinaryAdapter
import ui.serviceheader.HeaderGalleryAdapter
import ui.serviceheader.HeaderRowAdapter
import ui.serviceheader.HeaderTitleAdapter
import lanvilia.TranslationsWrapper
import dialog.FragmentBindingFactory
import viewmodel.ViewModelDefaults

/**
 * Implements the three callback interfaces so the header delegates registered in onViewCreated,
 * which all receive this fragment, can report image, row and gallery events back here.
 */
class ServiceServiceFragment :
    BaseAnalyticsFragment(R.layout.fragment_service_service),
    ImageCallbacks,
    ServiceCallbacks,
    ServiceListener {

    companion object {
        val module: DiModule = ModuleFactory.module { }
    }

    /**
     * Passed to the result router and to the camera, flow and preview launches, so those screens
     * report analytics under the same section as this one.
     */
    override val analyticsSection: AnalyticsDurationSection = AnalyticsDurationSection.SV_SERVICE

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must happen on a single thread,
     * as it does from the fragment lifecycle callbacks.
     */
    override val viewModel: ServiceViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider(this, ViewModelDefaults, FragmentProvider(this))
    )
    /**
     * binding.get() can return null, so every use below goes through a safe call and silently
     * skips the work when there is no bound view.
     */
    private val binding = FragmentBindingFactory.create(this, ServiceBinding::bind)

    /**
     * Built once on first use and shared by every callback. rootItems holds the items the fragment
     * loaded or saved, while visibleItems and findVisibleItem reflect only what is currently
     * shown.
     */
    val adapter: ServiceItemAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceProvider(this))
    private val resultRouter: EvaluationResultRouter by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ComponentProvider(this))
    private val translations: TranslationsWrapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, TranslationsProvider(this))
    private val analyticsHolder: EvaluationAnalyticsHolder by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ParameterizedProvider(this, ArgumentsProvider(this))
    )
    /**
     * Reads the session on first access; its userId and inspectionId key every load, save and
     * launch in this fragment.
     */
    val evaluationParams: EvaluationParams by lazy { getSession().createEvaluationParams() }

    /**
     * Toggles rows that depend on a yes/no answer. Comparing with == true or == false means a null
     * selection falls through to the other case; for example, with selected null the mileage
     * reason row collapses and the engine exchange row also stays collapsed.
     */
    override fun onImageAction(data: ServiceItem.SelectableItem) {
        // remove or add items under certain listItems
        when (data.translationKey) {
            "service_mileageManipulated_title" -> adapter.setRootItemExpanded(
                listItem = "service_mileageManipulatedReason_title",
                expanded = data.selected == true
            )
            "service_driveBeltChanged_title" -> {
                // Both drive belt detail rows follow the same flag, so they always appear or hide
                // together.
                adapter.setRootItemExpanded(
                    listItem = "service_driveBeltChangeDate_title",
                    expanded = data.selected == true
                )
                adapter.setRootItemExpanded(
                    listItem = "service_driveBeltChangeMileage_title",
                    expanded = data.selected == true
                )
            }
            "service_originalEngine_title" -> adapter.setRootItemExpanded(
                listItem = "service_engineExchangeMileage_title",
                expanded = data.selected == false
            )
        }
    }

    override fun render(viewState: UiMarker) {
        // Dismissed triggers a fresh data load; SUCCESS and VALIDATION_ERROR replace the whole
        // list; Empty does nothing, which lets it serve as a resting state.
        when (viewState) {
            is ServiceViewState.Dismissed -> viewModel.dispatchCommand(
                command = ServiceAction.GetDataAction(
                    params = ServiceParams(
                        userId = evaluationParams.userId,
                        inspectionId = evaluationParams.inspectionId
                    )
                )
            )
            is ServiceViewState.SUCCESS -> displayList(items = viewState.list)
            is ServiceViewState.Empty -> Unit
            // Idle tracks the confirm click first and then asks the view model to continue to
            // image selection for the same inspection.
            ServiceViewState.Idle -> {
                with(analyticsHolder) {
                    tracker.trackEvent(
                        "Service_Service_ConfirmClick",
                        hashMapOf(
                            "inspection_id" to inspectionId,
                            "duration" to AnalyticsDurationSection.SV_SERVICE.name
                        )
                    )
                }
                viewModel.onSelectImage(
                    evaluationParams.inspectionId,
                    evaluationParams.userId
                )
            }
            is ServiceViewState.VALIDATION_ERROR -> {
                // The view can already be gone when a state arrives, in which case the message is
                // dropped but the list is still refreshed.
                view?.let {
                    makeSnackbar(
                        view = it,
                        message = translations.getLabelByName(viewState.translationKey),
                        backgroundColor = R.color.light_pink,
                        textColor = R.color.greyish_brown
                    )?.show()
                }
                displayList(items = viewState.items)
                // Switching to Empty leaves the list as just displayed, because render ignores
                // Empty, and ends the error state.
                viewModel.dispatchCommand(ServiceAction.SetViewStateAction(state = ServiceViewState.Empty()))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is handed to the router first, together with the adapter, so the handling
        // below runs after it.
        resultRouter.processRequest(
            this,
            ResultModel(
                requestCode,
                resultCode,
                data,
                adapter,
                evaluationParams,
                analyticsSection
            )
        )
        // Only this request and result code pair with non-null data goes on to the service book
        // handling; any other result is left to the router alone.
        if (requestCode == 5325 && resultCode == 101 && data != null) {
            data.extras?.let { bundle ->
                val result = (bundle.getSerializable("data") as ArrayList<FlowModel>)
                if (result.isNotEmpty()) {
                    val flowModel = result.first() as FlowModel.SingleFlowModel
                    if (flowModel.translationKey == "service_serviceBook_title") {
                        flowModel.value?.let { value ->
                            adapter.findVisibleItem("service_serviceBook_title")?.let { viewItem ->
                                val item = viewItem.item
                                if (item is ServiceItem.RowSelectItem) {
                                    // The item is changed in place, and refreshItem redraws just
                                    // that row.
                                    item.selectedValue = value.translationKey
                                    adapter.refreshItem(item = viewItem)
                                }
                            }
                            if (value.translationKey == "service_serviceBook_notAvailable") {
                                //there is no service book, no images here
                                adapter.updateHeaderGallery(
                                    null,
                                    adapter.indexOfRootItem("service_serviceBookPictures_title"),
                                    false
                                )
                                //there is no service book so no appointments info here
                                updateBookAppointments("service_serviceBookAppointments_none")
                            } else {
                                //we have a valid service book so we set the images here
                                adapter.updateHeaderGallery(
                                    value.translationKey,
                                    adapter.indexOfRootItem("service_serviceBookPictures_title"),
                                    true
                                )
                                // The appointments row, collapsed while there was no book, is shown
                                // first, so the lookup below finds it.
                                adapter.setRootItemExpanded(listItem = "service_serviceBookAppointments_title", expanded = true)
                                //we clear the appointments value if it was left at none
                                adapter.findVisibleItem("service_serviceBookAppointments_title")?.item?.let { item ->
                                    if (item is ServiceItem.RowSelectItem) {
                                        if (item.selectedValue == "service_serviceBookAppointments_none") {
                                            // the appointments may still be set to none from when the service book was not available
                                            updateBookAppointments(null)
                                        }
                                    }
                                }
                            }
                        }
                    } else if (flowModel.translationKey == "service_serviceBookAppointments_title") {
                        // A null value clears the appointments row, the same as the reset made
                        // when the book becomes available.
                        updateBookAppointments(flowModel.value?.translationKey)
                    }
                    //after any changes possibly made to service book info we check if it was set to valid settings
                    val serviceBookItem =
                        adapter.findVisibleItem("service_serviceBook_title")?.item
                    val serviceBookAppointmentsItem =
                        adapter.findVisibleItem("service_serviceBookAppointments_title")?.item
                    // True unless the row is found with the not-available value, so a hidden or
                    // missing service book row also counts as available.
                    val serviceBookAvailable = (serviceBookItem as? ServiceItem.RowSelectItem)?.selectedValue != "service_serviceBook_notAvailable"
                    // True only for a chosen value other than none or notDueYet; for example,
                    // notDueYet gives false, and the two last-service rows collapse even with a
                    // book present.
                    val serviceBookAppointmentsSet = if (serviceBookAppointmentsItem is ServiceItem.RowSelectItem) {
                        serviceBookAppointmentsItem.selectedValue?.let {
                            it !in setOf("service_serviceBookAppointments_none", "service_serviceBookAppointments_notDueYet")
                        } ?: false
                    } else {
                        false
                    }
                    // The appointments row is shown whenever a book is available, regardless of
                    // its value.
                    adapter.setRootItemExpanded(
                        listItem = "service_serviceBookAppointments_title",
                        expanded = serviceBookAvailable
                    )
                    // The last service date and mileage rows need both an available book and a
                    // real appointments value.
                    adapter.setRootItemExpanded(
                        listItem = "service_lastServiceDate_title",
                        expanded = serviceBookAvailable && serviceBookAppointmentsSet
                    )
                    adapter.setRootItemExpanded(
                        listItem = "service_lastServiceDate_mileage",
                        expanded = serviceBookAvailable && serviceBookAppointmentsSet
                    )
                    // Runs after the collapse above, so the reset goes through rootItems, not
                    // through findVisibleItem, which no longer sees the hidden row.
                    if (!serviceBookAvailable) {
                        // without a service book the appointments are reset to none
                        val index = adapter.indexOfRootItem("service_serviceBookAppointments_title")
                        with(adapter) {
                            // With no loaded items, nothing is reset.
                            if (rootItems.isNotEmpty()) {
                                val header = rootItems[index] as ServiceItem.RowSelectItem
                                header.selectedValue = "service_serviceBookAppointments_none"
                                // Writing the item back and rebuilding the visible list keeps the
                                // none value when the row is shown again later.
                                rootItems[index] = header
                                updateVisibleItems(rootItems)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onItemFailed(hash: String) {
        // Starts the camera again for the failed image's hash, under this fragment's evaluation
        // and analytics section.
        CameraLauncher.launchCameraForNewImage(hash, evaluationParams, this, analyticsSection)
    }

    override fun onImageEvent(header: ServiceItem.RowSelectItem) {
        // A NoOpAction is dispatched before the flow screen opens.
        viewModel.dispatchCommand(ServiceAction.NoOpAction)
        // Builds one FlowModel for the tapped row, with its current selection as value and each
        // content entry as a choosable option.
        val initialRowSelectItems: List<FlowModel> = listOf(
            FlowModel.SingleFlowModel(
                translationKey = header.translationKey,
                value = header.selectedValue?.let {
                    FlowModel.SingleFlowModel(
                        translationKey = it
                    )
                },
                nestedContent = header.content.map {
                    // Every content entry is cast to ValueItem, so a row with any other content
                    // type cannot be opened here.
                    val valueItem = it as ServiceContent.ValueItem
                    if (valueItem.translationKey != "service_serviceBook_notAvailable") {
                        FlowModel.SingleFlowModel(
                            translationKey = valueItem.translationKey
                        )
                    } else {
                        // the not available option is flagged
                        FlowModel.SingleFlowModel(
                            translationKey = valueItem.translationKey,
                            option = 1
                        )
                    }
                }
            )
        )
        // initialTab is the row's own key, matching the single FlowModel built above.
        FlowActivity.Launcher.launch(
            fragment = this,
            data = FlowActivityArguments(
                values = initialRowSelectItems,
                initialTab = header.translationKey,
                analyticsDuration = analyticsSection
            )
        )
    }

    fun updateBookAppointments(
        appointmentsValue: String?
    ) {
        // Only a visible row is updated; if the appointments row is collapsed, the call changes
        // nothing.
        adapter.findVisibleItem("service_serviceBookAppointments_title")?.let { viewItem ->
            val item = viewItem.item
            if (item is ServiceItem.RowSelectItem) {
                item.selectedValue = appointmentsValue
                adapter.refreshItem(item = viewItem)
            }
        }
    }

    override fun onStop() {
        // Only visible ServiceViewItem entries are saved here, so values in collapsed rows are
        // left out of this save.
        val data = adapter.visibleItems
            .filterIsInstance<ServiceViewData.ServiceViewItem>()
            .map { item -> item.item }
        viewModel.onShowPreview(
            SaveServiceParams(
                data = data,
                userId = evaluationParams.userId,
                inspectionId = evaluationParams.inspectionId,
                navigateNext = false
            )
        )
        // The save request is made before super.onStop.
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(analyticsHolder) {
            tracker.trackEvent(
                "Service_ServiceView",
                hashMapOf("inspection_id" to inspectionId)
            )
        }
        // Delegates are registered before the adapter is attached to the RecyclerView, so the
        // first layout can already render every header type.
        adapter.delegatesManager.apply {
            addDelegate(HeaderBinaryAdapter(this@ServiceServiceFragment))
            addDelegate(HeaderRowAdapter(this@ServiceServiceFragment))
            addDelegate(HeaderTitleAdapter())
            addDelegate(HeaderGalleryAdapter(this@ServiceServiceFragment))
        }
        binding.get()?.recyclerView?.let { recyclerView ->
            recyclerView.setupVerticalList(recyclerView.context)
            recyclerView.adapter = adapter
        }
        binding.get()?.button?.let {
            // Unlike onStop, the button saves a copy of every root item, collapsed rows included,
            // and asks to move on.
            bindClick(button = it) {
                viewModel.dispatchCommand(
                    command = ServiceAction.SaveDataAction(
                        params = SaveServiceParams(
                            userId = evaluationParams.userId,
                            inspectionId = evaluationParams.inspectionId,
                            data = adapter.rootItems.toList(),
                            navigateNext = true
                        )
                    )
                )
            }
        }
    }

    /**
     * rootItems is cleared and refilled in place rather than replaced, so code holding the list,
     * like the reset in onActivityResult, sees the new items.
     */
    private inline fun displayList(items: List<ServiceItem>) {
        adapter.rootItems.clear()
        adapter.rootItems.addAll(items)
        adapter.updateVisibleItems(items)
    }

    override fun onItemsLoaded(position: Int, hash: String, images: List<ServiceContent.Image>) {
        // Each image becomes a PreviewItem with the row's hash and id; the tapped position is both
        // the start and the current position, and the preview allows deletion and retakes.
        PreviewActivity.PreviewNavigator.launch(
            fragment = this,
            arguments = PreviewArguments(
                imagePath = images.map { image ->
                    PreviewItem(
                        Uri.parse(image.imagePath),
                        hash,
                        1,
                        true,
                        image.imageId
                    )
                },
                currentPosition = position,
                inspectionId = evaluationParams.inspectionId,
                isDeletable = true,
                isRetakeEnabled = true,
                isService = true,
                initialPosition = position,
                analyticsSection = analyticsSection
            )
        )
    }
}

/*
 * Shows the car-details additional-info form as a RecyclerView list, with a separate delegate for
 * each kind of item. Camera documents, flow-screen selections and row actions change the list held
 * in itemsHolder, and each change is sent to the view model as an UpdateList command. renderState
 * takes the resulting states back, keeps the full list in itemsHolder and gives the adapter only
 * the rows that pass isShowInUi. On pause, the current list is saved as a snapshot keyed by
 * inspection and user id. Confirm sends the adapter's rows to the view model, and a later
 * CloseState runs ConfirmClickCoroutine.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo

import app.inspection.adapter.Co2EmissionDelegate
import app.inspection.adapter.DatePickerDelegate
import app.inspection.adapter.DocumentGalleryDelegate
import app.inspection.adapter.PlainTextDelegate
import app.inspection.adapter.SingleSelectionDelegate
import app.inspection.adapter.YesNoDelegate
import analytics.ScreenAnalyticsInfo
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.base.form.BaseAnalyticsFragment
import app.base.StateMapper
import app.base.UiMarker
import camera.DocumentCameraContract as AdditionalInfoContract
import app.camera.images.CameraArguments
import camera.CameraResultHandler
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featureevaluationcardetails.databinding.FragmentAdditionalInfoBinding
import app.util3.EvaluationParams
import featuremodules.additionalInfoModule
import app.flowmodel.FlowModel
import additionalinfo.ui.AdditionalInfoAdapter
import additionalinfo.ui.AdditionalInfoItemClickHandler
import additionalinfo.ui.AdditionalInfoItemList
import additionalinfo.ui.ConfirmClickCoroutine
import infolist.Co2EmissionOpenAction
import infolist.Co2EmissionRemoveAction
import additionalinfo.ui.DetailTextChangeAction
import infolist.DocumentOpenCameraAction
import infolist.DocumentRemoveAction
import additionalinfo.ui.TitleTextChangeAction
import ui.items.Item as AdditionalInfoItem
import koinmodules.createModule
import koinparams.paramsOf
import kotlinx.coroutines.launch
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.new
import org.koin.core.qualifier.named
import storage.AdditionalInfoSnapshot
import lanvilia.TranslationsWrapper
import viewbinding.viewBinding
import viewutils.bind
import viewutils.makeSnackbar
import viewutils.setupVerticalList
import java.util.UUID

internal class CarDetailsAdditionalInfoFragment :
    BaseAnalyticsFragment(R.layout.fragment_additional_info), AdditionalInfoContract {

    override val durationSection = AnalyticsDurationSection.CD_ADDITIONAL_INFO

    /**
     * Built on first access without synchronization. Its parameters come from evaluationParams, so
     * the first read of viewModel also resolves the session parameters.
     */
    override val viewModel: AdditionalInfoViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        CarDetailsAdditionalInfoViewModelProvider(
            this,
            CarDetailsAdditionalInfoFragmentProvider(this),
            { paramsOf(evaluationParams) }
        )
    )

    val binding = viewBinding(FragmentAdditionalInfoBinding::bind)

    val adapter: AdditionalInfoAdapter by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CarDetailsAdditionalInfoKoinResolverOne(this)
    )

    /**
     * Holds the full item list, including rows hidden from the UI. renderState replaces it with a
     * copy of each ItemsState list, and the camera and flow callbacks change it in place before
     * dispatching it again.
     */
    val itemsHolder: AdditionalInfoItemList by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CarDetailsAdditionalInfoKoinResolverTwo(this)
    )

    private val translations: TranslationsWrapper by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CarDetailsAdditionalInfoTranslationsResolver(this)
    )

    private val analyticsInfo: ScreenAnalyticsInfo by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CarDetailsAdditionalInfoKoinResolverParameterized(this, { paramsOf(evaluationParams.inspectionId) })
    )

    /**
     * Read once from the session on first use. That value then stays fixed for the life of this
     * fragment instance.
     */
    val evaluationParams: EvaluationParams by lazy {
        withSession().evaluationParams()
    }

    companion object {
        /**
         * Factory entries give a new instance on every lookup, while single entries are shared
         * inside the Koin container. The store, the item list and the module therefore keep their
         * state across lookups, but adapters and handlers do not.
         */
        val koinModule = createModule {
            loadKoinModules(additionalInfoModule)
            factory(definition = CarDetailsAdditionalInfoViewModelFactory)
            single { new(::AdditionalInfoStore) }

            factory { new(::AdditionalInfoAdapter) }
            single { new(::AdditionalInfoItemList) }
            factory { new(::AdditionalInfoActionHandler) }
            factory<StateMapper<*, *>>(named<AdditionalInfoStateMapper>()) { new(::AdditionalInfoStateMapper) }

            single { new(::AdditionalInfoModule) }
            factory { new(::AddDocumentHandler) }
        }
    }

    /**
     * filePath.path can be null, and listOfNotNull then turns it into an empty list. The camera's
     * requestCode tells insertFilePaths where to put the path.
     */
    override fun onFileAdded(hash: String, imageId: String, filePath: Uri, requestCode: Int) {
        val updatedItems = itemsHolder.insertFilePaths(
            requestCode, hash, listOfNotNull(filePath.path)
        )
        viewModel.dispatchCommand(AdditionalInfoCommand.UpdateList(updatedItems))
    }

    override fun onFilesAdded(hash: String, filePaths: ArrayList<String>) {
        // Passes -1 as the request code when several paths arrive at once, unlike the single-file
        // callback, which passes the camera's code.
        val updatedItems =
            itemsHolder.insertFilePaths(-1, hash, filePaths)
        viewModel.dispatchCommand(AdditionalInfoCommand.UpdateList(updatedItems))
    }

    /**
     * The file name joins imageId, the text HASH and the hash code of a random UUID. For imageId
     * "doc" this gives something like docHASH-1234, because hashCode can be negative. The camera
     * opens in document mode with gallery and preview turned off, and requestCode is passed on so
     * the result can be matched later.
     */
    override fun openCamera(requestCode: Int, hash: String, imageId: String) {
        CameraActivity.CameraLauncher.launchFromFragment(
            this,
            CameraArguments(
                userId = evaluationParams.userId,
                inspectionId = evaluationParams.inspectionId,
                userKey = hash,
                fileName = "${imageId}HASH${UUID.randomUUID().hashCode()}",
                documentMode = true,
                galleryEnabled = false,
                previewEnabled = false,
                requestCode = requestCode,
                analyticsDurationSection = durationSection
            )
        )
    }

    /**
     * Expects a DocumentListItem whose translationKey equals hash, with requestCode being a valid
     * index into its documents. The list is dispatched even when it is empty.
     */
    override fun removeDocument(requestCode: Int, hash: String) {
        val items = itemsHolder.items
        if (items.isNotEmpty()) {
            val index = items.indexOfFirst { it.translationKey == hash }
            val documentItem = items[index] as AdditionalInfoItem.DocumentListItem
            documentItem.documents.removeAt(requestCode)
            items[index] = documentItem
        }
        viewModel.dispatchCommand(AdditionalInfoCommand.UpdateList(items))
    }

    /**
     * Only ItemsState and ValidationErrorState carry a list, so any other state saves nothing. The
     * save happens before super.onPause runs.
     */
    override fun onPause() {
        val state = viewModel.safeLiveState.value
        if (state != null) {
            val items = when (state) {
                is AdditionalInfoViewState.ItemsState -> state.list
                is AdditionalInfoViewState.ValidationErrorState -> state.items
                else -> null
            }
            if (items != null) {
                val params = viewModel.evaluationParams
                viewModel.storage.save(
                    AdditionalInfoSnapshot(params.inspectionId, params.userId, viewModel.toStoredItems(items))
                )
            }
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the view event, tagged with the inspection id from analyticsInfo.
        analyticsInfo.tracker.logEvent(
            "CarDetails_AdditionalInfoView",
            hashMapOf("inspection_id" to analyticsInfo.inspectionId)
        )
        // The delegates are registered before the adapter is attached to the RecyclerView below.
        // Each action or handler wraps this fragment, so row events come back here.
        with(adapter.delegateManager) {
            addDelegate(
                Co2EmissionDelegate(
                    Co2EmissionRemoveAction(this@CarDetailsAdditionalInfoFragment),
                    Co2EmissionOpenAction(this@CarDetailsAdditionalInfoFragment)
                )
            )
            addDelegate(YesNoDelegate(FragmentResultObserver(this@CarDetailsAdditionalInfoFragment)))
            addDelegate(PlainTextDelegate(TitleTextChangeAction(this@CarDetailsAdditionalInfoFragment)))
            addDelegate(
                DocumentGalleryDelegate(
                    DocumentOpenCameraAction(this@CarDetailsAdditionalInfoFragment),
                    DocumentRemoveAction(this@CarDetailsAdditionalInfoFragment)
                )
            )
            addDelegate(DatePickerDelegate(DetailTextChangeAction(this@CarDetailsAdditionalInfoFragment)))
            addDelegate(SingleSelectionDelegate(AdditionalInfoItemClickHandler(this@CarDetailsAdditionalInfoFragment)))
        }
        // If the binding is not available, the list is left without a layout manager or an
        // adapter.
        binding.value?.rvAdditionalInfo?.let { recyclerView ->
            recyclerView.setupVerticalList(recyclerView.context)
            recyclerView.adapter = adapter
        }
        // Sends a mutable copy of the adapter's current list. Because renderState submits filtered
        // lists, this copy holds only the rows that pass isShowInUi, not the hidden ones kept in
        // itemsHolder.
        binding.value?.btnConfirm?.bind {
            viewModel.dispatchCommand(
                AdditionalInfoCommand.ConfirmAction(this@CarDetailsAdditionalInfoFragment.adapter.currentList.toMutableList())
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Camera results are handed to CameraResultHandler first, whatever the request code.
        CameraResultHandler.handle(this, requestCode, resultCode, data)

        // Selections returned from the flow screen are applied to the matching single selection items
        if (requestCode == 5325 && resultCode == 101 && data != null) {
            val extras = data.extras ?: return
            val recyclerItems = extras.getSerializable("data") as ArrayList<FlowModel>
            // Each FlowModel is cast to SingleFlowModel and paired with its nested model's
            // translationKey, which is null when there is no nested model.
            val updatedItems = recyclerItems.map {
                Pair(it.translationKey, (it as FlowModel.SingleFlowModel).nestedModel?.translationKey)
            }
            val items = itemsHolder.items
            if (items.isNotEmpty()) {
                var newInventoryType: String? = null
                updatedItems.forEach {
                    // Keeps the last inventory type chosen, so the owners row can be adjusted
                    // after the loop.
                    if (it.first == "additionalInfo_inventoryType_title") newInventoryType = it.second

                    val index = items.indexOfFirst { item -> item.translationKey == it.first }
                    val inventoryItem = items[index] as AdditionalInfoItem.SingleSelectionListItem
                    // If no option's key matches, indexOfFirst returns -1, and currentSelected
                    // becomes -1.
                    val newSelected = inventoryItem.singleSelectionList.indexOfFirst { selectedItem -> it.second == selectedItem.translationKey }
                    val newSelectedValue = inventoryItem.copy(currentSelected = newSelected)

                    items[index] = newSelectedValue
                }
                // When the inventory type is additionalData_inventory_new_title, the owners row
                // selects its option with key "0" and is marked valid. Any other type keeps the
                // owners selection but sets invalidSelection to true. The indices check skips the
                // case where no owners row is found (-1), and the safe cast skips a row of another
                // kind.
                newInventoryType?.let { inventoryType ->
                    val ownersItemIndex =
                        items.indexOfFirst { owners -> owners.translationKey == "additionalInfo_totalOwners_title" }
                    if (items.indices.contains(ownersItemIndex)) {
                        val newinventoryItem =
                            items[ownersItemIndex] as? AdditionalInfoItem.SingleSelectionListItem
                        newinventoryItem?.let { newInventoryItem ->
                            items[ownersItemIndex] = if (inventoryType == "additionalData_inventory_new_title") {
                                val newIndex =
                                    newInventoryItem.singleSelectionList.indexOfFirst { inventoryItem -> inventoryItem.translationKey == "0" }
                                newInventoryItem.copy(currentSelected = newIndex, invalidSelection = false)
                            } else newInventoryItem.copy(invalidSelection = true)
                        }
                    }
                }
                viewModel.dispatchCommand(AdditionalInfoCommand.UpdateList(items))
            } else {
                // With an empty list, that empty list is still dispatched.
                viewModel.dispatchCommand(AdditionalInfoCommand.UpdateList(items))
            }
        }
    }

    override fun renderState(viewState: UiMarker) {
        // The cast assumes every state given to this fragment is an AdditionalInfoViewState.
        when (val state = viewState as AdditionalInfoViewState) {
            is AdditionalInfoViewState.ItemsState -> {
                // Only ItemsState updates itemsHolder, and it stores a copy, so later in-place
                // edits do not change state.list.
                itemsHolder.items = ArrayList(state.list)
                adapter.submitList(state.list.filter { it.isShowInUi() })
            }
            is AdditionalInfoViewState.ValidationErrorState -> {
                // Shows the translated validation message in a snackbar, then shows the state's
                // rows. itemsHolder is left unchanged.
                view?.makeSnackbar(
                    translations.getLabelByName(state.translationKey),
                    R.color.light_pink,
                    R.color.greyish_brown
                )?.show()
                adapter.submitList(state.items.filter { it.isShowInUi() })
            }
            is AdditionalInfoViewState.BackState -> {}
            AdditionalInfoViewState.CloseState -> {
                // The rows are confirmed: the page goes on (the electric car page, or back to the overview).
                viewModel.viewModelScope.launch {
                    ConfirmClickCoroutine(viewModel).invoke(this)
                }
            }
            else -> {}
        }
    }
}

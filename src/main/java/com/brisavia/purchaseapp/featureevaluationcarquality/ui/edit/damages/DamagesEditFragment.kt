/*
 * Edits one damage record on a list screen. When the state is LoadingState it asks the view model
 * for the record's details, and it fills the adapter only on the first SuccessState that finds it
 * empty. Row taps start FlowActivity or PreviewActivity. Their results come back in
 * onActivityResult, where the helpers read adapter.items and call back into the fragment through
 * small function objects. The action button checks the rows, then either sends save parameters to
 * resetDamages or shows an error row. The adapter, the helpers and the view model are all created
 * lazily from this fragment.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.NavArgsLazy
import app.base.BaseMvpFragment
import app.damage2.PreviewArguments
import app.damage2.PreviewItem
import app.damages.edit.DamageListHelper
import app.damages.edit.DamagesEditExtras
import app.damages.edit.DamagesEditSupport
import app.damages.edit.StartRetakeFunction
import app.damages.edit.UpdateListFunction
import app.damages.edit.UpdatePhotosFunction
import app.damages.edit.UpdatePhotosFunctionB
import app.damages.edit.UpdatePhotosFunctionC
import app.flow3.FlowActivityArguments
import app.options.EditItemListener
import app.ui.compose.click
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.VehicleImagePart
import app.flowmodel.FlowModel
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import com.brisavia.purchaseapp.featureevaluationcarquality.databinding.FragmentDamagesEditBinding
import dialog.FragmentBindingFactory
import inspection5.DamageItem
import inspection5.EditGetParams
import kotlin.LazyThreadSafetyMode
import app.bundle.BundleFactory
import app.damages.edit.setListener
import app.damages.edit.showError
import org.koin.core.module.Module
import org.koin.dsl.module

class DamagesEditFragment : BaseMvpFragment<DamagesEditViewModel, DamagesEditState>(R.layout.fragment_damages_edit),
    EditItemListener {
    /**
     * binding.get() may return null, so every use of the binding is null-safe.
     */
    private val binding = FragmentBindingFactory.create(this, FragmentDamagesEditBinding::bind)
    /**
     * adapter.items is the one list of rows that the helpers, the view model and the save check
     * all read; it is created under SYNCHRONIZED.
     */
    private val adapter: DamagesEditSupport by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DamagesEditKoinGetFirst(this)
    )
    private val pickerHelper: DamageListHelper by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DamagesEditKoinGetSecond(this)
    )
    private val galleryHelper: DamagesEditExtras by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DamagesEditKoinGetThird(this)
    )

    /**
     * The same instance is returned from getModel, so the base class and this fragment share one
     * view model.
     */
    private val viewModel: DamagesEditViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        DamagesEditViewModelCreator(this, BundleFactory, DamagesEditFragmentProvider(this))
    )

    /** The rows and the view model, as the result callbacks (UpdateListFunction) reach them. */
    internal val itemsAdapter: DamagesEditSupport get() = adapter
    internal val editViewModel: DamagesEditViewModel get() = viewModel

    /**
     * Only onItemSelected reads these lazy args; the other methods parse the arguments bundle
     * again and stop when it is null.
     */
    private val args: DamagesEditFragmentArgs by NavArgsLazy(
        DamagesEditFragmentArgs::class,
        DamagesEditArgumentsProvider(this)
    )

    /**
     * The adapter row is replaced first, then the whole adapter list goes to the view model; the
     * other order would send the list as it was before the change.
     */
    internal fun updatePhotos(item: DamageItem.PhotoItem) {
        adapter.updatePhotoItem(item)
        viewModel.updateItems(adapter.items)
    }

    /**
     * Returns without starting anything when the fragment has no arguments. The flow has a single
     * path model, and the same key serves as its translation key and its header.
     */
    override fun onGalleryClicked(data: DamageItem.PhotoItem) {
        val fragment = this
        val bundle = fragment.arguments ?: return
        val arguments = DamagesEditFragmentArgs.fromBundle(bundle)
        val flowModels = listOf(
            FlowModel.PathFlowModel(
                translationKey = "damages_more_photo_question",
            )
        )
        FlowActivity.Launcher.start(
            fragment,
            FlowActivityArguments(
                flowModels = flowModels,
                headerKey = "damages_more_photo_question",
                analyticsSectionKey = arguments.analyticsSectionKey,
            )
        )
    }

    override fun onGalleryImageClicked(data: DamageItem.PhotoItem, position: Int) {
        val fragment = this
        val bundle = fragment.arguments ?: return
        val arguments = DamagesEditFragmentArgs.fromBundle(bundle)
        // Each photo becomes one preview page with the GENERAL part label, and its hash goes with
        // it.
        val items = data.data.map {
            PreviewItem(
                uri = Uri.parse(it.imagePath) ?: Uri.EMPTY,
                label = VehicleImagePart.GENERAL.rawValue,
                isPortrait = true,
                isCgns = true,
                imageHash = it.hash
            )
        }
        // The tapped index is passed as both position and galleryItemPosition.
        PreviewActivity.Launcher.start(
            fragment,
            PreviewArguments(
                items = items,
                showHintMessage = true,
                showPageNumber = true,
                position = position,
                inspectionId = arguments.inspectionId,
                galleryItemPosition = position,
                analyticsSectionKey = arguments.analyticsSectionKey,
            )
        )
    }

    override fun renderViewState(viewState: DamagesEditState) {
        when (viewState) {
            // Loading starts the fetch with the inspection, user and entity ids from the
            // arguments; without arguments nothing is fetched.
            DamagesEditState.LoadingState -> {
                val fragment = this
                fragment.arguments?.let { bundle ->
                    val arguments = DamagesEditFragmentArgs.fromBundle(bundle)
                    fragment.viewModel.getDamagesDetails(
                        EditGetParams(
                            arguments.inspectionId,
                            arguments.userId,
                            arguments.entityId
                        )
                    )
                }
            }

            DamagesEditState.ErrorState -> {
            }

            // Dismissal closes the whole host activity, not just this fragment.
            DamagesEditState.DismissedState -> {
                activity?.finish()
            }

            is DamagesEditState.SuccessState -> {
                // Rows and the picker are set up only while the adapter is empty, so a later
                // SuccessState leaves the user's edited rows untouched.
                if (adapter.items.isEmpty()) {
                    adapter.setItems(viewState.damagesData.data)
                    pickerHelper.setupDamagePicker(viewState.damagesData)
                }
            }
        }
    }

    override fun getModel(): DamagesEditViewModel = viewModel


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result first sets the state to ErrorState, which renderViewState handles with no
        // action, before any rows are updated.
        viewModel.liveState.setValue(DamagesEditState.ErrorState)

        when (requestCode) {
            // Result of a flow: either picker selections or new photos
            5325 -> {
                // The cast gives null when the extra is missing or is not a List, and the result
                // is then ignored.
                val result = data?.getSerializableExtra("data") as? List<*>
                if (result != null) {
                    // The type of the first element picks the path: SingleFlowModel entries update
                    // the picker rows, and anything else is treated as photo items.
                    if (result.first() is FlowModel.SingleFlowModel) {
                        pickerHelper.updateDamagesListFromPickerSelection(
                            itemsList = result,
                            items = adapter.items,
                            updateDamageList = UpdateListFunction(this@DamagesEditFragment)
                        )
                    } else {
                        galleryHelper.updatePhotosFromDamagePhotoItemSelection(
                            list = result,
                            items = adapter.items,
                            updatePhotos = UpdatePhotosFunction(this@DamagesEditFragment)
                        )
                    }
                }
            }
            // Replaced photo from the preview
            673 -> galleryHelper.updatePhotosFromPreview(
                resultCode = resultCode,
                resultIntent = data,
                items = adapter.items,
                updatePhotos = UpdatePhotosFunctionC(this@DamagesEditFragment)
            )
            // Retake or delete requested from the preview
            912 -> galleryHelper.handleRetakeOptionResult(
                items = adapter.items,
                startRetakeFlow = StartRetakeFunction(this@DamagesEditFragment),
                deletePhotos = UpdatePhotosFunctionB(this@DamagesEditFragment),
                resultCode = resultCode,
                resultIntent = data
            )
        }
    }

    override fun onItemSelected(item: DamageItem.PickerItem) {
        val fragment = this
        // The helper returns null when the picked option needs no flow, and then nothing starts.
        val flowArguments = pickerHelper.getFlowArgumentsFromSelectedOption(
            items = adapter.items,
            pickedItem = item,
            analyticsSectionKey = args.analyticsSectionKey
        )

        flowArguments?.let { flowActivityArguments ->
            FlowActivity.Launcher.start(
                fragment,
                flowActivityArguments
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is set before the adapter is attached, so the first bound rows already
        // report taps to this fragment.
        adapter.setListener(this@DamagesEditFragment)
        binding.get()?.recyclerView?.adapter = adapter

        // The save click handler is installed only when the fragment has arguments.
        arguments?.let { DamagesEditFragmentArgs.fromBundle(it) }?.let { arguments ->
            binding.get()?.actionButton?.click {
                // A general damage needs no photos, any other damage needs at least one
                when {
                    // For example, a picker row with value "damage-general-general" passes with no
                    // photos. A row with any other value passes only if the first PhotoItem has at
                    // least one photo. With no PhotoItem at all, the check fails and the error is
                    // shown.
                    adapter.items.filterIsInstance<DamageItem.PickerItem>().any {
                        it.value == GENERAL_DAMAGE_TYPE || it.value == FALLBACK_TYPE
                    } || (adapter.items.filterIsInstance<DamageItem.PhotoItem>()
                        .firstOrNull()?.data?.isNotEmpty() ?: false) -> {

                        val saveParams = pickerHelper.getDamageFromSelection(
                            items = adapter.items,
                            arguments = arguments
                        )
                        // The save parameters are built from the current rows plus the parsed
                        // arguments.
                        viewModel.resetDamages(saveParams)
                    }
                    else -> {
                        // The error is shown as part of the list, through the adapter, rather than
                        // as a dialog.
                        adapter.showError(
                            headerKey = imageRequiredErrorHeader,
                            messageKey = imageRequiredErrorMessage
                        )
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The Koin module for this screen, whose definitions DamagesEditModule adds.
         */
        @JvmField
        val screenKey: Module = module { DamagesEditModule(this) }

        /**
         * The prefixed and unprefixed forms of the general damage value are both accepted by the
         * save check.
         */
        private const val GENERAL_DAMAGE_TYPE = "global.damages.damage-general-general"
        private const val FALLBACK_TYPE = "damage-general-general"

        /**
         * Translation keys, not literal text, for the missing-photo error header and message.
         */
        private const val imageRequiredErrorHeader = "damages_damagePictures_title"
        private const val imageRequiredErrorMessage = "damages_detailsMissing_error_message"
    }
}

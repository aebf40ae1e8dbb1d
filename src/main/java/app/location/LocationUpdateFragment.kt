/*
 * Shows a bottom sheet where a branch's location rows can be edited and saved. Each view state
 * passed to render drives the screen: LoadBranch asks the view model for the branch named in the
 * arguments, ShowItems or BranchLoaded fill AddressListAdapter, and the action button sends the
 * adapter's current rows to validate. A Submit state starts the button's loading and sends the
 * rows to updateLocation, and Saved or ShowSubmitError stop that loading. Koin supplies the view
 * model, location manager, translations and tracker, and locationModule declares how they are
 * built.
 */
package app.location

import android.app.Dialog
import android.content.Context
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.address.FindAddressFragment
import app.base.sheet.BaseBottomSheetFragment
import app.base.UiMarker
import app.binding.viewBinding
import viewbinding.getValue
import app.di.fragmentParameters
import app.feature.phone.AddressListAdapter
import app.location.LocationUpdateViewState.BranchLoaded
import app.location.LocationUpdateViewState.ItemsValidated
import app.location.LocationUpdateViewState.LoadBranch
import app.location.LocationUpdateViewState.PermissionDenied
import app.location.LocationUpdateViewState.RequestLocation
import app.location.LocationUpdateViewState.ShowError
import app.location.LocationUpdateViewState.ShowItems
import app.location.LocationUpdateViewState.ShowPermissionPrompt
import app.location.LocationUpdateViewState.ShowSubmitError
import app.location.LocationUpdateViewState.Submit
import app.location.domain.GetBranchUseCase
import app.location2.PhoneValidationHelper
import app.location.domain.UpdateLocationUseCase
import app.location.domain.ValidateLocationUseCase
import app.tracking3.TrackerHolder
import app.ui.compose.addDivider
import app.ui.compose.bindClick
import app.ui.compose.hideProgress
import app.ui.compose.makeSnackbar
import app.ui.compose.showMessage
import app.ui.compose.showRecycler
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelocation.databinding.FragmentCreateLocationBinding
import com.brisavia.purchaseapp.featurelocation.ui.util.EvaLocationManager
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.stateViewModel
import org.koin.dsl.module
import lanvilia.TranslationsWrapper

class LocationUpdateFragment : BaseBottomSheetFragment(R.layout.fragment_create_location) {

    /**
     * The view model is built with fragmentParameters(this), and Koin's stateViewModel gives it a
     * saved state handle.
     */
    private val viewModel: LocationViewModel by stateViewModel { fragmentParameters(this) }
    private val binding by viewBinding(FragmentCreateLocationBinding::bind)
    private val translations: TranslationsWrapper by inject()
    private val locationManager: EvaLocationManager by inject()
    private val analyticsTracker: TrackerHolder by inject()
    /**
     * Tapping an address opens FindAddressFragment for that address, and the address it returns is
     * passed to onAddressFound, so edits to a row go through the view model rather than straight
     * into the list.
     */
    val adapter = AddressListAdapter(translationsWrapper = translations, addressClickListener = { address ->
        FindAddressFragment.show(this, address) { foundAddress ->
            viewModel.onAddressFound(foundAddress)
        }
    })

    /**
     * The pan mode is set in the show listener, once the dialog's window exists, so that an open
     * keyboard pans the sheet instead of resizing it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            requireDialog().window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        return dialog
    }

    /**
     * The base sheet gets this same view model instance as its model.
     */
    override val model get() = viewModel

    override fun render(viewState: UiMarker) {
        when (viewState) {
            LoadBranch -> {
                // The branch id comes from the bundle that LocationUpdateLauncher.show sets; if
                // the sheet has no arguments at all, this throws instead of loading.
                val branchId = arguments?.getInt(BRANCH_ID) ?: error("No branch id")
                viewModel.getData(branchId)
            }

            is ShowItems -> {
                binding?.let {
                    hideProgress(it.progressBar)
                    showRecycler(it.recyclerView)
                }
                // ShowItems and BranchLoaded both hide the progress bar, show the list and replace
                // the adapter's rows.
                adapter.submitList(viewState.items)
            }

            Submit -> {
                // The loading state started here stays on until a Saved or ShowSubmitError state
                // stops it.
                binding?.actionButton?.startLoading()
                // What is sent to the view model is the list the adapter currently holds,
                // including edits made in the sheet.
                adapter.currentList?.let { viewModel.updateLocation(it) }
            }

            RequestLocation -> {
                requireActivity().also {
                    // The current activity is passed in because checking location settings needs
                    // it.
                    locationManager.checkLocationSettings(
                        activity = it,
                    )
                }
            }

            ShowError -> {
                view?.showMessage(
                    translations.getLabel(TRANSLATION_COMMON_ERROR_MESSAGE)
                )
            }

            ShowPermissionPrompt -> {
                showPermissionPrompt()
            }

            ShowSubmitError -> {
                view?.showMessage(
                    translations.getLabel(TRANSLATION_COMMON_ERROR_MESSAGE)
                )
                // the save ended: the button can be tapped again
                binding?.actionButton?.stopLoading()
            }

            is BranchLoaded -> {
                binding?.let {
                    hideProgress(it.progressBar)
                    showRecycler(it.recyclerView)
                }
                adapter.submitList(viewState.items)
            }

            PermissionDenied -> {
                // A denied permission gets a pink snackbar with red text instead of the plain
                // message used for the error states.
                view?.makeSnackbar(
                    message = translations.getLabel("location_permission_not_granted_error"),
                    backgroundResId = R.color.faded_pink,
                    textColorResId = R.color.faded_red,
                )
            }

            LocationUpdateViewState.Saved -> {
                // The save ended. The rows were validated in place before they were sent, so drawing them again shows
                // the saved values without the errors of an earlier try.
                binding?.actionButton?.stopLoading()
                adapter.notifyDataSetChanged()
            }

            is ItemsValidated -> {
                // The validated rows replace the list, so any errors found show on their rows; the
                // button's loading is left unchanged here.
                viewState.items.also { adapter.submitList(it) }
            }
        }
    }

    override fun onStop() {
        // Keeps the edited items so they can be restored later
        adapter.currentList?.also {
            // The save happens before super.onStop, while the adapter still holds the edited rows.
            viewModel.saveViewState(items = it)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.headerText?.text = translations.getLabel(TRANSLATION_LOCATION_UPDATE_HEADER_TEXT)
        binding?.subHeaderText?.text =
            translations.getLabel(TRANSLATION_LOCATION_UPDATE_SUBHEADER_TEXT)
        binding?.actionButton?.setTranslationKey(
            translations.getLabel(TRANSLATION_LOCATION_UPDATE_CONFIRM_BUTTON)
        )
        binding?.recyclerView?.apply {
            // The qualified this is needed because inside apply, adapter would otherwise mean the
            // RecyclerView's own property.
            adapter = this@LocationUpdateFragment.adapter
            addDivider(context = context)
        }
        binding?.backButton?.setOnClickListener {
            dismiss()
        }
        binding?.actionButton?.bindClick {
            // A tap only asks for validation; saving starts later, when a Submit state arrives.
            adapter.currentList?.also { items ->
                viewModel.validate(items)
            }
        }
        // The location manager observes the fragment's lifecycle, so it gets this fragment's
        // lifecycle events.
        lifecycle.addObserver(locationManager)
        // One EditBranch event is tracked each time the view is created, with label set to
        // sampleApp.
        analyticsTracker.tracker.track(
            TRACK_NAME_LOCATION_EDIT,
            hashMapOf(TRACK_PARAM_LABEL_KEY to TRACK_PARAM_LABEL_VALUE)
        )
    }

    object LocationUpdateLauncher {

        /**
         * The sheet is added to the parent fragment's own fragment manager, so it sits beside the
         * parent rather than inside it, under the tag UPDATE_LOCATION.
         */
        fun show(parentFragment: Fragment, branchId: Int) {
            LocationUpdateFragment().apply {
                arguments = bundleOf(BRANCH_ID to branchId)
                show(
                    parentFragment.parentFragmentManager,
                    LOCATION_UPDATE_TAG
                )
            }
        }
    }

    companion object {

        private const val BRANCH_ID = "branchId"
        private const val LOCATION_UPDATE_TAG = "UPDATE_LOCATION"
        private const val TRANSLATION_COMMON_ERROR_MESSAGE = "common_error_message"
        private const val TRANSLATION_LOCATION_UPDATE_HEADER_TEXT = "location_update_header_text"
        private const val TRANSLATION_LOCATION_UPDATE_SUBHEADER_TEXT = "location_update_subHeader_text"
        private const val TRANSLATION_LOCATION_UPDATE_CONFIRM_BUTTON = "location_update_confirm_button"
        private const val TRACK_NAME_LOCATION_EDIT = "EditBranch"
        private const val TRACK_PARAM_LABEL_KEY = "label"
        private const val TRACK_PARAM_LABEL_VALUE = "sampleApp"

        /**
         * Each single is built once and then shared, while each factory builds a new object every
         * time it is requested.
         */
        val locationModule = module {
            single { GetBranchUseCase(get()) }

            single { UpdateLocationUseCase(get()) }

            single { ValidateLocationUseCase(get()) }

            // LocationManager is read from the system service through the Koin Android context
            // each time it is requested.
            factory { androidContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager }

            single(definition = EvaLocationManagerDefinition)

            factory { LocationItemsMapper() }

            factory { LocationStateMapper(get()) }

            factory { PhoneValidationHelper(get()) }

            factory { TrackerHolder(get()) }

            // The eight constructor arguments are resolved by type; the three use cases are named
            // explicitly, and the rest come from the other definitions that match each parameter's
            // type.
            viewModel { LocationViewModel(get(), get<GetBranchUseCase>(), get<UpdateLocationUseCase>(), get(), get(), get<ValidateLocationUseCase>(), get(), get()) }
        }
    }
}

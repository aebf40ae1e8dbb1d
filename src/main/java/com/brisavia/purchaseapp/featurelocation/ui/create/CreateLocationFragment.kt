/*
 * Shows a bottom sheet that lists address form fields in a RecyclerView and updates it from the
 * states the LocationCreateViewModel renders; Koin builds that view model with this fragment as
 * its parameter. render turns each CreateLocationState into a UI step: loading data at the start,
 * showing items, checking location settings, creating the location from the adapter's list, or
 * posting a result and navigating back. The action button starts its loading indicator before
 * createLocation and stops it on FailureState. onStop passes the adapter's list back to the view
 * model, and EvaLocationManager becomes a lifecycle observer once the view exists.
 */
package com.brisavia.purchaseapp.featurelocation.ui.create

import app.feature.phone.AddressListAdapter
import app.address.FindAddressFragment
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.base.sheet.BaseBottomSheetFragment
import app.feature.phone.currentList
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelocation.databinding.FragmentCreateLocationBinding
import com.brisavia.purchaseapp.featurelocation.ui.util.EvaLocationManager
import location.ui.CallbackAdapter
import location.ui.ConfirmClickListener
import location.ui.DialogShowListener
import location.ui.ValidateItemsFunction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import lanvilia.TranslationsWrapper
import viewbinding.viewBinding
import views.addDivider
import views.bindValidated
import views.hide
import views.makeSnackbar
import views.show
import views.showMessage

class CreateLocationFragment : BaseBottomSheetFragment(contentLayoutId) {

    /**
     * parametersOf(this) supplies the Fragment that DiModuleDefinition destructures and uses to
     * build ActivityProvider from requireActivity().
     */
    internal val viewModel by viewModel<LocationCreateViewModel> { parametersOf(this) }
    private val binding by viewBinding(FragmentCreateLocationBinding::bind)
    private val translations by inject<TranslationsWrapper>()
    private val locationManager by inject<EvaLocationManager>()
    /**
     * The car-details host is checked before the root host. The result is null when the activity
     * is missing or neither container is in its view tree, and then the navigate call in render is
     * skipped.
     */
    private val navHostLookup: NavController? by lazy {
        activity?.run {
            when {
                findViewById<View>(R.id.navHostCarDetailsFragment) != null -> {
                    findNavController(R.id.navHostCarDetailsFragment)
                }
                findViewById<View>(R.id.navRootHostFragment) != null -> {
                    findNavController(R.id.navRootHostFragment)
                }
                else -> null
            }
        }
    }

    /**
     * Tapping an address row opens FindAddressFragment for that address, with a CallbackAdapter
     * that wraps this fragment.
     */
    val adapter =
        AddressListAdapter(translations) { address ->
            FindAddressFragment.show(
                host = this@CreateLocationFragment,
                address = address,
                callback = CallbackAdapter(this@CreateLocationFragment)
            )
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogShowListener(this))
        return dialog
    }

    override val model: app.base.sheet.BaseViewModel get() = viewModel

    override fun render(viewState: UiMarker) {
        when (viewState) {

            CreateLocationState.InitialState -> {
                viewModel.getData()
            }

            CreateLocationState.LoadingState -> {
                // An empty Bundle is posted under this key before navigating, so a listener
                // registered for "CreateLocationFragmentResult" is notified.
                setFragmentResult("CreateLocationFragmentResult", Bundle(0))
                navHostLookup?.navigate(
                    ActionOnlyNavDirections(R.id.navigate_back_to_locations_fragment)
                )
            }

            CreateLocationState.FailureState -> {
                view?.showMessage(translations.getLabel("common_error_message"))
                // This stops the loading indicator that DismissedState started on the action
                // button.
                binding?.actionButton?.stopLoading()
            }

            CreateLocationState.IdleState -> {
                // The snackbar text is the permission-not-granted label, tinted from faded_pink to
                // faded_red.
                view?.makeSnackbar(
                    translations.getLabel("location_permission_not_granted_error"),
                    colorResFrom = R.color.faded_pink,
                    colorResTo = R.color.faded_red
                )
            }

            is CreateLocationState.RestoreState -> {
                binding?.run {
                    progressBar.hide()
                    recyclerView.show()
                }
                adapter.submitList(viewState.items)
            }

            is CreateLocationState.SuccessState -> {
                binding?.run {
                    progressBar.hide()
                    recyclerView.show()
                }
                adapter.submitList(viewState.items)
            }

            is CreateLocationState.ValidationFailedState -> {
                // Only the list is resubmitted, so the progress bar and recycler visibility stay
                // as they were.
                adapter.submitList(viewState.items)
            }

            CreateLocationState.EmptyState -> {
                // requireActivity() throws if the fragment is not attached to an activity at this
                // point.
                locationManager.checkLocationSettings(requireActivity())
            }

            CreateLocationState.DismissedState -> {
                binding?.actionButton?.startLoading()
                // When currentList is null, createLocation is not called and the button keeps
                // showing its loading state.
                adapter.currentList?.let {
                    viewModel.createLocation(it)
                }
            }
        }
    }

    override fun onStop() {
        // The list on screen is handed to savePreviousState before super.onStop(), and nothing is
        // saved when currentList is null.
        adapter.currentList?.let {
            viewModel.savePreviousState(it)
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            recyclerView.adapter = adapter
            recyclerView.addDivider(recyclerView.context)
            backButton.setOnClickListener(
                ConfirmClickListener(this@CreateLocationFragment)
            )
            actionButton.bindValidated(
                ValidateItemsFunction(this@CreateLocationFragment)
            )
        }
        // Because this runs in onViewCreated, the manager is added as an observer each time the
        // view is created.
        lifecycle.addObserver(locationManager)
    }

    /** Closes the sheet (its back button). */
    fun O() = dismiss()

    companion object {
        private const val contentLayoutId = R.layout.fragment_create_location
        val diModule = module(moduleDeclaration = DiModuleDefinition)
    }
}

package app.address

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.adapter.PlaceSuggestion.CurrentLocation
import app.address.adapter.PlaceSuggestion.SuggestionItem
import app.address.adapter.SuggestionAdapterDelegates
import app.binding.viewBinding
import app.data.address.GetAddressInfoParams
import app.model.contact.FormField
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.featurelocation.ui.util.EvaLocationManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FindAddressBinding
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import viewbinding.getValue

/**
 * The address search sheet (layout find_address), opened from the location forms' address row: typed text lists the
 * Places suggestions (PlaceQueryListener), a picked suggestion fills the street, postal code and city from the place's
 * address, and locate-me (LocateMeLambda, then LocationObserver) fills them from the device's location. Confirming
 * (ConfirmAddressLambda), once each field is filled, hands the address to the opener.
 */
class FindAddressFragment : BottomSheetDialogFragment(R.layout.find_address) {

    val binding by viewBinding(FindAddressBinding::bind)

    /** The sheet's view model (AddressViewModel through PlacesViewModelFactory, which takes this sheet). */
    val viewModel: Lazy<AddressViewModel> = lazy { get<AddressViewModel> { parametersOf(this) } }

    private val locationManager: EvaLocationManager by inject()

    private val locationObserver by lazy { LocationObserver(this) }

    private val suggestions = SuggestionAdapterDelegates { placeId -> showPlace(placeId) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply { setOnShowListener(BottomSheetShowListener(this@FindAddressFragment)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        (arguments?.getSerializable(ADDRESS) as? FormField.Address)?.let { address ->
            binding.tvStreet.setText(address.street)
            binding.tvPostalCode.setText(address.zipCode)
            binding.tvCity.setText(address.city)
        }
        binding.suggestions.layoutManager = LinearLayoutManager(view.context)
        binding.suggestions.adapter = suggestions
        val queries = PlaceQueryListener(this)
        binding.searchField.doAfterTextChanged { text -> if (!text.isNullOrBlank()) queries.accept(text.toString()) }
        binding.buttonLocateMe.setOnClickListener(LocateMeLambda(AddressViewHelper(), binding, this))
        binding.buttonConfirm.setOnClickListener(ConfirmAddressLambda(AddressViewHelper(), binding, this))
        lifecycle.addObserver(locationManager)
        viewModel.value.liveState.observe(viewLifecycleOwner) { render(it as LocationState) }
    }

    private fun render(state: LocationState) {
        when (state) {
            is LocationState.PLACES_SUGGESTION_SUCCESS -> {
                suggestions.items = state.items.map { SuggestionItem(it.address, it.placeId.orEmpty()) } + CurrentLocation
                suggestions.notifyDataSetChanged()
            }
            is LocationState.LOCATION_ADDRESS_SUCCESS -> {
                AddressViewHelper.hideProgress(binding)
                binding?.tvStreet?.setText(state.locationAddress.street.orEmpty())
                binding?.tvPostalCode?.setText(state.locationAddress.zipCode.orEmpty())
                binding?.tvCity?.setText(state.locationAddress.city.orEmpty())
            }
            // the location permissions were granted: the device's last location is looked up (LocationObserver)
            LocationState.CancelledState -> {
                locationManager.fetchLastKnownLocation()
                locationManager.lastKnownLocation.removeObserver(locationObserver)
                locationManager.lastKnownLocation.observe(viewLifecycleOwner, locationObserver)
            }
            LocationState.ErrorState, LocationState.EmptyState -> AddressViewHelper.hideProgress(binding)
            else -> Unit
        }
    }

    /** A picked suggestion: the place's address fills the fields. */
    private fun showPlace(placeId: String) {
        binding?.progressBar?.visibility = View.VISIBLE
        with(viewModel.value) {
            subscribeState(getAddressInfoUseCase(GetAddressInfoParams(placeId)).map { EventHandlerLambda(this)(it) }, StateUpdateLambda(this))
        }
    }

    /** Opens the sheet at its full height. */
    fun expandBottomSheet(dialog: BottomSheetDialog) {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Closes the sheet once its address is handed on. */
    fun adapter() = dismiss()

    /** Gets the address the sheet confirms (the location forms' CallbackAdapter and LocationSelectedListener). */
    interface FindAddressListener : (FormField.Address) -> Unit {
        fun onAddressSelected(address: FormField.AddressField?)

        override fun invoke(address: FormField.Address) = onAddressSelected(address)
    }

    companion object {
        private const val ADDRESS = "address"
        private const val RESULT = "result"
        private const val REQUEST_KEY = "find_address"
        private const val TAG = "FIND_ADDRESS"

        /** Opens the sheet over the host with the address to edit; the confirmed address goes to the callback. */
        fun show(host: Fragment, address: FormField.Address?, callback: (FormField.Address) -> Unit) {
            host.childFragmentManager.setFragmentResultListener(REQUEST_KEY, host) { _, result ->
                (result.getSerializable(RESULT) as? FormField.Address)?.let(callback)
            }
            FindAddressFragment().apply { arguments = bundleOf(ADDRESS to address) }.show(host.childFragmentManager, TAG)
        }
    }
}

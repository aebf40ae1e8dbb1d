package app.address

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.binding.viewBinding
import viewbinding.getValue
import app.model.contact.FormField
import com.brisavia.inspectionapp.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import databinding.FindAddressBinding

/**
 * The address search sheet (layout find_address): the street, postal code and city of the address it is opened with;
 * confirming, once each field is filled, hands the address (its value the joined fields) to the opener. Its Places
 * suggestions and locate-me (AddressViewModel and its lambdas) are not built: see README.
 */
class FindAddressFragment : BottomSheetDialogFragment(R.layout.find_address) {

    val binding by viewBinding(FindAddressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (arguments?.getSerializable(ADDRESS) as? FormField.Address)?.let { address ->
            binding?.tvStreet?.setText(address.street)
            binding?.tvPostalCode?.setText(address.zipCode)
            binding?.tvCity?.setText(address.city)
        }
        binding?.buttonConfirm?.setOnClickListener { confirm() }
    }

    private fun confirm() {
        val binding = binding ?: return
        val streetValid = AddressViewHelper.validateField(binding.tvStreet, true)
        val postalCodeValid = AddressViewHelper.validateField(binding.tvPostalCode, streetValid)
        if (!AddressViewHelper.validateField(binding.tvCity, postalCodeValid)) return
        val address = FormField.Address(binding.tvStreet.text, binding.tvPostalCode.text, binding.tvCity.text, null)
        address.value = String.format("%s, %s, %s", address.street, address.zipCode, address.city)
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf(RESULT to address))
        dismiss()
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

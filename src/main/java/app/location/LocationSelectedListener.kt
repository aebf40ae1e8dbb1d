/*
 * Forwards an address picked in FindAddressFragment to the owner fragment's adapter; a null
 * address is ignored.
 */
package app.location

import app.address.FindAddressFragment
import app.model.contact.FormField

class LocationSelectedListener(private val owner: LocationUpdateFragment) : FindAddressFragment.FindAddressListener {

    override fun onAddressSelected(address: FormField.AddressField?) {
        address?.let { owner.run { adapter.updateAddress(address) } }
    }
}

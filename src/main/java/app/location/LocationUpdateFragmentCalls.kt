package app.location

import android.Manifest
import app.feature.phone.AddressListAdapter
import app.model.contact.LocationDetailItem

/** The location editor's names that its sheet calls. */

/** The rows the form's adapter holds, edits included; null before a list was given. */
val AddressListAdapter.currentList: List<LocationDetailItem>?
    get() = items

/** Asks for the device location permissions that the "use my position" row needs. */
fun LocationUpdateFragment.showPermissionPrompt() =
    requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 17391)

/** Puts the address that the address search found into the form's address row (LocationSelectedListener). */
fun AddressListAdapter.updateAddress(address: LocationDetailItem.Address) = replaceAddress(address)

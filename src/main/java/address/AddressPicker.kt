package address

import app.address.FindAddressFragment

/** The address search (FindAddressFragment) under the name that the create page's CallbackAdapter imports. */
object AddressPicker {
    /** Gets the address that the search confirms. */
    typealias Listener = FindAddressFragment.FindAddressListener
}

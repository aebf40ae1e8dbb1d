/*
 * Declares two lookups that turn an Android Address into a locality or street string, each null
 * when nothing fits.
 */
package app.validation2

import android.location.Address

interface AddressFormatter {
    fun extractLocality(address: Address): String?
    fun formatStreet(address: Address): String?
}

/*
 * Holds a merchant user's name, email, locale and phone; every field is nullable, defaults to
 * null, and the class is Serializable.
 */
package com.brisavia.purchaseapp.commondomain.api

import java.io.Serializable

data class MerchantUser(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val locale: String? = null,
    val phone: String? = null,
) : Serializable {
    companion object
}

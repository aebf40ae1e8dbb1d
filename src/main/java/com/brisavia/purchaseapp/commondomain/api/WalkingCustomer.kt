/*
 * Holds a customer's first and last name, email, phone and zip, all required non-null strings; the
 * class is Serializable.
 */
package com.brisavia.purchaseapp.commondomain.api

import java.io.Serializable

data class WalkingCustomer(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val zip: String,
) : Serializable {
    companion object
}

/*
 * Inspector contact details where every field defaults to null, so InspectionUser() builds an
 * empty instance.
 */
package com.brisavia.purchaseapp.db.appointments.models

data class InspectionUser(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val company: String? = null,
    val address: String? = null,
)

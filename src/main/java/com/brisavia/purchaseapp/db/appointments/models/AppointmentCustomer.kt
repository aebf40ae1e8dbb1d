/*
 * Customer details where names, salutation, seller type and zip code are required, and company,
 * mobile and email may be null.
 */
package com.brisavia.purchaseapp.db.appointments.models

data class AppointmentCustomer(
    val firstName: String,
    val lastName: String,
    val salutation: String,
    val sellerType: String,
    val zipCode: String,
    val companyName: String?,
    val mobile: String?,
    val email: String?
)

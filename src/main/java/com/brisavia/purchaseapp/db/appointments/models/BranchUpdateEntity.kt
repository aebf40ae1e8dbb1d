/*
 * Branch data for updates, holding BranchEntity's fields minus the license-plate flag and VAT.
 */
package com.brisavia.purchaseapp.db.appointments.models

data class BranchUpdateEntity(
    val id: Int,
    val branchName: String,
    val country: String,
    val street: String?,
    val zipcode: String?,
    val city: String?,
    val phone: String?,
    val email: String?
)

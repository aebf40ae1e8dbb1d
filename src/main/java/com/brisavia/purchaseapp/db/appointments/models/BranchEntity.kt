/*
 * Branch record with a required identity, country and license-plate flag, plus optional VAT and
 * contact details.
 */
package com.brisavia.purchaseapp.db.appointments.models

data class BranchEntity(
    val id: Int,
    val branchName: String,
    val country: String,
    val isLicensePlateEnabled: Boolean,
    val vat: Double?,
    val street: String?,
    val zipcode: String?,
    val city: String?,
    val phone: String?,
    val email: String?,
) {
    /**
     * Builds a branch without VAT or contact data by passing null for all six optional fields.
     */
    constructor(id: Int, branchName: String, country: String, isLicensePlateEnabled: Boolean) :
            this(id, branchName, country, isLicensePlateEnabled, null, null, null, null, null, null)
}

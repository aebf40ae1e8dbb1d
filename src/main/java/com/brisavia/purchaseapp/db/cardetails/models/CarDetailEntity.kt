/*
 * Holds one vehicle's identification and technical details as a record that implements SyncEntity,
 * so id, userId and mutationId come from that contract.
 */
package com.brisavia.purchaseapp.db.cardetails.models

import app.mediasync.SyncEntity

/**
 * Most text fields default to an empty string and most numbers to zero, but canReadMileage,
 * mileage and confirmedSteps default to null. Only mutationId, canReadMileage, mileage and
 * engineName can change after construction.
 */
data class CarDetailEntity(
    override val id: Int,
    override val userId: Long,
    override var mutationId: Long = 0L,
    val vin: String? = "",
    val vinDigit: String? = "",
    val internalNumber: String? = "",
    val licensePLate: String? = "",
    val market: String? = "",
    val make: String? = "",
    val mainType: String? = "",
    val buildYear: String? = "",
    val bodyType: String? = "",
    val subType: String? = "",
    val model: String? = "",
    val comments: String? = "",
    var canReadMileage: Int? = null,
    var mileage: String? = null,
    var engineName: String? = "",
    val cubicCapacity: Float? = 0f,
    val kw: Int? = 0,
    val hp: Int? = 0,
    val fuelTypeTranslationKey: String? = "",
    val fuelType: String? = "",
    val cylinders: Int? = 0,
    val gear: Int? = 0,
    val gearBoxTranslationKey: String? = "",
    val driveType: String? = "",
    val gearbox: String? = "",
    val countryOfOrigin: String? = "",
    val bodyTypeTranslationKey: String? = "",
    val driveTypeTranslationKey: String? = "",
    val confirmedSteps: String? = null
) : SyncEntity

/*
 * Immutable car details for an appointment; all seven fields are non-null strings, actions
 * included.
 */
package com.brisavia.purchaseapp.db.appointments.models

data class AppointmentCar(
    val carImageUrl: String,
    val stockNumber: String,
    val carName: String,
    val vin: String,
    val externalId: String,
    val licensePlate: String,
    val actions: String,
)

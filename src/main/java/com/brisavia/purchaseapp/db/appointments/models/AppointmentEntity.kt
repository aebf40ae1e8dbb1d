/*
 * Immutable appointment record that nests the car, customer and branch values plus an optional
 * inspection user. Every timestamp is a plain string, so no parsing or time-zone handling happens
 * here.
 */
package com.brisavia.purchaseapp.db.appointments.models

data class AppointmentEntity(
    val id: Int,
    val appointmentTime: String,
    val car: AppointmentCar,
    val status: String,
    val leadCreatedTime: String,
    val customer: AppointmentCustomer,
    val branch: AppointmentBranch,
    val checkinTime: String?,
    val lastChangedTime: String,
    val carStatus: String?,
    val auctionType: String?,
    val inspectionUser: InspectionUser?,
    val counterOfferStatus: String?,
    val archived: Boolean,
    val vat: Double?,
    val vatType: String?
)

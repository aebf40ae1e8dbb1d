/*
 * Immutable value that pairs an integer id with a textual action state.
 */
package com.brisavia.purchaseapp.db.appointments.models

data class AppointmentActionStateEntity(
        val id: Int,
        val actionState: String
)

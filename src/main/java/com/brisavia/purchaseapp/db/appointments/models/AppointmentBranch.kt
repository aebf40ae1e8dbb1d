/*
 * Holds a branch's display name and numeric id as an immutable value.
 */
package com.brisavia.purchaseapp.db.appointments.models

data class AppointmentBranch(
        val branchName: String,
        val branchId: Int
)

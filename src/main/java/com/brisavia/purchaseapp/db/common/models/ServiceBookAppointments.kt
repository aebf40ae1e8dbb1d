/*
 * Lists how many service book appointments were kept.
 */
package com.brisavia.purchaseapp.db.common.models

enum class ServiceBookAppointments {
    ALL,
    SOME,
    NONE,
    NOT_DUE_YET,
}

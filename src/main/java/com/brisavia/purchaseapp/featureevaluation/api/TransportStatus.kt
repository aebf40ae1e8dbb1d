/*
 * Lists two transport states plus UNDEFINED, as plain constants without fields.
 */
package com.brisavia.purchaseapp.featureevaluation.api

enum class TransportStatus {
    EVALUATION_COMPLETED,
    TRANSPORT_REQUESTED,
    UNDEFINED
}

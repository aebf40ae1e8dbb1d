/*
 * Lists five GalvaLio states, mirrored by EvaluationStatus's GP_ constants.
 */
package com.brisavia.purchaseapp.featureevaluation.api

enum class GalvaLioStatus {
    REQUESTED,
    PENDING_ACTION,
    ACCEPTED,
    REJECTED,
    EXPIRED
}

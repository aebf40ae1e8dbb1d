/*
 * Carries the header and description text attached to a score metric.
 */
package com.brisavia.purchaseapp.commondomain.api

data class MetricTranslation(
    val header: String,
    val description: String,
)

/*
 * Returns the value of the first metric coded conversion_score, or null when none matches.
 */
package com.brisavia.purchaseapp.commondomain.api

fun MerchantScore.findConversionScore(): Float? {
    return metrics.firstOrNull { metric -> metric.code == "conversion_score" }?.value
}

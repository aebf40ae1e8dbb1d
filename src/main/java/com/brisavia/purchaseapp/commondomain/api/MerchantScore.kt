/*
 * Pairs a merchant's total score with its list of per-metric scores.
 */
package com.brisavia.purchaseapp.commondomain.api

data class MerchantScore(
    val totalScore: Float,
    val metrics: List<MerchantScoreMetric>,
)

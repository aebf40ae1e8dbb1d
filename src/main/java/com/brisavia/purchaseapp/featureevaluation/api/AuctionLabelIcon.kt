/*
 * Pairs an auction label's title text with an Int icon value.
 */
package com.brisavia.purchaseapp.featureevaluation.api

data class AuctionLabelIcon(val title: String, val icon: Int)

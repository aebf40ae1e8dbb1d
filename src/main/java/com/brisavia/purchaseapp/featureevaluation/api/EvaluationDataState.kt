/*
 * Holds an optional retail channel list wrapped in CustomStateValue; it is null by default.
 */
package com.brisavia.purchaseapp.featureevaluation.api

data class EvaluationDataState(val `list`: CustomStateValue<List<RetailChannel>>? = null)

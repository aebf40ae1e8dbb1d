/*
 * Outcome of a car update; it defaults to no error.
 */
package com.brisavia.purchaseapp.featureevaluation.api

data class CarUpdateDataState(val hasError: Boolean = false)

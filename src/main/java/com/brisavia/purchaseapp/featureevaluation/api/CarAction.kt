/*
 * A named car action; the name is optional and defaults to null.
 */
package com.brisavia.purchaseapp.featureevaluation.api

data class CarAction(val name: String? = null)

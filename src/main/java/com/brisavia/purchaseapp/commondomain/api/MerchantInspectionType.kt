/*
 * Holds an inspection type with its enabled flag and name, all nullable and Serializable.
 */
package com.brisavia.purchaseapp.commondomain.api

import java.io.Serializable

data class MerchantInspectionType(
    val type: MerchantInspectionTypeName? = null,
    val enabled: Boolean? = null,
    val name: String? = null,
) : Serializable {
    companion object
}

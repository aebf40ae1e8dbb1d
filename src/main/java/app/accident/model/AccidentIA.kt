/*
 * Serializable accident answers: each nullable field defaults to null, and the two non-null flags
 * default to true and false.
 */
package app.accident.model

import java.io.Serializable

data class AccidentIA(
    @JvmField
    val wasInAccident: Boolean? = null,
    @JvmField
    val wasRepaired: Boolean? = null,
    @JvmField
    val repairedBy: String? = null,
    @JvmField
    val invoiceImages: List<AccidentPhoto>? = null,
    @JvmField
    val repairCost: String? = null,
    @JvmField
    val isRepairCostsAvailable: Boolean = true,
    @JvmField
    val hasDamagesWithAccidents: Boolean = false
) : Serializable

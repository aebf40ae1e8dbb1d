/*
 * Key for a car-info fetch by inspection and user.
 */
package com.brisavia.purchaseapp.featureevaluation.api

data class CarInfoParams(val inspectionId: Int, val userId: Long) {
    // String and hash list userId first
    override fun toString(): String = "CarInfoParams(userId=$userId, inspectionId=$inspectionId)"

    /**
     * Example: userId 1, inspectionId 7 hashes to 38.
     */
    override fun hashCode(): Int = userId.hashCode() * 31 + inspectionId
}

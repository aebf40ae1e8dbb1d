/*
 * Inputs for BuildYearRepository.fetch: an inspection id and a user id.
 */
package com.brisavia.purchaseapp.featureevaluation.api

data class BuildYearParams(
    val inspectionId: Int,
    val userId: Long
) {
    // String and hash list userId first
    override fun toString(): String = "BuildYearParams(userId=$userId, inspectionId=$inspectionId)"

    /**
     * Example: userId 2, inspectionId 5 hashes to 2*31+5 = 67.
     */
    override fun hashCode(): Int = userId.hashCode() * 31 + inspectionId
}

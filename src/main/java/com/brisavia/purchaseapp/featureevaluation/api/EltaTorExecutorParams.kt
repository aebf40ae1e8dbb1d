package com.brisavia.purchaseapp.featureevaluation.api

data class EltaTorExecutorParams(val branchId: Int, val userId: Long, val vin: String, val evaluationType: String) {
    // String and hash follow the order vin, userId, branchId, evaluationType
    override fun toString(): String =
        "EltaTorExecutorParams(vin=$vin, userId=$userId, branchId=$branchId, evaluationType=$evaluationType)"

    /**
     * Hash folds the fields in the same order as the text, each step times 31; equals still
     * compares all four.
     */
    override fun hashCode(): Int =
        ((vin.hashCode() * 31 + userId.hashCode()) * 31 + branchId) * 31 + evaluationType.hashCode()
}

/*
 * Holds x and y coordinate lists and a type name, all nullable.
 */
package com.brisavia.purchaseapp.db.common.models

data class PointOfInterestInput(
    val x: List<Int>?,
    val y: List<Int>?,
    val type: String?,
)

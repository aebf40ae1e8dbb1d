/*
 * Holds one inspection answer with its section, optional parent, title and state flags. The
 * positive, negative and not-available ids default to 0.
 */
package com.brisavia.purchaseapp.db.answers.models

data class AnswerEntity(
    val dbId: String,
    val id: Int,
    val parentId: Int?,
    val section: Int,
    val inspectionId: Int,
    val title: String,
    val classType: Int,
    val binaryState: Int,
    val checkedState: Boolean,
    val positiveId: Int = 0,
    val negativeId: Int = 0,
    val notAvailableId: Int = 0,
)

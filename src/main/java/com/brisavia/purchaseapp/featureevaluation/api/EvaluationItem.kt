/*
 * Holds one evaluation option, keyed by a translation key and position, with mutable selected and
 * locked flags. copy and select are open for subclasses, while equals and hashCode are final.
 */
package com.brisavia.purchaseapp.featureevaluation.api

import java.io.Serializable

open class EvaluationItem(
    val translationKey: String,
    val position: Int,
    var selected: Boolean,
    var locked: Boolean
) : Serializable {

    open fun copy(): EvaluationItem = EvaluationItem(translationKey, position, selected, locked)

    open fun select(items: ArrayList<EvaluationItem>) {
        selected = true
    }

    /**
     * Equality compares all four fields, so a copy equals its source only until one of its flags
     * changes.
     */
    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EvaluationItem) return false
        if (selected != other.selected) return false
        if (locked != other.locked) return false
        if (position != other.position) return false
        if (translationKey != other.translationKey) return false
        return true
    }

    final override fun hashCode(): Int {
        var result = selected.hashCode()
        result = 31 * result + locked.hashCode()
        result = 31 * result + position
        result = 31 * result + translationKey.hashCode()
        return result
    }
}

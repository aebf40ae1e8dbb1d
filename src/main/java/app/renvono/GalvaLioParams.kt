/*
 * Holds three values and compares them by content. Two instances are equal only when all three
 * fields match, and hashCode stays consistent with that equality.
 */
package app.renvono

import app.util3.EvaluationParams

class GalvaLioParams(
    val galvaLioRequested: Boolean,
    val evaluationParams: EvaluationParams,
    val isConfirmed: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GalvaLioParams) return false

        if (galvaLioRequested != other.galvaLioRequested) return false
        if (evaluationParams != other.evaluationParams) return false
        if (isConfirmed != other.isConfirmed) return false

        return true
    }

    override fun hashCode(): Int {
        // Booleans count as 1 or 0, and each step multiplies by 31. For true, hash h and false,
        // the result is 961 + 31h, which wraps on Int overflow.
        var result = if (galvaLioRequested) 1 else 0
        result = 31 * result + evaluationParams.hashCode()
        result = 31 * result + (if (isConfirmed) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "GalvaLioParams(galvaLioRequested=$galvaLioRequested, evaluationParams=$evaluationParams, isConfirmed=$isConfirmed)"
    }
}

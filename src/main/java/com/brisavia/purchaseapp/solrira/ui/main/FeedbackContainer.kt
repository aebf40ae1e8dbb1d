/*
 * Marker interface whose Feedback record holds an action id, an inspection id and an optional
 * stock number.
 */
package com.brisavia.purchaseapp.solrira.ui.main

interface FeedbackContainer {
    public data class Feedback(
        val actionId: String,
        val inspectionId: Int,
        val stockNumber: String?
    ) : FeedbackContainer
}

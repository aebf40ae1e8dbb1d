/*
 * One reject reason: its id, translation key and whether a comment is required.
 */
package app.galvalio

data class RejectReason(
        val reasonId: Int,
        val translationKey: String,
        val commentRequired: Boolean)

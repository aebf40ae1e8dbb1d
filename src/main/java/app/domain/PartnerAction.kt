/*
 * Partner actions, each carrying a fixed string id.
 */
package app.domain

enum class PartnerAction(val id: String) {
    ACCEPT_BID("AcceptBid"),
    SUBMIT_EVALUATION("SubmitEval"),
    UPLOAD_INVOICE("UploadInvoice");
}

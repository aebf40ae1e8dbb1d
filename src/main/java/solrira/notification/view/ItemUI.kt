/*
 * Models rows of the failed-reason list: checkable verification rows, either a named reason or the
 * general-failure row with a fixed name key, plus one shared separator object. The checkbox
 * listener mutates checked.
 */
package solrira.notification.view

sealed class ItemUI {

    abstract class VerificationItem(
        val reasonName: String,
        val comment: String?,
        checked: Boolean,
    ) : ItemUI() {
        var checked: Boolean = checked
            set(value) {
                field = value
            }

        class NamedReasonItem(reasonName: String, comment: String?, checked: Boolean) :
            VerificationItem(reasonName, comment, checked)

        class GeneralFailureItem(comment: String?, checked: Boolean) :
            VerificationItem("carOverview_general_failure_name", comment, checked)
    }

    object SeparatorItem : ItemUI()
}

/*
 * Duplicate dialog flags: shown, and view-inspection action enabled; both default false.
 */
package app.licenseplate.state

data class DuplicateDialogState(
    val show: Boolean = false,
    val isViewInspectionEnabled: Boolean = false
)

package inspection.branch.model

/**
 * A branch as the branch list shows it: the address is already joined into one line.
 */
data class BranchUi(
    val name: String,
    val id: Int,
    val address: String,
    val isLicensePlateCallEnabled: Boolean
)

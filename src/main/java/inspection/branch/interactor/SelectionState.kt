package inspection.branch.interactor

/**
 * Whether a branch row is the one picked in the branch list.
 */
enum class SelectionState {
    SELECTED,
    DEFAULT
}

package branchlist

/**
 * The branches screen imports the branch rows' selection state under this package; it stands in
 * inspection.branch.interactor.
 */
typealias SelectionState = inspection.branch.interactor.SelectionState

package branchlist

/**
 * The selectable branch row the branches screen's state imports under this package; it stands in
 * inspection.branch.interactor.
 */
typealias BranchItem = inspection.branch.interactor.BranchItem

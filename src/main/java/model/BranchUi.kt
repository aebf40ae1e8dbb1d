package model

/**
 * The branch row model the branches screen's mapper imports under this package; it stands in
 * inspection.branch.model.
 */
typealias BranchUi = inspection.branch.model.BranchUi

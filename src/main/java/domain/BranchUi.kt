package domain

/** The branch row model under the package the branches page imports it from; it stands in inspection.branch.model. */
typealias BranchUi = inspection.branch.model.BranchUi

package branchlist

/**
 * The branches screen's definitions import the branch list's selection keeper under this package;
 * it stands in inspection.branch.interactor.
 */
typealias BranchesInteractor = inspection.branch.interactor.BranchesInteractor

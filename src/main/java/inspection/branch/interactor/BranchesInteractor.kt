package inspection.branch.interactor

/**
 * Handed to the branch list adapter by the branches screen's Koin definitions.
 */
class BranchesInteractor

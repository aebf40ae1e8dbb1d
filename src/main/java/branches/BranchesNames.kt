package branches

/*
 * The branches' Koin module's (app.di.branches) classes under the names it builds them by.
 */

/** The branches' repository. */
typealias BranchesRepositoryImpl = app.branches.BranchRepository

/** The branches' network state, which the module makes on each lookup and nothing reads. */
class BranchesNetworkState

package dependencies

/* The overview item's dependencies under the package that OverviewItemDefinition and ConfirmNonSavedDataDefinition import. */

typealias OverviewItemDependencies = cj.OverviewItemDependencies
typealias ItemScreenDependency = domain.ItemScreenDependency
typealias ItemActionDependency = domain.ItemActionDependency
typealias ItemDataDependency = domain.ItemDataDependency

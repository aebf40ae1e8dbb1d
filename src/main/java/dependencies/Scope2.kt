package dependencies

/** Koin's scope, under the name the price indicator VIN page's view model factory imports it by. */
typealias Scope2 = org.koin.core.scope.Scope

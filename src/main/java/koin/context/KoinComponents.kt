package koin.context

/** Koin's components under the package the offer set's view model imports them from. */
typealias KoinComponent = org.koin.core.component.KoinComponent
typealias KoinScopeComponent = org.koin.core.component.KoinScopeComponent

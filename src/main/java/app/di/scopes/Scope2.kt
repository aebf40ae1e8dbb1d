package app.di.scopes

/** Koin's scope under the name that app.di13's AuctionDataFactory imports it by. */
typealias Scope2 = org.koin.core.scope.Scope

package ug

/** The overview module's names for the tab use case and the guaranteed-price availability store it reads. */
typealias OverviewController = app.tabs.OverviewController
typealias OverviewRepository = pricing3.PriceTypeRepository

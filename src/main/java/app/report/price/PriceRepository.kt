package app.report.price

/* The price formatter under the name that app.di7's data module registers it by (its one shared instance). */
typealias PriceRepository = PriceFormatHelper

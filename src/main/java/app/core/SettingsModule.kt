package app.core

import app.pricing3.PriceFormatter

/**
 * The price formatter under the name the submit failure dialog resolves it by.
 */
typealias SettingsModule = PriceFormatter

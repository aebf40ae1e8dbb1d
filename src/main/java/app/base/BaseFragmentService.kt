package app.base

import app.pricing3.PriceFormatter

/**
 * The fragment's PriceFormatter (getService()) under the property name the compose scaffolds read.
 */
val BaseFragment.service: PriceFormatter get() = getService()

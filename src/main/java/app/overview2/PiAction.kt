/*
 * Base type for screen actions, each carrying the PriceAction it concerns.
 */
package app.overview2

import app.report.action.PriceAction

abstract class PiAction(val action: PriceAction)

package rerun.dialog

import g3.l0_2

/**
 * User and lifecycle actions. Only PriceChanged carries data, the new price value.
 */
sealed interface RerunEvent {
    object Dismiss : RerunEvent
    data class PriceChanged(val newPriceValue: l0_2) : RerunEvent
    object Refresh : RerunEvent
    object Submit : RerunEvent
    object Back : RerunEvent
    object Load : RerunEvent
}

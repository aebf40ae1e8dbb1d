/*
 * Screen state: channel name, nested NordeToState and optional validation result, all with
 * defaults.
 */
package auction.volvo.ui

import telrania.TelraNiaValidateResult

data class TelraNiaState(
    val channelName: String = "",
    val nordeToState: NordeToState = NordeToState(),
    val validationResult: TelraNiaValidateResult? = null
)

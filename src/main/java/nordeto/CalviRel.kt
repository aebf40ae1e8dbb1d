package nordeto

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import auction.volvo.ui.NordeToState
import nordeto.ui.PriceSection

/** The auto-price section (nordeto.ui.PriceSection) under the name and argument names the auction sheet's summary calls. */
@Composable
fun CalviRel(calviRelStateAvailable: NordeToState, paddingValues: PaddingValues) =
    PriceSection(state = calviRelStateAvailable, padding = paddingValues)

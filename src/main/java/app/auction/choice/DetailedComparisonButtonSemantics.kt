package app.auction.choice

import y2.a0_2
import y2.w_2

/**
 * Test tag used to find the detailed comparison button.
 */
internal val DetailedComparisonButtonSemantics: (a0_2) -> Unit = { 
    semantics ->
    w_2.e(semantics, "detailedComparisonButton")
}

/*
 * Groups a DateFormatter2 and an ActionsMapper as public properties, with no methods.
 */
package app.auction3

import app.auction4.DateFormatter2

class AuctionMapper(
    val auctionDateParser: DateFormatter2,
    val actionsMapper: ActionsMapper
) {
}

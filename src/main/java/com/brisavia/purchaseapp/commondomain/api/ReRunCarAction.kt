/*
 * Lists the two re-run actions, one for auctions and one for direct auctions.
 */
package com.brisavia.purchaseapp.commondomain.api

enum class ReRunCarAction {
    RE_RUN_AUTO1_AUCTION,
    RE_RUN_AUTO1_DIRECT_AUCTION
}

package app.jalraria.domain

import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction

/** The re-run use case's input as the auction-ended screen builds it (the user's id is its auctionId). */
fun ReRunCarRequest(auctionId: Long, inspectionId: Int, price: Int, action: ReRunCarAction) = Params(auctionId, inspectionId, price, action)

package app.rerun

import app.jalraria.domain.Params
import com.brisavia.purchaseapp.commondomain.api.ReRunCarAction

/** The re-run use case's parameters with the chosen re-run action, in the form the expired offer's page builds them. */
fun ReRunParams(userId: Long, inspectionId: Int, price: Int, action: ReRunCarAction): Params =
    Params(userId, inspectionId, price, action)

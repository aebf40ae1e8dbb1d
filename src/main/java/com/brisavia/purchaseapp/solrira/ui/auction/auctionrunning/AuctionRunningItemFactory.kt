/*
 * Builds an AuctionRunningItem from the event sender in the Koin scope and an integer id taken
 * from the first factory parameter, handed on as text.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning

import analytics2.EventSender
import injection.DependencyParamResolver
import injection.resolve
import koinscope.get
import parameters.ParametersHolder
import bid2.AuctionRunningItem
import scope.Scope2

object AuctionRunningItemFactory : (Scope2, ParametersHolder) -> AuctionRunningItem {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): AuctionRunningItem {
        // The parameter at index 0 is read as a Number and narrowed with toInt, so a Double there
        // is truncated, for example 12.9 gives 12.
        val intValue: Int = (DependencyParamResolver.resolve(scope, "\$this\$factory", parameters, "<name for destructuring parameter 0>", Int::class.javaObjectType, 0) as Number).toInt()
        val instance0: Any? = scope.get(null, EventSender::class, null)
        // The item gets the id as its decimal string, for example 42 becomes "42".
        val idString = intValue.toString()
        return AuctionRunningItem((instance0 as EventSender), idString)
    }
}

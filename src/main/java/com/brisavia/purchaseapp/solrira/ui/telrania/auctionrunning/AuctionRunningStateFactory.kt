/*
 * Koin factory that returns a fresh default DialogState on every call, with no dependencies or
 * parameters read.
 */
package com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning

import dialogs.DialogState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuctionRunningStateFactory : Function2<Scope, ParametersHolder, DialogState> {
    override fun invoke(factory: Scope, params: ParametersHolder): DialogState =
        DialogState()
}

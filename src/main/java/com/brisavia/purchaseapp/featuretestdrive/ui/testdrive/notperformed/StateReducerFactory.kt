/*
 * Koin factory that returns a new NotPerformedReducer on each call; the view model attaches its
 * view later.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StateReducerFactory : Function2<Scope, ParametersHolder, NotPerformedReducer> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NotPerformedReducer {
        return NotPerformedReducer()
    }
}

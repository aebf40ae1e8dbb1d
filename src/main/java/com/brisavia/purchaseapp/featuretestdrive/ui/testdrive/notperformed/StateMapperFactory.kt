/*
 * Koin factory that returns a new NotPerformedStateMapper on each call, taking nothing from the
 * scope.
 */
package com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StateMapperFactory : Function2<Scope, ParametersHolder, NotPerformedStateMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): NotPerformedStateMapper {
        return NotPerformedStateMapper()
    }
}

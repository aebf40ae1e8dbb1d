/*
 * Koin definition that builds a new CreateCarInfoMapper on each call, ignoring scope and
 * parameters; the fragment's module binds it as the StateMapper keyed by that class.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carinfo

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.CreateCarInfoMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object FactoryDefinition : Function2<Scope2, ParametersHolder, CreateCarInfoMapper> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): CreateCarInfoMapper {
        return CreateCarInfoMapper()
    }

}

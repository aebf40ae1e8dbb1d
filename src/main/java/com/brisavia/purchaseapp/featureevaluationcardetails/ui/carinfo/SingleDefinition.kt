/*
 * Koin definition that constructs a CreateCarInfoRepository with no dependencies; because it is
 * registered as a singleton, one repository serves every later lookup.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.carinfo

import com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.CreateCarInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object SingleDefinition : Function2<Scope2, ParametersHolder, CreateCarInfoRepository> {
    override fun invoke(scope: Scope2, parameters: ParametersHolder): CreateCarInfoRepository {
        return CreateCarInfoRepository()
    }

}

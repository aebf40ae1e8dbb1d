/*
 * Builds StartInspectionNavFetchUseCase with the Executor first and the
 * StartInspectionNavRepository second, both resolved by class; the repository is requested by that
 * interface type, so the scope must hold a binding for it.
 */
package app.di

import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavRepository
import java.util.concurrent.Executor
import startinspection.StartInspectionNavFetchUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartInspectionNavFetchDefinition :
    Function2<Scope, ParametersHolder, StartInspectionNavFetchUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): StartInspectionNavFetchUseCase {
        return StartInspectionNavFetchUseCase(
            p1.get(Executor::class),
            p1.get(StartInspectionNavRepository::class),
        )
    }
}

/*
 * Builds StartInspectionNavSaveUseCase from an Executor and a StartInspectionNavRepository,
 * resolved by class in that order, the same pair the fetch use case receives; the injection
 * parameters are ignored.
 */
package app.di

import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavRepository
import java.util.concurrent.Executor
import startinspection.StartInspectionNavSaveUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartInspectionNavSaveDefinition :
    Function2<Scope, ParametersHolder, StartInspectionNavSaveUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): StartInspectionNavSaveUseCase {
        return StartInspectionNavSaveUseCase(
            p1.get(Executor::class),
            p1.get(StartInspectionNavRepository::class),
        )
    }
}

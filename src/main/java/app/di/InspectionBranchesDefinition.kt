/*
 * Builds a BranchLoadTask from a BranchRepository looked up under the named qualifier
 * "InspectionBranchesRepository" and an unqualified Executor, so a binding under that exact name
 * must exist.
 */
package app.di

import app.branch3.BranchLoadTask
import branch.BranchRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named

object InspectionBranchesDefinition :
    Function2<Scope, ParametersHolder, BranchLoadTask> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): BranchLoadTask {
        return BranchLoadTask(
            p1.get(BranchRepository::class, named("InspectionBranchesRepository")),
            p1.get(Executor::class),
        )
    }
}

package app.di

import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavRepository
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function2
import startinspection.StartInspectionNavFetchUseCase

/**
 * Executor comes first, then the repository. Both are resolved without a qualifier, so each needs
 * a single unqualified binding.
 */
object StartInspectionNavFetchDefinition :
    Function2<yi0.b_2, vi0.a_2, StartInspectionNavFetchUseCase> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): StartInspectionNavFetchUseCase {
        return StartInspectionNavFetchUseCase(
            p1.a(null, Executor::class, null),
            p1.a(null, StartInspectionNavRepository::class, null),
        )
    }
}

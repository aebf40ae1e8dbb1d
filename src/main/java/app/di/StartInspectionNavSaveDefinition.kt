package app.di

import com.brisavia.purchaseapp.commondomain.api.StartInspectionNavRepository
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function2
import startinspection.StartInspectionNavSaveUseCase

/**
 * Executor comes first, then the repository, both unqualified; the order must match the
 * constructor.
 */
object StartInspectionNavSaveDefinition :
    Function2<yi0.b_2, vi0.a_2, StartInspectionNavSaveUseCase> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): StartInspectionNavSaveUseCase {
        return StartInspectionNavSaveUseCase(
            p1.a(null, Executor::class, null),
            p1.a(null, StartInspectionNavRepository::class, null),
        )
    }
}

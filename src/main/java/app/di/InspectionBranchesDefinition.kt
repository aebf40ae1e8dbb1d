package app.di

import app.branch3.BranchLoadTask
import branch.BranchRepository
import java.util.concurrent.Executor
import kotlin.jvm.functions.Function2

object InspectionBranchesDefinition :
    Function2<yi0.b_2, vi0.a_2, BranchLoadTask> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): BranchLoadTask {
        return BranchLoadTask(
            p1.a(null, BranchRepository::class, i3.h_2.a("InspectionBranchesRepository")),
            p1.a(null, Executor::class, null),
        )
    }
}

package app.di

import app.inspection2.TortaTecMapper
import app.lorlabex.CountryRepository
import inspection.usecase.SubmitEcodeService
import kotlin.jvm.functions.Function2

/**
 * Three dependencies are resolved by class without qualifiers; their order must follow
 * SubmitEcodeService's constructor.
 */
object SubmitEcodeServiceDefinition :
    Function2<yi0.b_2, vi0.a_2, SubmitEcodeService> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): SubmitEcodeService {
        return SubmitEcodeService(
            p1.a(null, k8.b_2::class, null),
            p1.a(null, CountryRepository::class, null),
            p1.a(null, TortaTecMapper::class, null),
        )
    }
}

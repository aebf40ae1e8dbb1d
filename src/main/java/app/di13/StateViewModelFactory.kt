package app.di13

import app.auction4.DateFormatter2
import app.counteroffer.PriceViewDataMapper

/**
 * Builds PriceViewDataMapper around the one DateFormatter2 found in the scope.
 */
object StateViewModelFactory : (yi0.b_2, vi0.a_2) -> PriceViewDataMapper {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): PriceViewDataMapper {
        return PriceViewDataMapper(
            dateFormatter = scope.a(
                null,
                DateFormatter2::class,
                null
            ) as DateFormatter2
        )
    }
}

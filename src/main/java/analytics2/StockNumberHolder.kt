/*
 * Plain holder exposing one ObservableUseCase over Int and String.
 */
package analytics2

import app.domain.ObservableUseCase

class StockNumberHolder(
    val stockNumberExtractorUseCase: ObservableUseCase<Int, String>
)

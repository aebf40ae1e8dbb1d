package app.data.db

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.vehicle.completeness.PictureCompletenessScorer
import kotlin.jvm.functions.Function2

/**
 * Returns a new PictureCompletenessScorer on each call. Neither the scope nor the parameters are
 * used.
 */
object PictureCompletenessScorerProvider: Function2<Scope2, ParametersHolder, PictureCompletenessScorer> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): PictureCompletenessScorer {
        return PictureCompletenessScorer()
    }
}

package app.data.db

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.vehicle.completeness.PictureCompletenessScorer

/**
 * Hands Koin a PictureCompletenessScorer built with no arguments; neither the scope nor the
 * parameters holder is consulted.
 */
object PictureCompletenessScorerProvider: Function2<Scope, ParametersHolder, PictureCompletenessScorer> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PictureCompletenessScorer {
        return PictureCompletenessScorer()
    }
}

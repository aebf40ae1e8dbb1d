package app.di

import app.evaluation3.EvaluationItemsBuilder
import kotlin.jvm.functions.Function2

/**
 * Builds a new EvaluationItemsBuilder on each call; neither argument is used.
 */
object EvaluationItemsBuilderDefinition : Function2<yi0.b_2, vi0.a_2, EvaluationItemsBuilder> {
    override fun invoke(
        p1: yi0.b_2,
        p2: vi0.a_2,
    ): EvaluationItemsBuilder {
        return EvaluationItemsBuilder()
    }
}

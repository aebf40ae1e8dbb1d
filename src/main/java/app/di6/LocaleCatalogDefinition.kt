package app.di6

import app.inspection.testdrive.AnswersDbMapper
import vi0.a_2
import yi0.b_2

internal object LocaleCatalogDefinition :
    Function2<b_2, a_2, Any> {
    /**
     * AnswersDbMapper has no dependencies, so each call returns a new instance.
     */
    override fun invoke(scope: b_2, params: a_2): Any =
        AnswersDbMapper()
}

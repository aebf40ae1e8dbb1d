package app.di6

import app.inspection.testdrive.AnswersManager
import vi0.a_2
import yi0.b_2

/**
 * AnswersManager takes no arguments, so a new instance is returned without touching the scope.
 */
internal object DefaultCatalogDefinition :
    Function2<b_2, a_2, Any> {
    override fun invoke(scope: b_2, params: a_2): Any =
        AnswersManager()
}

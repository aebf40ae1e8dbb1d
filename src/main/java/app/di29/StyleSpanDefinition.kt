/*
 * Builds an AutocompletePredictionMapper around a normal-style StyleSpan, resolving nothing from
 * the Koin scope.
 */
package app.di29

import android.graphics.Typeface
import android.text.style.StyleSpan
import placesuggestion.AutocompletePredictionMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StyleSpanDefinition : (Scope, ParametersHolder) -> AutocompletePredictionMapper {

    /**
     * Each call makes a new StyleSpan.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AutocompletePredictionMapper(StyleSpan(Typeface.NORMAL))
}

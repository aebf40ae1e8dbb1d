package app.di29

import android.graphics.Typeface
import android.text.style.StyleSpan
import placesuggestion.AutocompletePredictionMapper
import vi0.a_2
import yi0.b_2

/**
 * Each call builds a mapper holding its own new StyleSpan, so no span instance is shared.
 */
object StyleSpanDefinition : (b_2, a_2) -> AutocompletePredictionMapper {

    /**
     * The span uses Typeface.NORMAL style, so it applies no bold or italic.
     */
    override fun invoke(scope: b_2, parametersHolder: a_2) =
        AutocompletePredictionMapper(StyleSpan(Typeface.NORMAL))
}

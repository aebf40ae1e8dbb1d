package app.base.paint

import app.util3.EvaluationParams
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import lanvilia.TranslationsWrapper

/**
 * base.BaseAnalyticsFragment as the extended paint-thickness page names it: its section as section(), the translations
 * and the evaluation it shows as properties.
 */
abstract class BaseAnalyticsFragment : base.BaseAnalyticsFragment() {

    abstract fun section(): AnalyticsDurationSection

    override fun getSection(): AnalyticsDurationSection = section()

    @get:JvmName("translationsOfPage")
    val translations: TranslationsWrapper get() = getTranslations()

    val evaluationParams: EvaluationParams get() = getSession()
}

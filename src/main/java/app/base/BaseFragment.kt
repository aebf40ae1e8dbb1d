package app.base

import androidx.fragment.app.Fragment
import app.pricing3.PriceFormatter
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import lanvilia.TranslationsWrapper

/**
 * Dependencies are resolved lazily on first use, once per fragment.
 */
abstract class BaseFragment : Fragment() {

    val translationsLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            k1.o_2.d(this).a(null, TranslationsWrapper::class, null) as TranslationsWrapper
        }

    fun getTranslations() = translationsLazy.value


    val serviceLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            k1.o_2.d(this).a(null, PriceFormatter::class, null) as PriceFormatter
        }

    fun getService() = serviceLazy.value


    val storeLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            k1.o_2.d(this).a(null, EvaluationSessionStorage::class, null) as EvaluationSessionStorage
        }

    /**
     * Session params are read once and cached; later changes in the store are not seen.
     */
    val sessionLazy = lazy { storeLazy.value.getSessionParams() }
    fun getSession(): EvaluationParams = sessionLazy.value


}

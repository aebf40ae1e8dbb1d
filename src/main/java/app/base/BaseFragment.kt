/*
 * Gives fragments shared access to translations, the price formatter and the evaluation session
 * store. Each is resolved from Koin once, on first use, and reused after that.
 */
package app.base

import org.koin.android.ext.android.get

import org.koin.android.ext.android.getKoinScope

import androidx.fragment.app.Fragment
import app.pricing3.PriceFormatter
import app.util3.EvaluationParams
import app.util3.EvaluationSessionStorage
import lanvilia.TranslationsWrapper

abstract class BaseFragment : Fragment() {

    val translationsLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<TranslationsWrapper>()
        }

    fun getTranslations() = translationsLazy.value


    val serviceLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<PriceFormatter>()
        }

    fun getService() = serviceLazy.value


    val storeLazy =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            get<EvaluationSessionStorage>()
        }

    /**
     * Reads the session from the store once; getSession keeps returning that first value even if
     * the store later holds another.
     */
    val sessionLazy = lazy { storeLazy.value.getSessionParams() }
    fun getSession(): EvaluationParams = sessionLazy.value


}

package df

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** Koin's parameter holder functions under their obfuscated name: a(values) is parametersOf(values). */
object e_2 {
    fun a(vararg values: Any?): ParametersHolder = parametersOf(*values)
}

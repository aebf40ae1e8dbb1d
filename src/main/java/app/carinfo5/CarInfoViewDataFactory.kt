package app.carinfo5

import kotlin.jvm.internal.Intrinsics
import ui.label.Tk

object CarInfoViewDataFactory {
    /**
     * Checks that [carModel] is not null, reporting [year] as the parameter name, and wraps [milage] in a [Tk].
     */
    @JvmStatic
    fun create(carModel: String?, year: String, milage: String): Tk {
        // Throws when carModel is null, naming year as the offending parameter.
        Intrinsics.checkNotNullParameter(carModel, year)
        // Only milage reaches the result; year is used only as the error label.
        return Tk(milage)
    }
}

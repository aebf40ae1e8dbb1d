package usecase

import app.usecase.SuspendFunction2
import electriccar2.ElectricCarItem
import electriccar2.ElectricCarParams

/** The electric car page's load use case ("ElectricCarUseCase"): the page's items for an inspection. */
typealias LoadUseCase = SuspendFunction2<ElectricCarParams, List<ElectricCarItem>>

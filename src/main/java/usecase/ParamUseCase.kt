package usecase

import app.usecase.SuspendFunction2

/** A suspending use case of one parameter (app.usecase.SuspendFunction2), under the name the expired offer's view model imports. */
typealias ParamUseCase<P, R> = SuspendFunction2<P, R>


package usecase

import app.usecase.SuspendFunction2

/**
 * The one-parameter suspend use case under the name ProgressUseCase extends (result type first, then the params):
 * it is SuspendFunction2, which the Koin modules register and the view models take.
 */
typealias SuspendFunction<R, P> = SuspendFunction2<P, R>

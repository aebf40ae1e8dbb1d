package app.usecase

import app.domain.DefaultHolder

/**
 * A suspend use case that needs no parameter of its own: it is run with the DefaultHolder
 * placeholder.
 */
abstract class DefaultParamSuspendUseCase<R> : ParamSuspendProducer<DefaultHolder, R>()

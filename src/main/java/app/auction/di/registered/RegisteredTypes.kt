package app.auction.di.registered

/**
 * The use case types that SubmitModuleDefinition and app.injection.ServiceModule register under a qualifier, whatever their
 * type arguments: Koin keys a definition by its class and qualifier, and the callers ask for it by the same class and name.
 */
typealias ObservableUseCase = app.domain.ObservableUseCase<*, *>

typealias SuspendFunction2 = app.usecase.SuspendFunction2<*, *>

typealias ExecutorTask = app.domain.ExecutorTask<*>

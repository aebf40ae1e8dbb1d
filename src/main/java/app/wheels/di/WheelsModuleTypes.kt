package app.wheels.di

/**
 * The use case types that wheelsModule registers under a qualifier, whatever their type arguments: Koin keys a
 * definition by its class and qualifier, and the wheels page's view model asks for it by the same class and name.
 */
typealias ObservableUseCase = app.domain.ObservableUseCase<*, *>

typealias ExecutorTask = app.domain.ExecutorTask<*>

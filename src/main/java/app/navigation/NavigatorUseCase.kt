package app.navigation

/** A navigation task that the overview and the hosts run with their params. */
typealias NavigatorUseCase<T> = app.domain.ExecutorTask<T>

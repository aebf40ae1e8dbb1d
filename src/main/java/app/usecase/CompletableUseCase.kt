package app.usecase

/** The completable use case (app.domain.CompletableUseCase), which callers import from this package too. */
typealias CompletableUseCase<Params> = app.domain.CompletableUseCase<Params>

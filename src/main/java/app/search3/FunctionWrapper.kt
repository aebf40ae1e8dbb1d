package app.search3

/** The Rx function wrapper under the name that `acceptoffer.AcceptBidUseCase` imports. */
typealias FunctionWrapper<T, R> = ChainedFunctionWrapper<T, R>

package app.auction.data

/**
 * Signals that the auto price is still being calculated, so loading it is retried.
 */
class RunningStatusException : Throwable()

package app.usecase2

/** The car summary's in-app review task is typed by its parameter under this name. */
typealias Singleton = SubmitReviewParams

package result

/**
 * What a use case run reports to its collector: started, completed or failed
 * (app.usecase.StartedResult, CompletedResult, UseCaseError).
 */
abstract class UseCaseResult

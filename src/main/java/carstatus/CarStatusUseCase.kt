package carstatus

/**
 * The car status use case that the equipment screen's Koin module registers as a factory with no arguments and
 * CarStatusUseCaseProvider resolves from the component's scope; its callers call no member of it.
 */
class CarStatusUseCase

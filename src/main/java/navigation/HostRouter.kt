package navigation

/**
 * The car status host's router, one per Koin container (HostSingletonFactory); HostPresenter is built on it.
 */
class HostRouter

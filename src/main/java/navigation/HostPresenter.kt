package navigation

/**
 * The car status host's presenter, built by HostPresenterFactory on the scoped HostRouter.
 */
class HostPresenter(val router: HostRouter)

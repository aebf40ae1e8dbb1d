package navigation

import app.buildyear.EvaluationListUpdater

/**
 * The car status host's menu list state, one per Koin container (HostSingletonFactory): the host's EvaluationAdapter
 * marks the selected item through it; HostPresenter is built on it.
 */
class HostRouter : EvaluationListUpdater()

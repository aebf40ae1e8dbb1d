/*
 * EvaluationListUpdater with no added members, used as ProgressPresenter's data manager.
 */
package velravio

import app.buildyear.EvaluationListUpdater

class HostState : EvaluationListUpdater()

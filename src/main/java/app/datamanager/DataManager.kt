/*
 * Declares DataManager as a subclass of EvaluationListUpdater that adds no members.
 */
package app.datamanager

import app.buildyear.EvaluationListUpdater

class DataManager : EvaluationListUpdater()

/*
 * Adds no behaviour to EvaluationListUpdater, only a distinct type for editing.
 */
package edit.host

import app.buildyear.EvaluationListUpdater

class EditDataManager : EvaluationListUpdater()

/*
 * Adds nothing to EvaluationAdapter beyond requiring an EditDataManager as its data manager.
 */
package edit.host

import app.buildyear.EvaluationAdapter

class EditPresenter constructor(
    dataManager: EditDataManager
) : EvaluationAdapter(dataManager)

/*
 * Passes its DataManager to the EvaluationAdapter constructor and adds nothing else.
 */
package app.datamanager

import app.buildyear.EvaluationAdapter

class DataManagerHolder (dataManager: DataManager): EvaluationAdapter(dataManager)

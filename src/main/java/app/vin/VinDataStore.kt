/*
 * An EvaluationAdapter for the VIN feature, built on a VinDataManager that is passed to its
 * parent.
 */
package app.vin

import app.buildyear.EvaluationAdapter

class VinDataStore(dataManager: VinDataManager) : EvaluationAdapter(dataManager)

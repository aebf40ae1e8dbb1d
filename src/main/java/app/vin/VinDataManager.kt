/*
 * Gives the VIN feature its own EvaluationListUpdater type, adding no behavior of its own.
 */
package app.vin

import app.buildyear.EvaluationListUpdater

class VinDataManager : EvaluationListUpdater()

package vinparams

import app.inspection13.InspectionParams

/*
 * The full evaluation VIN page's submit params under the names its view model, click handler and duplicate check
 * import: the inspection params that the VIN submit takes, and of them the VIN with the internal number, the branch,
 * the walk-in customer and the inspection.
 */

typealias VinActionParams = InspectionParams

typealias StartNewInspectionVinActionParams = InspectionParams.VinMsiParams

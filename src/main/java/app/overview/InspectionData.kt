package app.overview

/**
 * The inspection data that LocalInspectionDataProvider's composition local holds (no provider sets it and no reader
 * reads a member of it, so it has none).
 */
class InspectionData

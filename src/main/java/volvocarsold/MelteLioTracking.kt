package volvocarsold

/** The sold page's tracker and inspection id (meltelio.ui's InspectionTrackingData, which its view model injects). */
typealias MelteLioTracking = meltelio.ui.InspectionTrackingData

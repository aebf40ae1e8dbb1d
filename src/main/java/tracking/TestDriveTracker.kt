package tracking

/**
 * The test-drive pages' tracker: the event sender with the inspection id the events report.
 */
typealias TestDriveTracker = app.testdrive.tracking.InspectionContext

// Stand-in for the maker's analytics tracker library (see tracker/A1Tracker.kt): the two built-in tools.
package trackerapi

/** The tracker's own tracking service. */
interface PrimaryTool

/** The second built-in tool (Firebase Analytics). */
interface SecondaryTool

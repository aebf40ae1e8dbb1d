package testdrive.data

import testdrive.state.TestDriveFindingsDataState

/** The findings page's data: the test drive's question nodes (testdrive.state's findings state). */
typealias FindingsDataState = TestDriveFindingsDataState

/** Which inspection's findings are loaded, and for whom. */
data class FindingsParams(val userId: Long, val inspectionId: Int)

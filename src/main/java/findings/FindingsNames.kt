package findings

/**
 * The overview's test-drive findings use case ("TestDriveFindingsUseCase") under the names its view model
 * imports: the test-drive findings screen's params and data state.
 */
typealias ReviewAndFindingsParams = testdrive.data.FindingsParams
typealias Findings = testdrive.data.FindingsDataState

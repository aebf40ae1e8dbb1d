package testdata

/**
 * The source of the overview's test inspection data (TestDataParams.source): the bundled JSON file that
 * LoadTestDataClickListener opens and hands on unread.
 */
typealias TestDataSourceBase = okio.BufferedSource

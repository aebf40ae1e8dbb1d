/*
 * Bundles user and inspection ids with a test data source.
 */
package app.feature.overview

import testdata.TestDataSourceBase

data class TestDataParams(
    val userId: Long,
    val inspectionId: Int,
    val source: TestDataSourceBase
)

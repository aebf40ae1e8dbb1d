/*
 * Test drive record for one user and inspection. Progress fields are mutable and default to null,
 * ids default to zero, and answers default to an empty list.
 */
package app.testdrive

import java.util.ArrayList

data class TestDrive(
        val userId: Long = 0L,
        val inspectionId: Int = 0,
        var duration: Int? = null,
        val startImage: String? = null,
        var finishImage: String? = null,
        var startTime: Long? = null,
        var endTime: Long? = null,
        var finished: Boolean? = null,
        val answers: ArrayList<Int> = arrayListOf(),
        val restart: Boolean = false,
        val isPerformed: Boolean? = null,
)

/*
 * Ties a file path to an inspection and mutation; part defaults to "vehicle__report".
 */
package app.mediasync

data class FileInput(
        val inspectionId: Int,
        val mutationId: Long,
        val path: String,
        val part: String = "vehicle__report")

/*
 * Identifies the user and inspection whose state a repository load reads.
 */
package app.elbevo

data class ElbeVoGetParams(val userId: Long, val inspectionId: Int)

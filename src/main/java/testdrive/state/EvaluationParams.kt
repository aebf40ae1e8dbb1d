/*
 * Carries an inspection id and a user id together.
 */
package testdrive.state

class EvaluationParams(
    val inspectionId: Int,
    val userId: Long,
)

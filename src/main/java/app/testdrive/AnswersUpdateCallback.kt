/*
 * Listener told when answers change and, separately, when they are confirmed.
 */
package app.testdrive

interface AnswersUpdateCallback {
    fun onAnswersChanged(params: AnswersUpdateParams)
    fun onAnswersConfirmed(params: AnswersUpdateParams)

}

/*
 * States that something was performed, not performed or not selected, each with an integer code.
 */
package app.testdrive

enum class PerformedStatus(private val value: Int) {
    PERFORMED(1),
    NOT_PERFORMED(0),
    NOT_SELECTED(-1);


    companion object
}

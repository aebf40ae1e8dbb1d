package task

/** A task that runs once (app.inspection6's ToggleTask). */
fun interface Task {
    fun run()
}

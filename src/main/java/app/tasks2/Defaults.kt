package app.tasks2

/** The test drive answers' section numbers as the answers table stores them (section_id). */
object Defaults {
    fun sectionId(section: Int): Int = section
}

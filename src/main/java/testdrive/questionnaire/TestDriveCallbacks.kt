package testdrive.questionnaire

interface TestDriveCallbacks {
    fun onReset()
    fun onDataChanged()

    /** The questionnaire's header: the test drive was not / was performed. */
    fun onNoSelected()

    fun onYesSelected()
}

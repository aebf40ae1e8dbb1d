package testdrive.questionnaire

interface TestDriveCallbacks {
    fun onReset()
    fun onDataChanged()
}

package testdrive.view

import app.testdrive.AnswersUpdateParams

/**
 * What the findings page's reducer asks of its view model: saving the answers and, on a complete confirm, leaving the
 * page.
 */
interface FindingsView {
    fun updateFindings(params: AnswersUpdateParams)

    fun onShowElbeVo(inspectionId: Int)
}

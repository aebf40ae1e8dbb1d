/*
 * Receives the progress data of the section the user selected.
 */
package overview.progress

import app.feature.overview.ProgressData

interface ProgressSelectionListener {
    fun onProgressSelected(progressData: ProgressData)
}

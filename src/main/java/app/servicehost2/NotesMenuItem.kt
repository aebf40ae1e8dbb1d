/*
 * Menu entry for the notes screen; copy returns a new NotesMenuItem with the same four values, so
 * copies keep the subclass.
 */
package app.servicehost2

import com.brisavia.purchaseapp.featureevaluation.api.EvaluationItem

class NotesMenuItem(translationKey: String, position: Int, selected: Boolean, locked: Boolean) :
    EvaluationItem(translationKey, position, selected, locked) {

    override fun copy(): EvaluationItem {
        return NotesMenuItem(translationKey, position, selected, locked)
    }
}

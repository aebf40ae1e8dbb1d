/*
 * Supplies the parent view's context-bound LayoutInflater for editable rows.
 */
package app.carinfo3

import android.view.LayoutInflater
import android.view.ViewGroup

object EditItemInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

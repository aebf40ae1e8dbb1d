/*
 * Function object that gives the LayoutInflater from the parent ViewGroup's context, for building
 * item views.
 */
package app.inspection.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ParentLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}

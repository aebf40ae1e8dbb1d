/*
 * Function object that gives the LayoutInflater taken from the parent ViewGroup's context.
 */
package app.inspection.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class InspectionInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

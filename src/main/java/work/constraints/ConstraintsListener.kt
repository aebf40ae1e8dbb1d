package work.constraints

import androidx.work.impl.model.WorkSpec as t_2

/**
 * A listener that gets notified about work specs whose constraints are met or not met.
 */
interface ConstraintsListener {
    fun onConstraintsMet(workSpecs: List<t_2>)
    fun onAllConstraintsNotMet(workSpecs: ArrayList<*>)
}

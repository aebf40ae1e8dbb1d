package work.constraints

import w6.a_2
import w6.b_2
import w6.c_2
import w6.d_2
import w6.e_2
import w6.f_2
import w6.g_2
import w6.h_2
import x6.q_2
import z6.t_2

/**
 * A tracker to keep track of the constraints' states and notify the [ConstraintsListener] about
 * the work specs whose constraints are met or not met.
 *
 * @param trackers [q_2] instance object that stores the constraint trackers that need to be observed.
 * @param listener [ConstraintsListener] to receive updates about the tracked constraints.
 */
class ConstraintsTracker(trackers: q_2, private val listener: ConstraintsListener?) : c_2.a_2 {
    /**
     * The controller order decides which one is logged as constraining a work spec, since the
     * first match is reported.
     */
    private val constraintControllers: Array<c_2<*>> = arrayOf(
        a_2(trackers.a),
        b_2(trackers.b),
        h_2(trackers.d),
        d_2(trackers.c),
        g_2(trackers.c),
        f_2(trackers.c),
        e_2(trackers.c)
    )
    /**
     * Guards every callback and query so controller updates and listener calls never interleave.
     */
    private val lock = Any()

    /**
     * Passes the given work specs that are no longer constrained to the listener.
     */
    override fun a(workSpecs: ArrayList<t_2>) {
        synchronized(lock) {
            val constrainedWorkSpecs = ArrayList<t_2>()
            for (workSpec in workSpecs) {
                // Only work specs no controller constrains are passed on; the list name aside,
                // these are the unconstrained ones.
                if (isUnconstrained(workSpec.a)) {
                    constrainedWorkSpecs.add(workSpec)
                }
            }

            for (workSpec in constrainedWorkSpecs) {
                q6.q_2.d().a(TAG, "Constraints met for $workSpec")
            }

            // Called even when the filtered list is empty, so the listener can see an empty batch.
            listener?.onConstraintsMet(constrainedWorkSpecs)
        }
    }

    /**
     * Passes the given work specs to the listener as not meeting their constraints.
     */
    override fun b(workSpecs: ArrayList<t_2>) {
        synchronized(lock) {
            // The whole batch is passed on unfiltered; no controller is consulted here.
            listener?.onAllConstraintsNotMet(workSpecs)
        }
    }

    /**
     * @param workSpecId id of the work spec that needs to be queried for constraints.
     * @return `true` if no controller constrains the work spec with the given id, in other
     * words if this work spec is allowed to run.
     */
    fun isUnconstrained(workSpecId: String): Boolean {
        synchronized(lock) {
            // The first controller whose tracked state holds and that tracks this id wins; later
            // controllers are not checked.
            val matchingController = constraintControllers.firstOrNull {
                @Suppress("UNCHECKED_CAST")
                val controller = it as c_2<Any?>
                val d = controller.d
                // A controller with no current state yet never constrains anything.
                d != null && controller.c(d) && controller.c.contains(workSpecId)
            }

            if (matchingController != null) {
                q6.q_2.d().a(TAG, "Work $workSpecId constrained by ${matchingController::class.java.simpleName}")
            }

            // True when no controller matched, including when the id is tracked by none of them.
            return matchingController == null
        }
    }

    /**
     * Replaces the tracked work specs.
     *
     * The callback is detached from every controller before the controllers receive the new
     * work specs and attached again afterwards.
     */
    fun replaceWorkSpecs(workSpecs: Collection<Any?>) {
        synchronized(lock) {
            // Detach this callback first, so the controllers get the new work specs without it.
            for (controller in constraintControllers) {
                if (controller.e != null) {
                    controller.e = null
                    controller.e(null, controller.d)
                }
            }

            for (controller in constraintControllers) {
                // Every controller receives the same collection; each applies it itself.
                controller.d(workSpecs)
            }

            for (controller in constraintControllers) {
                // Reattaching is skipped for a controller already pointing here, avoiding a
                // duplicate notification.
                if (controller.e != this) {
                    controller.e = this
                    controller.e(this, controller.d)
                }
            }
        }
    }

    /**
     * Clears the tracked work specs of every controller that has any.
     */
    fun reset() {
        synchronized(lock) {
            for (controller in constraintControllers) {
                // Controllers with nothing tracked are left untouched, so they get no call to b.
                if (controller.b.isNotEmpty()) {
                    controller.b.clear()
                    controller.a.b(controller)
                }
            }
        }
    }
}

package app.review

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import ib0.a_2
import ib0.c_2
import ib0.d_2
import kb0.m_2
import kb0.p_2

class InAppReviewLauncher(
        private val manager: d_2,
        activity: FragmentActivity
) {
    private val activity: Activity = activity

    // Starts the review dialog once the review info request has succeeded
    fun onTaskComplete(task: p_2<a_2>) {
        if (task.c()) {
            val reviewInfo: a_2 = task.b()
            val flow: Intent = manager.run {
                Intent(activity, PlayCoreDialogWrapperActivity::class.java).apply {
                    // The result receiver is built from the manager's field and an m_2 with
                    // argument 0.
                    val resultReceiver = c_2(
                        manager.b,
                        m_2(0)
                    )
                    // The wrapper activity reads these two extras to show the review flow and
                    // report its result.
                    putExtra("confirmation_intent", reviewInfo.a())
                    putExtra("result_receiver", resultReceiver)
                }
            }
            activity.startActivity(flow)
        }
    }
}

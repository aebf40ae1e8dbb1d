package app.ui.compose

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Hides a list's progress indicator once its rows are there. */
fun hideProgress(progress: View) {
    progress.visibility = View.GONE
}

/** Shows a list once its rows are there. */
fun showRecycler(recyclerView: RecyclerView) {
    recyclerView.visibility = View.VISIBLE
}

package tabs

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brisavia.inspectionapp.R

/** Keeps the tabs of the strip apart: each tab but the first starts a small padding after the one before it. */
class TabSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = view.resources.getDimensionPixelSize(R.dimen.padding_small)
        }
    }
}

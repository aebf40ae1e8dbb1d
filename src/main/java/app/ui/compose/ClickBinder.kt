package app.ui.compose

import android.view.View
import androidx.annotation.DimenRes

/** Runs [onClick] with the clicked view. */
object ClickBinder {
    fun bind(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener(onClick)
    }

    /** A dimension of the view's resources in pixels (the test-drive rows' paddings). */
    fun dimenPx(view: View, @DimenRes id: Int): Int = view.resources.getDimensionPixelSize(id)
}

fun View.bindClick(action: (View) -> Unit) = ClickBinder.bind(this, action)

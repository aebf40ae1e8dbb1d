package click

import android.view.View
import app.ui.compose.bindClick as bindClickListener

/** app.ui.compose.bindClick under the package the car status other-equipment page imports it from. */
fun View.bindClick(action: (View) -> Unit) = bindClickListener(action)

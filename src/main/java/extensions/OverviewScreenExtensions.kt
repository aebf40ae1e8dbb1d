package extensions

import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.Flow

/** Collects the flow while the fragment's view is started (collectInViewLifecycle). */
fun <T> Fragment.collectWithLifecycle(flow: Flow<T>, block: (T) -> Unit) = collectInViewLifecycle(flow, block)

/** Shows the message in a snackbar on this view, in the given colours, and hands the snackbar back. */
fun View.showMessage(message: String?, @ColorRes backgroundColor: Int, @ColorRes textColor: Int): Snackbar? =
    makeSnackbar(message, backgroundColor, textColor)

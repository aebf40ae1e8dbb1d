package delegates

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * A view binding of the activity's content view, bound on first use (the activity's layout is set by
 * then) and kept.
 */
fun <T : ViewBinding> AppCompatActivity.viewBinding(bind: (View) -> T): Lazy<T> =
    lazy(LazyThreadSafetyMode.NONE) { bind(findViewById<ViewGroup>(android.R.id.content).getChildAt(0)) }

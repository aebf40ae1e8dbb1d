/*
 * Fragment base that binds a view model to the fragment. onCreate fetches the model and fires the
 * ready callbacks, and onViewCreated renders each state the model emits. A child id and a
 * force-load flag are kept as extras on the host activity's intent.
 */
package app.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import app.util3.EvaluationSessionStorage
import org.koin.android.ext.android.inject

abstract class BaseMvpFragment<Model : BaseViewModel<State>, State : ViewState> : Fragment {

    val session: EvaluationSessionStorage by inject()

    private var restored = false

    constructor()

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    fun setChildId(childId: Int) {
        // After a restore, the first call only resets the flag, so the saved id is kept; otherwise
        // a pending force load is consumed instead of storing the new id.
        if (restored) {
            restored = false
        } else {
            if (isForceLoad) {
                activity?.intent?.putExtra("IS_FORCE_LOAD", false)
            } else {
                activity?.intent?.putExtra("CHILD_ID", childId)
            }
        }
    }

    /**
     * Non-null only while force load is still set and an id was stored: CHILD_ID 5 with
     * IS_FORCE_LOAD true gives 5, and once setChildId clears the flag it gives null.
     */
    val childId: Int?
        get() = activity
            ?.intent
            ?.getIntExtra("CHILD_ID", -1)
            ?.takeIf { isForceLoad && it > -1 }

    val isForceLoad: Boolean
        get() = activity?.intent?.getBooleanExtra("IS_FORCE_LOAD", false) ?: false

    abstract fun getModel(): Model

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restored = savedInstanceState != null
        retainInstance = true

        val model = getModel()
        onModelReady()
        // The fragment's onModelReady runs before the model's own.
        model.onModelReady()
    }

    open fun onModelReady() {
        // Subclasses may implement this to take actions when the model is ready.
    }

    abstract fun renderViewState(state: State)

    override fun onDestroy() {
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val windowToken = activity?.currentFocus?.windowToken

        // Hide the soft keyboard so it does not stay on screen once the fragment is gone.
        imm.hideSoftInputFromWindow(windowToken, 0)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val liveData = getModel().liveState
        // Tied to viewLifecycleOwner, so rendering stops when the view is destroyed and is
        // registered again when the view is recreated.
        liveData.observe(viewLifecycleOwner, ::renderViewState)
    }
}

package app.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.lorlabex.DalteNixFunctionWrapper
import app.translation.CompletionListener
import app.translation.MultiLanguageApp
import app.util3.EvaluationSessionStorage
import org.koin.android.ext.android.inject

open class BaseActivity : AppCompatActivity {

    companion object {

        // Walks the whole view tree and lets every listening view refresh itself.
        private fun refreshViews(parent: ViewGroup) {
            // Recursion reaches nested groups; a ViewGroup that is itself a CompletionListener is
            // only descended into, never notified.
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child is ViewGroup) {
                    refreshViews(child)
                } else if (child is CompletionListener) {
                    child.onComplete()
                }
            }
        }
    }

    /**
     * Layout id 0 means no layout is inflated by the superclass, leaving content setup to
     * subclasses.
     */
    constructor() : this(0)

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    protected val session: EvaluationSessionStorage by inject()

    private val cache: ig0.a_2 by inject()

    /**
     * Holds both subscriptions started in onStart so onStop can dispose them together.
     */
    private val disposables = nf0.b_2()

    override fun onStart() {
        super.onStart()
        // Refresh the views whenever the translations were updated.
        (applicationContext as MultiLanguageApp).translations2.subscribeToTranslationUpdates()
            .w(3)
            .h(mf0.a_2.a())
            .apply {
                // Only a true update triggers the refresh; false emissions are ignored.
                j(
                    Function1Consumer<Boolean> {
                        if (it) {
                            val container = findViewById<ViewGroup>(android.R.id.content)
                            refreshViews(container)
                        }
                    },
                    qf0.a_2.e,
                    qf0.a_2.c,
                    uf0.o_2.INSTANCE
                ).also(disposables::c)
            }

        // Fails fast with an explicit message instead of passing a null supplier on.
        val collectionSupplier = qf0.a_2.g_2.INSTANCE
            ?: throw NullPointerException("collectionSupplier is null")
        xf0.h_2(this.cache, collectionSupplier)
            .n(mf0.a_2.a())
            .q(DalteNixFunctionWrapper(LqaStatusLauncher(this)))
            .also(disposables::c)
    }

    override fun onStop() {
        super.onStop()
        // Disposing here pairs with the subscriptions made in onStart, so each start creates a
        // fresh pair without duplicates.
        disposables.a()
    }
}

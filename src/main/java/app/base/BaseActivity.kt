/*
 * Base screen that, while started, listens for translation updates and account status changes.
 * onStart subscribes both streams into one CompositeDisposable and onStop clears it, so each start
 * and stop cycle gets fresh subscriptions. Translation updates walk the content view tree to
 * notify listening views, and status values are handed to LqaStatusLauncher.
 */
package app.base

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.translation.CompletionListener
import app.translation.TranslationsProvider
import app.util3.EvaluationSessionStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import lqa.status.AccessStatus
import org.koin.android.ext.android.inject

open class BaseActivity : AppCompatActivity {

    companion object {

        // Walks the whole view tree and lets every listening view refresh itself.
        private fun refreshViews(parent: ViewGroup) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                if (child is ViewGroup) {
                    // A ViewGroup is only descended into, so even if it implements
                    // CompletionListener its own onComplete is not called here.
                    refreshViews(child)
                } else if (child is CompletionListener) {
                    child.onComplete()
                }
            }
        }
    }

    /**
     * With a layout id of 0 the activity inflates nothing, so subclasses using this constructor
     * set their own content.
     */
    constructor() : this(0)

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    protected val session: EvaluationSessionStorage by inject()

    private val cache: BehaviorSubject<AccessStatus> by inject()

    private val disposables = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        // Refresh the views whenever the translations were updated.
        (applicationContext as TranslationsProvider).getTranslations2().subscribeToTranslationUpdates()
            .retry(3)
            .observeOn(AndroidSchedulers.mainThread())
            .apply {
                subscribe(
                    Function1Consumer<Boolean> {
                        // Only a true emission triggers the refresh; false is ignored.
                        if (it) {
                            val container = findViewById<ViewGroup>(android.R.id.content)
                            refreshViews(container)
                        }
                    }
                ).also(disposables::add)
            }

        // Each distinct account status opens the status screen once.
        val launcher = LqaStatusLauncher(this)
        // distinct() drops every status already seen in this subscription, not only consecutive
        // repeats; the seen set starts empty again on the next onStart.
        cache.distinct()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { launcher(it) }
            .also(disposables::add)
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the subscriptions but keeps the container usable for the next onStart.
        disposables.clear()
    }
}

/*
 * Shows a swipeable pager of preview pages and records gallery analytics for one inspection. The
 * "previewParams" argument supplies the start page, the inspection id and whether to show page
 * numbers. Each page selection can push a title such as "2/5" through the view model's use case.
 * It also logs a next or previous event by comparing the new page with the last one seen. The Koin
 * module builds the view model and a tracking context from the inspection id, and events are also
 * logged when the gallery opens and closes.
 */
package com.brisavia.purchaseapp.featurepreview.ui.pager

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseMvpFragment
import app.base.BaseViewModel
import app.base.UiMarker
import com.brisavia.inspectionapp.R
import app.damage2.PreviewArguments
import app.preview.InspectionTrackingContext
import app.preview.PreviewPagerAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.damage3.PreviewAction

class PreviewPagerFragment :
    BaseMvpFragment<PreviewViewModel, UiMarker>(R.layout.fragment_preview_pager) {

    private lateinit var adapter: PreviewPagerAdapter
    private lateinit var viewPager: ViewPager2
    override fun getModel(): PreviewViewModel {
        return viewModel
    }

    override fun renderViewState(viewState: UiMarker) {
        when (viewState) {
            PreviewViewState.ReadyState -> {
                //no-op
            }
        }
    }

    companion object {
        /**
         * The view model takes the use case registered under the "PreviewUseCase" qualifier; the
         * tracking context is a factory, so each injection builds a new one from the inspection id
         * given in parametersOf.
         */
        val previewModule = module {
            viewModel {
                PreviewViewModel(
                    previewUseCase = get(named("PreviewUseCase"))
                )
            }
            factory { (inspectionId: Int) ->
                InspectionTrackingContext(get(), inspectionId.toString())
            }
        }
    }

    /**
     * A null value means no page has been selected since the view was created, so the first
     * selection logs no direction event.
     */
    private var lastPage: Int? = null
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        // For example, i = 2 with 5 items gives the title "3/5"; if lastPage was 3 a
        // previous-image event is logged, if it was 1 a next-image event is logged.
        override fun onPageSelected(i: Int) {
            val imageNumber = adapter.itemCount
            if (params?.showPageNumber == true)
                viewModel.previewUseCase.execute(
                    PreviewAction.ChangeTitle("${i + 1}/$imageNumber")
                )
            val imagesCount = adapter.itemCount
            val previousPage = lastPage
            // Selecting the same page again logs nothing, but it still updates lastPage.
            if (previousPage != null) {
                if (previousPage > i)
                    tracker.baseTracker.track(
                        eventName = "additional_images_gallery_prev_image",
                        data = hashMapOf(
                            "inspection_id" to tracker.inspectionId,
                            "image_number" to "${i + 1}/$imagesCount"
                        )
                    )
                else if (previousPage < i)
                    tracker.baseTracker.track(
                        eventName = "additional_images_gallery_next_image",
                        data = hashMapOf(
                            "inspection_id" to tracker.inspectionId,
                            "image_number" to "${i + 1}/$imagesCount"
                        )
                    )
            }
            lastPage = i
        }
    }

    override fun onDestroyView() {
        // The callback is unregistered and lastPage is cleared, so a later view's first page is
        // not compared with a page from this one.
        viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        lastPage = null
        super.onDestroyView()
        tracker.baseTracker.track(
            eventName = "additional_images_gallery_dismiss",
            data = hashMapOf(
                "inspection_id" to tracker.inspectionId
            )
        )
    }

    private val viewModel: PreviewViewModel by viewModel()

    /**
     * The argument is read once on first use; if the arguments or the key are missing, page
     * numbers are never shown and the start page is 0.
     */
    private val params: PreviewArguments? by lazy {
        arguments?.getParcelable<PreviewArguments>("previewParams")
    }

    /**
     * The tracker is resolved on first use, and the inspection id from the arguments is passed to
     * the factory in the module above.
     */
    private val tracker: InspectionTrackingContext by inject {
        parametersOf(params?.inspectionId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = PreviewPagerAdapter(this)
        viewPager = view.findViewById(R.id.viewPager)
        viewPager.adapter = adapter
        // The adapter is attached before setCurrentItem, because the pager cannot move to a page
        // without one; false jumps straight there without animation.
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        val position = params?.position ?: 0
        viewPager.setCurrentItem(position, false)
        // The opening event uses a one-based number, so start position 0 is logged as "1".
        tracker.baseTracker.track(
            eventName = "additional_images_galleryview_selected",
            data = hashMapOf(
                "inspection_id" to tracker.inspectionId,
                "image_number" to (position + 1).toString()
            )
        )
    }

}

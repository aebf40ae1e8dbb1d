/*
 * Binds one view holder of the service screen's item adapter twice, with HeaderGalleryAdapter as
 * its delegate, the way RecyclerView reuses a holder. The first bind uses a header whose selected
 * value names its paper row, which holds one picture; the second uses a header with no selected
 * value and no pictures. After the second bind, the first child of the holder's gallery must hold
 * a single view, the add button, and clicking it must reach neither callback.
 */
package ui.serviceheader

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import app.evaluation5.ServiceCallbacks
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceItemAdapter
import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceItemFinder
import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceViewData
import inspection3.FormItem
import inspection3.ServiceItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The service book's pictures row, recycled from a header with a paper book to one whose value has no pictures row:
 * it shows no pictures and reports no row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class HeaderGalleryAdapterTest {

    @After
    fun stopApp() = stopKoin()

    /**
     * The two headers built here differ only in their selected value and in the paper row's
     * pictures; the digital row is always empty.
     */
    private fun header(selectedValue: String?, paperImages: List<FormItem.Image>) = ServiceViewData.ServiceViewItem(
        ServiceItem.SelectedValueItem(selectedValue, listOf(
            FormItem.ImageRow(paperImages, "service_serviceBook_paper"),
            FormItem.ImageRow(emptyList(), "service_serviceBook_digital"),
        ), true)
    )

    @Test
    fun aRecycledHeaderWithoutAMatchingRowShowsAndReportsNothing() {
        val reported = mutableListOf<String>()
        val adapter = ServiceItemAdapter(ServiceItemFinder())
        adapter.delegatesManager.addDelegate(HeaderGalleryAdapter(object : ServiceCallbacks {
            // Both callbacks record the hash they get, so any call at all, failure or load, makes
            // reported non-empty.
            override fun onItemFailed(hash: String) { reported += hash }
            override fun onItemsLoaded(position: Int, hash: String, images: List<FormItem.Image>) { reported += hash }
        }))
        adapter.visibleItems.addAll(listOf(
            header("service_serviceBook_paper", listOf(FormItem.Image("h1", "/photos/book.jpg"))),
            header(null, emptyList()),
        ))

        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        // The view type of item 0 serves both binds, since both items are ServiceViewItems built
        // by header().
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        // The second bind of the same holder reuses the views filled by the first, which is the
        // recycling under test.
        adapter.bindViewHolder(holder, 1)

        val row = holder.itemView.findViewById<PurchaseGallery>(R.id.gallery).getChildAt(0) as ViewGroup
        // no picture, and the add button reports no row
        assertEquals(1, row.childCount)
        row.getChildAt(0).performClick()
        assertEquals(emptyList<String>(), reported)
    }
}

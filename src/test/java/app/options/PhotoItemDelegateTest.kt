package app.options

import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.PurchaseGallery
import inspection5.Image
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import inspection5.DamageItem as EditData

/**
 * A photo row of the edit screens, recycled from one photo item to another that is flagged with an error: it shows
 * the flagged item's photos and reports that item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class PhotoItemDelegateTest {

    @After
    fun stopApp() = stopKoin()

    @Test
    fun aRecycledRowInTheErrorStateShowsAndReportsItsOwnItem() {
        val clicked = mutableListOf<EditData.PhotoItem>()
        val adapter = EditItemAdapter().apply {
            registerDelegates(object : EditItemListener {
                override fun onItemSelected(item: EditData.PickerItem) = Unit
                override fun onGalleryClicked(item: EditData.PhotoItem) { clicked += item }
                override fun onGalleryImageClicked(item: EditData.PhotoItem, position: Int) = Unit
            })
        }
        // a row with one photo, and a row without photos that the save check flags
        adapter.setItems(listOf(
            EditData.PhotoItem("damages_damagePictures_title", listOf(Image("h1", "/photos/front.jpg")), "", false),
            EditData.PhotoItem("highlights_highlightPictures_title", emptyList(), "", false),
        ))
        adapter.setErrorMessage("highlights_highlightPictures_title", "highlights_detailsMissing_error_message")

        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        adapter.bindViewHolder(holder, 1)

        val row = holder.itemView.findViewById<PurchaseGallery>(R.id.gallery).getChildAt(0) as ViewGroup
        // no photo, only the add button, which reports the flagged item
        assertEquals(1, row.childCount)
        row.getChildAt(0).performClick()
        assertEquals(listOf("highlights_highlightPictures_title"), clicked.map { it.translationKey })
    }
}

package carinfo.delegates

import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import app.carinfo.CarInfoItem
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The new inspection's car info page's note row (CarInfoAdapterDelegates' text input row). */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class TextInputDelegateFactoryTest {

    @After
    fun stopApp() = stopKoin()

    /** The row, bound to another list's note (the list shown again), writes typed text into that note alone. */
    @Test
    fun aReboundNoteRowWritesIntoItsNewNoteAlone() {
        val adapter = CarInfoAdapterDelegates() // as the car info page's module makes it
        val parent = FrameLayout(ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme))
        val first = CarInfoItem.CarInfoEditItem(value = "wrong colour")
        adapter.items = listOf(first)
        val row = adapter.createViewHolder(parent, adapter.getItemViewType(0))
        adapter.bindViewHolder(row, 0)
        val second = CarInfoItem.CarInfoEditItem(value = "")
        adapter.items = listOf(second)
        adapter.bindViewHolder(row, 0)
        row.itemView.findViewById<EditText>(R.id.editText).setText("wrong gear")
        assertEquals(listOf("wrong colour", "wrong gear"), listOf(first.value, second.value))
    }
}

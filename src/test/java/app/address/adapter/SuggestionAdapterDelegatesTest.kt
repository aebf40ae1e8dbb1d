/*
 * Builds the suggestion adapter with a callback that records the clicked place ids. It then binds
 * row 1, a suggestion item, and checks the row's text and what a click hands on.
 */
package app.address.adapter

import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SuggestionAdapterDelegatesTest {

    @Test
    fun suggestionRowShowsTitleAndHandsOnPlaceId() {
        val clicked = mutableListOf<String>()
        val adapter = SuggestionAdapterDelegates { clicked += it }
        adapter.items = listOf(PlaceSuggestion.CurrentLocation, PlaceSuggestion.SuggestionItem("Main Street 1", "place-1"))
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())

        // The holder is made for row 1's own view type, so the suggestion item's delegate builds
        // it.
        val holder = adapter.createViewHolder(parent, adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)

        assertEquals("Main Street 1", (holder.itemView as TextView).text.toString())
        // The click is expected to hand "place-1" to the callback.
        holder.itemView.performClick()
        assertEquals(listOf("place-1"), clicked)
        // The current location row and the suggestion row take different view types, so different
        // delegates handle them.
        assert(adapter.getItemViewType(0) != adapter.getItemViewType(1))
    }
}

/*
 * Hosts ComingSoonFragment alone in a plain FragmentActivity on a bare Application, not the app's
 * own class, and checks that its action button finishes the activity.
 */
package com.brisavia.purchaseapp.solrira.ui.auction.comingsoon

import android.app.Application
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.brisavia.inspectionapp.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComingSoonFragmentTest {

    @Test
    fun backButtonLeavesTheScreen() {
        // setup() brings the activity to the resumed state, and commitNow adds the fragment at
        // once, so its button can be found immediately.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ComingSoonFragment())
            .commitNow()

        activity.findViewById<Button>(R.id.actionButton).performClick()

        assertTrue(activity.isFinishing)
    }
}

/*
 * Starts the app under Robolectric with PurchaseApp, signs in a merchant on a class-wide
 * BackendServer and seeds the server's test-drive questions. It fetches the questions through the
 * Koin ApolloClient and maps them with QuestionMapper and QuestionItem.map. It then binds them
 * into a RecyclerView through NestedChoiceAdapter, which is wired to the Koin
 * QuestionnaireController. Clicks on the bound view holders drive the answer flow, and
 * calculateDiff reports which answers the list hands on for saving. Koin is stopped after each
 * test so the next test's application starts from a clear global context.
 */
package testdrive.questionnaire

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.inspection.testdrive.QuestionMapper
import app.inspection.testdrive.TestDriveQuestionsQuery
import app.inspection12.CheckboxQuestionViewHolder
import app.inspection12.NestedListViewHolder
import app.inspection12.NestedQuestionViewHolder
import app.util3.EvaluationParams
import com.apollographql.apollo3.ApolloClient
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import kotlinx.coroutines.runBlocking
import lanvilia.TranslationsWrapper
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer
import stubs.server.signInMerchant
import testdrive.questionnaire.model.QuestionItem

/**
 * The test-drive questionnaire as the app's Koin graph joins it (the controller of the test-drive host's module): the
 * server's questions are shown by its list adapter; answering "no" shows the follow-up question, and the answers that
 * the list hands on for saving are the "no" and the checked follow-up option.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class QuestionnaireControllerTest {

    /**
     * A single server serves every test in the class; each test writes the catalogue entry it
     * needs.
     */
    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }

    /**
     * The getter reads GlobalContext on each use, so it always returns the current application's
     * Koin.
     */
    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    /**
     * Builds one catalogue entry: allowed defaults to 0, and options stays null for a leaf answer.
     */
    private fun q(id: Int, key: String, allowed: Int = 0, options: List<Map<String, Any?>>? = null) =
        mapOf("id" to id, "translationKey" to key, "allowedOptions" to allowed, "options" to options)

    /**
     * Drains the main looper so posted adapter updates run, then measures the list at 1080 wide
     * and up to 4000 tall and lays it out. View holders only exist after layout, so
     * findViewHolderForAdapterPosition needs this step first.
     */
    private fun RecyclerView.settle() {
        shadowOf(Looper.getMainLooper()).idle()
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun answeringNoShowsTheFollowUpAndItsCheckedOptionIsHandedOnWithTheNo() {
        val user = server.signInMerchant(koin)
        // Question 1 has answers 11 and 12. Answer 12 carries follow-up 13, which allows two of
        // its options, 14 and 15.
        server.store.catalogue["testDriveQuestions"] = listOf(
            q(1, "STD.brakes", 1, listOf(
                q(11, "STD.brakes.ok.yes"),
                q(12, "STD.brakes.ok.no", 0, listOf(q(13, "STD.brakes.issue", 2, listOf(q(14, "STD.brakes.issue.noise"), q(15, "STD.brakes.issue.pull"))))))))
        val response = runBlocking { koin.get<ApolloClient>().query(TestDriveQuestionsQuery(77)).execute() }
        val mapper = QuestionMapper(koin.get<TranslationsWrapper>()) // app.di6's definition, not in the build yet
        // The raw options are turned into questions, their options are mapped, and each result
        // becomes a QuestionItem for the adapter.
        val items = mapper.mapOptions(mapper.toQuestions(response.dataAssertNoErrors.testDriveQuestions!!)).map { QuestionItem.map(it) }

        val controller = koin.get<QuestionnaireController>()
        val adapter = NestedChoiceAdapter(controller)
        // The adapter and controller reference each other: the adapter is built with the
        // controller and then handed back to it.
        controller.adapter = adapter
        // The theme is set before setup so the inflated views can resolve the app's style
        // attributes.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        adapter.setItems(items)
        list.settle()

        val question = list.findViewHolderForAdapterPosition(0) as NestedQuestionViewHolder
        // The nested follow-up list stays hidden until the question is answered.
        assertEquals(View.GONE, question.recyclerView.visibility)
        question.yesNoView.binding.optionYES.performClick() // the view's "no"
        list.settle()

        val answered = list.findViewHolderForAdapterPosition(0) as NestedQuestionViewHolder
        assertEquals(View.VISIBLE, answered.recyclerView.visibility)
        // Follow-up 13 is the first nested row; its options 14 and 15 sit in their own list, so
        // clicking the first checkbox checks option 14.
        val followUp = answered.recyclerView.findViewHolderForAdapterPosition(0) as NestedListViewHolder
        val options = (0..1).map { followUp.recyclerView.findViewHolderForAdapterPosition(it) as CheckboxQuestionViewHolder }
        options[0].checkBox.performClick()

        // The expected answers are 12, the "no" option, and 14, the checked follow-up option;
        // confirmAvailable must then be true.
        val answers = adapter.calculateDiff(EvaluationParams(user.id, 77), false)
        assertEquals(listOf(12, 14), answers.answersCollected)
        assertEquals(true, answers.confirmAvailable)
    }
}

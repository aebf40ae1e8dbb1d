/*
 * Runs the test-drive answer source, worker and host-result repository as Koin builds them,
 * against one stub backend, and stops Koin after each test. Each server test signs a merchant in,
 * then sets the stub's "testDriveQuestions" catalogue to a tree of maps built by q. Changing that
 * catalogue between two loads of one inspection tells a server answer from a stored one, so each
 * case that needs a fresh server load uses an inspection id no earlier load has used.
 */
package app.testdrive2

import app.domain.AnswersParams
import app.domain.CacheSource
import app.domain.CachedAnswers
import app.domain.ExecutorTask
import app.testdrive.TestDrive
import app.testdrive.TestDriveRepository
import app.testdrivehostresult.TestDriveHostResultDataState
import app.testdrivehostresult.TestDriveHostResultRepositoryContract
import com.brisavia.purchaseapp.PurchaseApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import io.reactivex.schedulers.Schedulers
import questionnaire.BinaryAnswer
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The test-drive answers' source as the app's Koin graph joins it (di6's testDriveModule): the first load takes the
 * server's questions under the "yes" of "is the test drive being performed" (less where and when it was done) and
 * stores them; the next load reads them from the store. (Its use cases, AnswersWorker and TestDriveAnswersUseCase, run
 * it on their executor, as here on the io scheduler.) The module's host-result repository holds the result that the
 * host's send task hands it for an observer that comes later.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class)
class AnswersRepositoryImplTest {

    /**
     * Shared by all tests: started once before the first and closed after the last, so what its
     * store holds carries over between tests.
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

    private val koin get() = GlobalContext.get()

    @After
    fun stopApp() = stopKoin()

    /**
     * Builds one question map in the shape the stub serves, and a leaf has null options: q(6,
     * "STD.brakes.ok.yes") gives id 6, that key, allowedOptions 0 and no options.
     */
    private fun q(id: Int, key: String, allowed: Int = 0, options: List<Map<String, Any?>>? = null) =
        mapOf("id" to id, "translationKey" to key, "allowedOptions" to allowed, "options" to options)

    @Test
    fun theServersQuestionsUnderTheYesAreStoredAndThenReadFromTheStore() {
        server.signInMerchant(koin)
        // With two children this becomes a BinaryAnswer: the first child, 6, is expected as
        // positiveId and the second, 7, as negativeId.
        val brakesQuestion = q(5, "STD.brakes", 1, listOf(q(6, "STD.brakes.ok.yes"), q(7, "STD.brakes.ok.no")))
        val yes = q(2, "STD.is.td.being.performed.yes", 0,
            listOf(q(3, "STD.where.test.drive.done"), q(4, "STD.when.td.performed"), brakesQuestion))
        server.store.catalogue["testDriveQuestions"] =
            listOf(q(1, "STD.is.td.being.performed", 1, listOf(yes, q(8, "STD.is.td.being.performed.no"))))
        val source = koin.get<CacheSource>()

        // Subscribed on the io scheduler so the load runs off the test thread; blockingFirst takes
        // only the first emission.
        val fetched = source.getAnswers(AnswersParams(77, 1L)).subscribeOn(Schedulers.io()).blockingFirst() as CachedAnswers
        val brakes = fetched.answers.single() as BinaryAnswer
        assertEquals(5, brakes.id)
        assertEquals(6, brakes.positiveId)
        assertEquals(7, brakes.negativeId)

        // A server load would now give nothing, so getting question 5 back for inspection 77 shows
        // the stored copy was read.
        server.store.catalogue["testDriveQuestions"] = emptyList()
        val stored = source.getAnswers(AnswersParams(77, 1L)).subscribeOn(Schedulers.io()).blockingFirst() as CachedAnswers
        assertEquals(listOf(5), stored.answers.map { it.id })
        assertTrue(stored.answers.single() is BinaryAnswer)
    }

    @Test
    fun withoutTheStatusQuestionOrItsYesTheServerGivesNoAnswers() {
        server.signInMerchant(koin)
        val source = koin.get<CacheSource>()
        server.store.catalogue["testDriveQuestions"] = listOf(q(5, "STD.brakes"))
        val noStatus = source.getAnswers(AnswersParams(79, 1L)).subscribeOn(Schedulers.io()).blockingFirst() as CachedAnswers
        assertEquals(emptyList<Any>(), noStatus.answers)

        // The status question is here but has only its no option; id 80 keeps this load from
        // reading what 79 stored.
        server.store.catalogue["testDriveQuestions"] = listOf(q(1, "STD.is.td.being.performed", 1, listOf(q(8, "STD.is.td.being.performed.no"))))
        val noYes = source.getAnswers(AnswersParams(80, 1L)).subscribeOn(Schedulers.io()).blockingFirst() as CachedAnswers
        assertEquals(emptyList<Any>(), noYes.answers)
    }

    @Test
    fun theAnswersWorkerHandsOnTheQuestionsWithTheOptionsTheStoredTestDriveHolds() {
        server.signInMerchant(koin)
        server.store.catalogue["testDriveQuestions"] = listOf(q(1, "STD.is.td.being.performed", 1,
            listOf(q(2, "STD.is.td.being.performed.yes", 0, listOf(q(5, "STD.brakes", 1, listOf(q(6, "STD.brakes.ok.yes"), q(7, "STD.brakes.ok.no"))))))))
        val repository = koin.get<TestDriveRepository>()
        // The write is wrapped in a Completable on the io scheduler and awaited, so it is done
        // before the worker reads the stored test drive.
        io.reactivex.Completable.fromAction {
            repository.updateTestDrive(TestDrive(userId = 1L, inspectionId = 78, answers = arrayListOf(6), isPerformed = true), false, null)
        }.subscribeOn(Schedulers.io()).blockingAwait()

        val worker = koin.get<AnswersWorker>()
        // The worker emits a pair: the cached answers and the option ids of the stored test drive,
        // here the 6 written above.
        val (answers, picked) = worker.executeObservable(AnswersParams(78, 1L)).blockingFirst() as Pair<*, *>
        assertEquals(listOf(5), (answers as CachedAnswers).answers.map { it.id })
        assertEquals(listOf(6), picked)
    }

    @Test
    fun theTestDriveHostsResultIsHeldForAnObserverThatComesAfterIt() {
        val repository = koin.get<TestDriveHostResultRepositoryContract>()
        val result = TestDriveHostResultDataState()
        koin.get<ExecutorTask<TestDriveHostResultDataState>>(named("TestDriveHostSendResultUseCase")).execute(result)

        // Each test() call subscribes anew and sees only what is already held, so this polls every
        // 20 ms for up to five seconds; the assert then expects exactly that one result.
        val end = System.currentTimeMillis() + 5_000
        while (repository.observeResult().test().values().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf(result), repository.observeResult().test().values())
    }
}

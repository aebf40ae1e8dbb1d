/*
 * Keeps translated labels in two in-memory maps, one for the selected language and one for the
 * fallback language, each keyed by project and then by translation key, and answers label lookups
 * from them. getTranslations picks the local sources to read. After the use case syncs its
 * last-updated date, each local result is merged into the maps and then triggers a remote fetch of
 * all projects for that language. Remote results are merged in the same way and saved when they
 * come from the remote source. A BehaviorSubject tells subscribers whether labels are available.
 * setTranslationVersion stores a refresh flag that the next getTranslations call reads.
 */
package lanvilia

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.Collections
import lanvilia.data.version.TranslationVersionRepository
import lanvilia.domain.GetTranslationsUseCase
import lanvilia.domain.Translation
import lanvilia.domain.TranslationManagerUseCaseConfig
import lanvilia.domain.TranslationRemoteRepositoryConfig
import lanvilia.domain.TranslationSource
import lanvilia.domain.TranslationType
import lanvilia.domain.version.TranslationVersion
import lanvilia.domain.version.TranslationVersionUseCase
import lanvilia.util.DateFormatter
import lanvilia.util.ReplacementKey
import lanvilia.util.TranslationKey
import lanvilia.util.TranslationProject
import lanvilia.util.mutableLazy

class TranslationManager(private val config: TranslationConfig) : TranslationsWrapper {

    /**
     * Synchronized maps, since they are written on the scheduler thread and read from getLabel
     * callers. The inner project maps are not synchronized.
     * Iterating them and the inner maps is guarded by this manager's lock: the functions that do so are @Synchronized.
     */
    internal var selectedTranslations: MutableMap<String, MutableMap<String, String>> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Default-language labels, used when the selected maps lack a key, and copied into the
     * selected maps when the chosen language is the fallback language.
     */
    internal var fallbackTranslations: MutableMap<String, MutableMap<String, String>> = Collections.synchronizedMap(mutableMapOf())
    /**
     * Set to true only when the fallback language is requested and no fallback labels are in
     * memory. While true, fallback data is also merged into selectedTranslations, and fallback
     * arrivals notify subscribers. Any other language resets it to false.
     */
    private var shouldNotifyViewWhenLocalTranslationsLoaded = false

    /**
     * Built from config on first use; translationsUseCaseConfig is its only reader.
     */
    private val translationRepositoryConfig: TranslationRemoteRepositoryConfig by lazy {
        TranslationRemoteRepositoryConfig(
            createTranslationRemoteDataSource(
                config.baseUrl,
                config.apiKey,
                config.locale,
                config.translationReporter,
                config.isDebug,
                config.okhttpClient
            ),
            createTranslationLocalDataSource(config.context, config.translationReporter)
        )
    }

    private val dateFormatter: DateFormatter by lazy {
        createDateFormatter(config.locale, config.translationReporter)
    }

    /**
     * Only the default getTranslationsUseCase initializer reads this, so it stays unbuilt when a
     * use case is passed to the internal constructor.
     */
    private val translationsUseCaseConfig: TranslationManagerUseCaseConfig by lazy {
        TranslationManagerUseCaseConfig(
            createTranslationMapper(config.translationReporter),
            createTranslationRemoteRepository(translationRepositoryConfig, config.translationReporter),
            createTranslationLocalRepository(config.context, dateFormatter, config.translationReporter),
            createTranslationAssetRepository(config.context, config.translationReporter),
            dateFormatter,
            config.endpointSegment,
            config.lastupdatedDates
        )
    }

    /**
     * Runs the primary constructor first and then assigns the three delegated properties. Callers
     * use it to supply their own use cases and scheduler in place of the objects the delegates
     * would create.
     */
    internal constructor(
        config: TranslationConfig,
        gtuc: GetTranslationsUseCase,
        executionScheduler: Scheduler,
        tvuc: TranslationVersionUseCase
    ) : this(config) {
        getTranslationsUseCase = gtuc
        singlePooledScheduler = executionScheduler
        translationVersionUseCase = tvuc
    }

    private var getTranslationsUseCase: GetTranslationsUseCase by mutableLazy {
        GetTranslationsUseCase.getInstance(translationsUseCaseConfig)
    }

    /**
     * Being a BehaviorSubject, it replays the latest availability value to each new subscriber.
     */
    private val notifyTranslationsAvailable: BehaviorSubject<Boolean> by lazy(TranslationManagerNotifyTranslationsAvailableClosure2)

    private var singlePooledScheduler: Scheduler by mutableLazy(TranslationManagerSinglePooledSchedulerClosure2)

    private val defaultTranslationLanguage: TranslationLanguage by lazy(TranslationManagerDefaultTranslationLanguageClosure2)

    /**
     * Uses the application context, so the preferences do not hold on to an activity. They back
     * the stored translation version and the refresh flag.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        config.context.applicationContext.getSharedPreferences(
            "translation_manager",
            Context.MODE_PRIVATE
        )
    }

    private var translationVersionUseCase: TranslationVersionUseCase by mutableLazy {
        TranslationVersionUseCase(TranslationVersionRepository(sharedPreferences))
    }

    override fun getLabel(
        @TranslationKey translationKey: String,
        @TranslationProject translationProject: String?,
        @ReplacementKey replacementString: String?
    ): String {

        // Passing no project turns on the search across all projects. For example,
        // getLabel("title", null, null) looks in every selected project and then in every fallback
        // project.
        return getLabel(translationKey, translationProject, replacementString, translationProject == null)
    }

    override fun getLabelByName(@TranslationKey translationKey: String): String {
        return getLabel(translationKey, null, null)
    }

    /**
     * The second argument is passed on as the replacement string, with no project, so every
     * project is searched.
     */
    override fun getLabelByName(
        @TranslationKey translationKey: String,
        @TranslationProject replacementString: String?
    ): String {
        return getLabel(translationKey, null, replacementString)
    }

    override fun getTranslations(selectedLanguage: String?) {
        // No language given selects the fallback language.
        val selectedLanguage = selectedLanguage ?: DEFAULT_FALLBACK_LANGUAGE
        // setTranslationVersion sets this flag. It is saved back as false right after clearing, so
        // one version bump clears only once.
        val shouldClearTranslations = translationVersionUseCase.fetchShouldRefreshTranslations()

        if (shouldClearTranslations) {
            getTranslationsUseCase.clearTranslations()
            translationVersionUseCase.saveShouldRefreshTranslations(false)
        }

        // This stays the default language when the fallback language is requested, because then
        // only fallback data is read.
        var currentLanguage = defaultTranslationLanguage
        val translationFetching = if (isSameLanguageAsFallback(selectedLanguage)) {
            // Fallback labels are already in memory: they are copied into the selected maps and
            // subscribers get true, with no disk or network reads.
            if (hasFallbackTranslations()) {
                setTranslations(TranslationType.Selected, fallbackTranslations)
                notifyTranslationsLoaded(true)
                return
            } else {
                shouldNotifyViewWhenLocalTranslationsLoaded = true
                getLocalFallbackTranslationsFlowable()
            }
        } else {
            shouldNotifyViewWhenLocalTranslationsLoaded = false
            // With no fallback labels in memory, concatArray reads the local fallback file fully
            // before the local selected file. Each emission then starts its own remote fetch in
            // actualReadAndUpdate.
            if (!hasFallbackTranslations()) {
                val localTranslationsFlowable: Flowable<Translation> =
                    getLocalTranslationsFlowable(selectedLanguage)
                val localFallbackTranslationsFlowable: Flowable<Translation> =
                    getLocalFallbackTranslationsFlowable()
                currentLanguage = composeSelectedTranslationLanguage(selectedLanguage)
                Flowable.concatArray(
                    localFallbackTranslationsFlowable,
                    localTranslationsFlowable
                )
            } else {
                currentLanguage = composeSelectedTranslationLanguage(selectedLanguage)
                getLocalTranslationsFlowable(selectedLanguage)
            }
        }

        // Every branch that reaches this line has built a Flowable, so the read pipeline always
        // starts here.
        translationFetching?.let { readTranslationsFilesForLanguage(it, currentLanguage) }
    }

    override fun setTranslationVersion(newTranslationVersion: TranslationVersion) {
        val currentTranslationVersion = translationVersionUseCase.fetchTranslationVersion()

        // A refresh is needed when either number increases. For example, stored (app 3,
        // translations 5) and new (app 3, translations 6) give true, while equal or lower numbers
        // give false.
        translationVersionUseCase.saveShouldRefreshTranslations(
            (currentTranslationVersion.appVersion < newTranslationVersion.appVersion)
                    or (currentTranslationVersion.translationsVersion < newTranslationVersion.translationsVersion)
        )

        // The new version is saved even when it is lower, so it becomes the baseline for the next
        // comparison.
        translationVersionUseCase.saveTranslationVersion(newTranslationVersion)
    }

    /**
     * hide() exposes the subject as a plain Observable, so callers can only observe it and cannot
     * push values.
     */
    override fun subscribeToTranslationUpdates(): Observable<Boolean> =
        notifyTranslationsAvailable.hide()

    /**
     * The lookup order is: the given or primary project in the selected maps; all selected
     * projects if lookInAllProjects is set; replacementString; fallback in all projects or only in
     * the given one; and finally the key itself, which is also reported.
     */
    private fun getLabel(
        @TranslationKey translationKey: String,
        @TranslationProject translationProject: String?,
        @ReplacementKey replacementString: String?,
        lookInAllProjects: Boolean
    ): String {
        // Without an explicit project, the primary project is looked up first
        val project = translationProject
            ?: config.translationProjects.getListOfProjects()[config.translationProjects.getPrimaryProject()]

        // When nothing is loaded but a replacement exists, the lookups below find nothing and the
        // replacement is returned without a report.
        if (!hasTranslations() && !hasFallbackTranslations() && replacementString == null) {
            config.translationReporter?.report("[CMN:translationLib] -> Translations is missing for  $translationKey")
            return translationKey
        }

        getLabelInProject(selectedTranslations[project], translationKey)?.let { return it }

        if (lookInAllProjects) {
            getLabelInAllProjects(selectedTranslations, translationKey)?.let { return it }
        }

        // The replacement wins over fallback labels. For example, with a selected miss, a fallback
        // hit of "Hello" and a replacement of "Hi", the result is "Hi".
        if (replacementString != null) {
            return replacementString
        }

        if (lookInAllProjects) {
            getLabelInAllProjects(fallbackTranslations, translationKey)?.let { return it }
        } else {
            getLabelInProject(fallbackTranslations[project], translationKey)?.let { return it }
        }

        config.translationReporter?.report("[CMN:translationLib] -> Translations is missing for  $translationKey")
        return translationKey
    }

    /**
     * Each local Translation is merged through checkAndHandleLocal. It is then mapped to the
     * language it belongs to, with fallback emissions using the default language, and flatMapped
     * into a remote fetch of all projects for that language. flatMap merges the remote streams, so
     * two local emissions can yield interleaved remote results.
     */
    private fun actualReadAndUpdate(
        translationFetching: Flowable<Translation>,
        translationLanguage: TranslationLanguage
    ) = translationFetching
        .observeOn(singlePooledScheduler)
        .subscribeOn(singlePooledScheduler)
        .doOnNext { checkAndHandleLocal(it) }
        .map { resultLocalData ->
            // Map to this lang to know what language we try to read.
            if (resultLocalData.translationType is TranslationType.Fallback) {
                defaultTranslationLanguage
            } else {
                translationLanguage
            }
        }
        .flatMap {
            fetchRemoteTranslationsForLanguage(it, config.translationProjects.getListOfProjects())
        }

    /**
     * Merges each project's entries into the target map and overwrites keys that are already
     * there. Empty projects are skipped, so they never create an empty entry. The target is
     * changed in place and then returned.
     */
    @Synchronized
    private fun appendTranslationMap(
        translationMapToAppend: MutableMap<String, MutableMap<String, String>>,
        currentTranslationMap: Map<String, Map<String, String>>
    ): MutableMap<String, MutableMap<String, String>> {
        currentTranslationMap.forEach { projectEntry ->
            if (projectEntry.value.isNotEmpty()) {
                val translations: MutableMap<String, String> =
                    translationMapToAppend[projectEntry.key] ?: mutableMapOf()

                projectEntry.value.forEach {
                    translations[it.key] = it.value
                }

                translationMapToAppend[projectEntry.key] = translations
            }
        }

        return translationMapToAppend
    }

    /**
     * An empty local result, or one with only empty projects, is ignored, so it cannot clear
     * selectedTranslations through handleLocalTranslations.
     */
    private fun checkAndHandleLocal(currentTranslations: Translation) {
        if (currentTranslations.translationMapForProjects.isNotEmpty() &&
            currentTranslations.translationMapForProjects.values.any { it.isNotEmpty() }) {
                handleLocalTranslations(currentTranslations)
            }
    }

    private fun composeSelectedTranslationLanguage(selectedLanguage: String) = TranslationLanguage(
        selectedLanguage,
        TranslationType.Selected
    )

    /**
     * The emitted map is replaced by the one setTranslations returns. That is the live merged
     * target map (fallback or selected), so saveTranslations persists the whole accumulated map
     * for that type, not only the remote payload.
     */
    private fun fetchRemoteTranslationsForLanguage(
        translationLanguage: TranslationLanguage,
        translationProjects: Array<String>
    ): Flowable<Translation> {
        return getTranslationsUseCase
            .getRemoteTranslations(
                TranslationLanguage(
                    translationLanguage.language,
                    translationLanguage.languageType
                ),
                translationProjects
            )
            .observeOn(singlePooledScheduler)
            .subscribeOn(singlePooledScheduler)
            .map {
                it.copy(
                    translationMapForProjects = setTranslations(
                        it.translationType,
                        it.translationMapForProjects
                    )
                )
            }.map {
                saveTranslations(it, translationLanguage.language)
                it
            }
    }

    /**
     * Projects are visited in the map's iteration order. mutableMapOf keeps insertion order, so
     * the first loaded project that contains the key wins.
     */
    @Synchronized
    private fun getLabelInAllProjects(
        translations: Map<String, Map<String, String>>,
        key: String
    ): String? {

        translations.values.forEach { project: Map<String, String> ->
            if (project.isNotEmpty()) {
                val label: String? = project[key]
                label?.let { return it }
            }
        }

        return null
    }

    /**
     * A null or empty project gives null, which lets the caller go on to the next lookup step.
     */
    @Synchronized
    private fun getLabelInProject(project: Map<String, String>?, key: String): String? {
        if (!project.isNullOrEmpty()) {
            val label: String? = project[key]
            label?.let { return it }
        }
        return null
    }

    private fun getLocalFallbackTranslationsFlowable(): Flowable<Translation> {
        return getTranslationsUseCase.getLocalTranslations(
            config.translationProjects.getListOfProjects(),
            defaultTranslationLanguage
        )
    }

    private fun getLocalTranslationsFlowable(selectedLanguage: String): Flowable<Translation> {
        return getTranslationsUseCase.getLocalTranslations(
            config.translationProjects.getListOfProjects(),
            composeSelectedTranslationLanguage(selectedLanguage)
        )
    }

    /**
     * selectedTranslations is cleared before every merge, even for fallback data, so labels from a
     * previously selected language do not mix with the new ones.
     */
    private fun handleLocalTranslations(currentTranslations: Translation) {
        resetTranslations(selectedTranslations)
        setTranslations(
            currentTranslations.translationType,
            currentTranslations.translationMapForProjects
        )

        notifyTranslationsAvailable(currentTranslations.translationType)
    }

    /**
     * A map whose projects are all empty counts as having no translations.
     */
    private fun hasFallbackTranslations(): Boolean {
        return fallbackTranslations.isNotEmpty()
            && !hasNoTranslationsForAllProject(fallbackTranslations)
    }

    /**
     * all() is true for an empty map. Both callers rule that out first with isNotEmpty.
     */
    @Synchronized
    private fun hasNoTranslationsForAllProject(translationMapToCheck: Map<String, Map<String, String>>): Boolean {
        return translationMapToCheck.values
            .all { projectTranslations ->
                projectTranslations.isEmpty()
            }
    }

    private fun hasTranslations(): Boolean {
        return selectedTranslations.isNotEmpty()
            && !hasNoTranslationsForAllProject(selectedTranslations)
    }

    private fun isSameLanguageAsFallback(selectedLanguage: String): Boolean {
        return selectedLanguage == DEFAULT_FALLBACK_LANGUAGE
    }

    /**
     * Selected data always notifies. Fallback data notifies only when it is also serving as the
     * selected language.
     */
    private fun notifyTranslationsAvailable(translationType: TranslationType) {
        if (translationType is TranslationType.Selected) {
            notifyTranslationsLoaded(true)
        } else if (translationType is TranslationType.Fallback) {
            if (shouldNotifyViewWhenLocalTranslationsLoaded) {
                notifyTranslationsLoaded(true)
            }
        }
    }

    private fun notifyTranslationsLoaded(isAvailable: Boolean) {
        notifyTranslationsAvailable.onNext(isAvailable)
    }

    /**
     * The read pipeline starts only after syncLastUpdatedDate completes. The subscription result
     * is not kept, hence the suppressed CheckResult lint.
     */
    @SuppressLint("CheckResult")
    private fun readTranslationsFilesForLanguage(
        translationFetching: Flowable<Translation>,
        translationLanguage: TranslationLanguage
    ) {
        getTranslationsUseCase
            .syncLastUpdatedDate()
            .andThen(actualReadAndUpdate(translationFetching, translationLanguage))
            .subscribe(translationsSuccessConsumer(), translationsErrorConsumer)
    }

    /**
     * On error, subscribers still get a final answer: true if either map holds labels from an
     * earlier load, otherwise false.
     */
    private val translationsErrorConsumer = Consumer<Throwable> {
        notifyTranslationsLoaded(hasTranslations() || hasFallbackTranslations())
    }

    @Synchronized
    private fun resetTranslations(translationsToMapToReset: MutableMap<String, MutableMap<String, String>>) {
        translationsToMapToReset.clear()
    }

    /**
     * Only remote results are persisted, under the language the fetch was made for, which is the
     * default language for fallback data.
     */
    private fun saveTranslations(translation: Translation, currentLanguage: String) {
        if (translation.translationSource is TranslationSource.Remote) {
            getTranslationsUseCase
                .saveTranslations(
                    translation.translationMapForProjects,
                    TranslationLanguage(
                        currentLanguage,
                        translation.translationType
                    )
                )
        }
    }

    /**
     * Returns the map that was merged into: fallbackTranslations for fallback data (the last
     * expression of that branch) and selectedTranslations for selected data.
     */
    private fun setTranslations(
        translationType: TranslationType,
        translationMap: Map<String, Map<String, String>>
    ): MutableMap<String, MutableMap<String, String>> {

        return when (translationType) {
            is TranslationType.Fallback -> {
                if (shouldNotifyViewWhenLocalTranslationsLoaded) {
                    appendTranslationMap(selectedTranslations, translationMap)
                }
                appendTranslationMap(fallbackTranslations, translationMap)
            }
            is TranslationType.Selected -> appendTranslationMap(
                selectedTranslations,
                translationMap
            )
        }
    }

    /**
     * Empty results are skipped. Merging again writes the same values that the fetch step has
     * already merged, and then subscribers are notified according to the data's type.
     */
    private fun translationsSuccessConsumer() = Consumer<Translation> { translation ->
        if (translation.translationMapForProjects.isNotEmpty()) {
            setTranslations(translation.translationType, translation.translationMapForProjects)
            notifyTranslationsAvailable(translation.translationType)
        }
    }
}

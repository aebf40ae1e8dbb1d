/*
 * Builds evaluation-status filter groups that depend on the user's roles and flags, and persists
 * one selected group as JSON in SharedPreferences. The offered main group and the defaults both
 * pass through filterAvailableStatuses, which removes statuses the user may not see. getFilters
 * reads the stored group back, narrows it where needed, and falls back to defaultFilters when
 * nothing usable is stored.
 */
package app.user

import android.content.SharedPreferences
import androidx.core.content.edit
import com.brisavia.purchaseapp.featureevaluation.api.EvaluationStatus
import com.google.gson.Gson
import evaluation2.EvaluationFilterGroup
import evaluation2.EvaluationFilterStore
import io.reactivex.subjects.PublishSubject

/**
 * A class that receives filter selection changes via [setFilters] and saves them.
 *
 * This implementation saves them into SharedPreferences
 */
class EvaluationFilterStoreImpl(
    private val sharedPreferences: SharedPreferences,
    private val userTypeProvider: UserRoleChecker,
    private val gson: Gson
) : EvaluationFilterStore {

    /**
     * Emits one Unit after each setFilters; resetFilters does not emit.
     */
    private val filterChanges = PublishSubject.create<Unit>()
    private val sharedPreferencesKey = "eva.key.filters"

    override fun getFilterGroups(): ArrayList<EvaluationFilterGroup> {
        return buildFilterOptions()
    }

    override fun setFilters(filters: EvaluationFilterGroup?) {
        // A null argument is serialized as the JSON literal null, which getFilters parses back to
        // null and then replaces with the defaults.
        sharedPreferences.edit {
            putString(sharedPreferencesKey, gson.toJson(filters))
        }
        filterChanges.onNext(Unit)
    }

    /**
     * True only when the current filters equal the first offered group, which is the filtered
     * main-status group.
     */
    override fun isActive(): Boolean {
        return this.getFilters() == buildFilterOptions().first()
    }

    override fun resetFilters() {
        // Passing true commits synchronously, so a getFilters call right after this already sees
        // the defaults.
        sharedPreferences.edit(true) {
            remove(sharedPreferencesKey)
        }
    }

    /**
     * Works on a copy, so the caller's list is untouched. Example: a user who is not a custom
     * auction merchant, has no remarketing dashboard and cannot see GalvaLio filters keeps only
     * UNFINISHED, FAILED, WAITING_A1_PRICE_INDICATOR and A1_PRICE_INDICATOR_GIVEN out of the ten
     * main statuses.
     */
    fun filterAvailableStatuses(statuses: List<EvaluationStatus>): ArrayList<EvaluationStatus> {
        val filteredStatuses = ArrayList(statuses)
        if (!userTypeProvider.isCustomAuctionMerchant()) {
            filteredStatuses -= EvaluationStatus.VERIFIED
        }
        if (!userTypeProvider.hasRemarketingDashboard()) {
            filteredStatuses -= EvaluationStatusGroups.afterSalesStatuses
        }
        if (!userTypeProvider.userMetaDataRepository.canSeeGalvaLioFilters) {
            filteredStatuses -= EvaluationStatusGroups.gpStatuses
        }
        return filteredStatuses
    }

    fun buildFilterOptions(): ArrayList<EvaluationFilterGroup> {
        val filterGroups = arrayListOf<EvaluationFilterGroup>()

        // With ROLE_REMARKETING_PRICE_INDICATOR, PI_UNFINISHED is appended to a new array; the
        // shared mainStatuses array is not changed. defaultFilters repeats this rule.
        val mainStatuses = EvaluationStatusGroups.mainStatuses.let {
            if (userTypeProvider.userMetaDataRepository.userRoles.contains("ROLE_REMARKETING_PRICE_INDICATOR")) {
                it + EvaluationStatus.PI_UNFINISHED
            } else {
                it
            }
        }

        filterGroups.add(
            EvaluationFilterGroup(
                "inspectionsList_statusesSection_label",
                "inspectionsList_allStatuses_label",
                filterAvailableStatuses(mainStatuses.toList())
            )
        )

        // The after-sales group is added unfiltered. That is consistent, because its condition
        // matches the only check that would remove these statuses.
        if (userTypeProvider.hasRemarketingDashboard()) {
            filterGroups.add(
                EvaluationFilterGroup(
                    "inspectionsList_afterSalesSection_label",
                    "inspectionsList_allAfterSalesStatuses_label",
                    EvaluationStatusGroups.afterSalesStatuses.toList()
                )
            )
        }

        // The archive group is always added last, has no all-statuses label and is not narrowed.
        filterGroups.add(
            EvaluationFilterGroup(
                "inspectionsList_archiveSection_label",
                null,
                EvaluationStatusGroups.archivedStatuses.toList()
            )
        )

        return filterGroups
    }

    fun defaultFilters(): EvaluationFilterGroup {
        val mainStatuses = EvaluationStatusGroups.mainStatuses.let {
            if (userTypeProvider.userMetaDataRepository.userRoles.contains("ROLE_REMARKETING_PRICE_INDICATOR")) {
                it + EvaluationStatus.PI_UNFINISHED
            } else {
                it
            }
        }

        // Unlike buildFilterOptions, the defaults merge the main and after-sales statuses into one
        // group before filtering.
        val allStatusesGroup = EvaluationFilterGroup(
            "inspectionsList_statusesSection_label",
            "inspectionsList_allStatuses_label",
            if (userTypeProvider.hasRemarketingDashboard()) {
                mainStatuses.toList() + EvaluationStatusGroups.afterSalesStatuses.toList()
            } else {
                mainStatuses.toList()
            }.let { filterAvailableStatuses(it.toList()) })

        return allStatusesGroup
    }


    override fun getFilters(): EvaluationFilterGroup {
        val storedJson = sharedPreferences.getString(sharedPreferencesKey, "")
        // Malformed JSON is caught and treated as nothing stored.
        val storedFilters = try {
            gson.fromJson(storedJson, EvaluationFilterGroup::class.java)
        } catch (ignored: Exception) {
            null
        }
        // Only a group whose header matches the all-statuses label is narrowed to the available statuses
        val filters = storedFilters?.let { stored ->
            stored.takeIf { it.header == "inspectionsList_allStatuses_label" }
                ?.let { it.copy(selectedStatus = filterAvailableStatuses(it.selectedStatus)) }
                ?: stored
        }
        // A missing group or an empty selection falls back to defaultFilters, so callers always
        // get a non-empty default rather than null.
        return filters.takeIf { it?.selectedStatus?.isNotEmpty() == true } ?: defaultFilters()
    }
}

/*
 * Derives a user's country from the branch tied to their stored user record and pairs it with the
 * current language code. getCountry2 chains user lookup, branch id extraction, branch lookup and
 * country selection, then caches the result; getCountryAndLocale zips that country with the
 * language code. BranchLookupFunction gets this repository to reach the same database.
 */
package app.lorlabex

import app.data.db.EntityUpdater
import app.data.db.local
import com.brisavia.purchaseapp.db.appointments.models.BranchEntity
import entity.BranchRow
import app.language.LanguageRepository
import com.brisavia.purchaseapp.db.appointments.models.AppointmentBranch
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCustomer
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import io.reactivex.Maybe
import io.reactivex.MaybeSource
import io.reactivex.Observable
import io.reactivex.internal.functions.ObjectHelper
import io.reactivex.internal.operators.maybe.MaybeFlatten
import io.reactivex.internal.operators.maybe.MaybeMap
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.internal.operators.observable.ObservableCache
import io.reactivex.internal.operators.observable.ObservableMap

class CountryRepository(val database: EntityUpdater, private val languageProvider: LanguageRepository) {
    fun getCountry2(userId: Long): ObservableCache<String> {
        // A user missing from the database is replaced by a BranchRow built from the user id
        // alone, so a branch id is still produced.
        val branchId = MaybeMap(
            MaybeSwitchIfEmpty(database.local.userDao().observeUser(userId), Maybe.just(BranchRow(userId))),
            IntegerMappingFunction(0, NullableIntExtractor)
        )
        val branches = MaybeFlatten<Int, BranchEntity>(branchId, MappingFunction<Int, MaybeSource<BranchEntity>>(0, BranchLookupFunction(this))).toObservable()
        // If no branch arrives, the country is an empty string.
        val country = ObservableMap(branches, MappingFunction(0, BranchNameSelector)).defaultIfEmpty("")
        ObjectHelper.verifyPositive(16, "initialCapacity")
        // Replays the cached country to later subscribers instead of querying again; 16 is the
        // initial buffer size, checked positive just above.
        return ObservableCache(country, 16)
    }

    fun getCountryAndLocale(userId: Long): Observable<Pair<String, String>> {
        // The language code is read once, when this method is called, not on each subscription.
        return getCountry2(userId).zipWith(Observable.just(languageProvider.getLanguage().code), PairFunction(CountryLocalePair))
    }

    object CountryLocalePair : Function2<String, String, Pair<String, String>> {
        override fun invoke(country: String, locale: String) = Pair(country, locale)
    }

    companion object {
        fun emptyAppointment(carId: Int) =
            AppointmentEntity(carId, "", AppointmentCar("", "", "", "", "", "", ""), "", "", AppointmentCustomer("", "", "", "", "", "", "", ""), AppointmentBranch("", -1), null, "", null, null, null, null, false, null, null)
    }
}

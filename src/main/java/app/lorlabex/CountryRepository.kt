package app.lorlabex

import app.data.db.EntityUpdater
import entity.BranchRow
import app.language.LanguageRepository
import com.brisavia.purchaseapp.db.appointments.models.AppointmentBranch
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCar
import com.brisavia.purchaseapp.db.appointments.models.AppointmentCustomer
import com.brisavia.purchaseapp.db.appointments.models.AppointmentEntity
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmpty
import io.reactivex.internal.operators.observable.ObservableMap

class CountryRepository(val database: EntityUpdater, private val languageProvider: LanguageRepository) {
    /**
     * Falls back to a bare BranchRow when the user is missing, which then maps to the -1 sentinel.
     */
    fun getCountry2(userId: Long): xf0.c_2<String> {
        val branchId = vf0.m_2(
            MaybeSwitchIfEmpty(database.local.userDao().getUser(userId), Maybe.just(BranchRow(userId))),
            IntegerMappingFunction(0, NullableIntExtractor)
        )
        // Looks up the branch for that id; -1 or a missing branch gives a blank branch.
        val branches = vf0.i_2(branchId, FlatMappingFunction(0, BranchLookupFunction(this))).h()
        // If nothing is emitted, country defaults to the empty string.
        val country = ObservableMap(branches, TypedMapFunction(0, BranchNameSelector)).p("")
        qf0.b_2.c(16, "initialCapacity")
        return xf0.c_2(country)
    }

    fun getCountryAndLocale(userId: Long): Observable<Pair<String, String>> {
        // Pairs the country with the current language code; the language is read once, when this
        // is called.
        return getCountry2(userId).z(Observable.just(languageProvider.provideLanguage().code), PairFunction(CountryLocalePair))
    }

    object CountryLocalePair : Function2<String, String, Pair<String, String>> {
        override fun invoke(country: String, locale: String) = Pair(country, locale)
    }

    companion object {
        /**
         * A placeholder appointment with empty strings, a branch id of -1 and nulls elsewhere.
         */
        fun emptyAppointment(carId: Int) =
            AppointmentEntity(carId, "", AppointmentCar("", "", "", "", "", "", ""), "", "", AppointmentCustomer("", "", "", "", "", "", "", ""), AppointmentBranch("", -1), null, "", null, null, null, null, false, null, null)
    }
}

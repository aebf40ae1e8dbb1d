/*
 * Drives MainActivity under Robolectric for a merchant signed in against BackendServer. The
 * server's store holds the branches, places and catalogue that the app's requests read and write,
 * and it persists across tests in the class. openList brings up the drawer's locations list, and
 * createLocation carries on from there through the create sheet and its address finder; several
 * tests share them. Each test seeds the store it reads, acts on views, and polls with idleUntil.
 * It then checks both the shown views and the store. The Geocoder and LocationManager shadows
 * supply the device location for the finder's locate-me path.
 */
package com.brisavia.purchaseapp.featurelocation.ui

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.content.SharedPreferences
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.feature.phone.currentList
import app.model.contact.FormField
import app.user.data.UserService
import io.reactivex.schedulers.Schedulers
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.commonui.view.CustomMaterialLoadingButton
import com.brisavia.purchaseapp.commonui.view.InspectionTextFieldView
import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationFragment
import app.location.LocationUpdateFragment
import com.google.android.material.textfield.TextInputLayout
import com.calretor.view.material.CustomMaterialButton
import com.hbb20.CountryCodePicker
import java.util.Locale
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainHostFragment
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowGeocoder
import stubs.server.BackendServer
import stubs.server.signInMerchant

/**
 * The locations list, opened from the drawer's locations entry as the app opens it: it shows the merchant's branches
 * from the gateway, and choosing one as the default location saves it for the user; a location filled in on its create
 * page is created on the backend, and the page goes back to the list (one whose phone number can't be read is not sent);
 * its address search fills the address from a picked Places suggestion and from the device's location (the Places
 * client is the start's stand-in, which BackendServer.start() hands the app); a location's editor ends its save.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PurchaseApp::class, qualifiers = "w360dp-h800dp")
class LocationsFragmentTest {

    /**
     * The store outlives single tests, so tests that read branches or places clear them first.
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
     * A new Koin context is started for each test's application, so the old one is ended here.
     */
    @After
    fun stopApp() = stopKoin()

    /**
     * Moves the looper clock forward 20 ms per pass, with a real sleep for background replies, and
     * stops after 30 seconds without failing.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /** Starts the app for a signed-in merchant and opens the locations list from the drawer. */
    private fun openList(): Pair<MainActivity, FragmentManager> {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Robolectric answers any bind to this service with false.
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val koin = GlobalContext.get()
        koin.get<SharedPreferences>(named("CredentialPreferences")).edit().putInt("CredentialsVersion", 1).commit()
        // Signs the merchant in through the same Koin context the app will use, before the
        // activity is built.
        server.signInMerchant(koin)
        // the main activity's main screen asks for the merchant's score
        server.store.catalogue["userMerchant"] = listOf(mapOf("score" to mapOf("totalScore" to 4.5, "metrics" to emptyList<Any>())))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // primaryNavigationFragment of this manager tells which top-level page is showing.
        val root = activity.supportFragmentManager.findFragmentById(R.id.navRootHostFragment)!!.childFragmentManager
        // Waits until the host is shown and the drawer entry is inflated, since clicking a missing
        // view would throw.
        idleUntil { root.primaryNavigationFragment is MainHostFragment && activity.findViewById<View?>(R.id.menuLocations) != null }
        activity.findViewById<View>(R.id.menuLocations).performClick()
        idleUntil { root.primaryNavigationFragment is LocationsFragment }
        return activity to root
    }

    @Test
    fun theListShowsTheBranchesAndSavesTheChosenDefault() {
        // Cleared because branches added by other tests would change the row count.
        server.store.branches.clear()
        server.store.addBranch("Berlin", street = "Alte Str. 1", city = "Berlin", zipcode = "10115")
        // addBranch returns the stored map; its id is the value the user's preferences should hold
        // once Aachen is chosen.
        val aachen = server.store.addBranch("Aachen", street = "Markt 2", city = "Aachen", zipcode = "52062")["id"] as Int
        val (_, root) = openList()
        val koin = GlobalContext.get()
        val rows = { (root.primaryNavigationFragment as LocationsFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { rows().childCount == 2 }
        val names = (0 until rows().childCount).map { rows().getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        // Berlin was added first yet shows second, so the list does not keep the order in which
        // branches were added.
        assertEquals(listOf("Aachen", "Berlin"), names)
        // The row joins street, zipcode and city with ", ".
        assertEquals("Markt 2, 52062, Aachen", rows().getChildAt(0).findViewById<TextView>(R.id.address).text.toString())

        rows().getChildAt(0).findViewById<View>(R.id.defaultLocation).performClick()
        // Reads the preferences on the io scheduler and blocks for the first value, which should
        // be Aachen's id once the save lands.
        val defaultBranch = { koin.get<UserService>().getPreferences().subscribeOn(Schedulers.io()).blockingFirst() }
        idleUntil { defaultBranch() == aachen }
        assertEquals(aachen, defaultBranch())
    }

    /** Opens the create page from the list and fills it in (the address through the address search's place); confirms it. */
    private fun createLocation(root: FragmentManager, activity: MainActivity, phone: String) {
        // Reset so that searching for "Dompl" turns up only Domplatz.
        server.store.places.clear()
        server.store.addPlace("Domplatz", "1", "50667", "Köln")
        activity.findViewById<View>(R.id.buttonNewLocation).performClick()
        val sheet = { root.fragments.filterIsInstance<CreateLocationFragment>().firstOrNull() }
        val rows = { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // At least four rows: the name field at index 0, the address row at 1, and the phone row
        // at 2.
        idleUntil { (rows()?.childCount ?: 0) >= 4 }
        (rows()!!.getChildAt(0) as InspectionTextFieldView).setText("Köln")
        rows()!!.getChildAt(1).performClick()
        // The address finder is the sheet's child fragment tagged FIND_ADDRESS; its view must
        // exist before fields can be set.
        idleUntil { sheet()!!.childFragmentManager.findFragmentByTag("FIND_ADDRESS")?.view != null }
        val finder = sheet()!!.childFragmentManager.findFragmentByTag("FIND_ADDRESS")!!.requireView()
        finder.findViewById<TextView>(R.id.searchField).text = "Dompl"
        val suggestions = finder.findViewById<RecyclerView>(R.id.suggestions)
        idleUntil { suggestions.children.any { it.findViewById<TextView?>(R.id.text) != null } }
        suggestions.children.first { it.findViewById<TextView?>(R.id.text) != null }.performClick()
        // The city fills in only after the place details come back, hence the poll.
        idleUntil { finder.findViewById<InspectionTextFieldView>(R.id.tvCity).text == "Köln" }
        finder.findViewById<View>(R.id.buttonConfirm).performClick()
        // One idle so the confirmed address reaches the sheet before the phone row is edited.
        shadowOf(Looper.getMainLooper()).idle()
        // With country code 49, "2219401820" is read as a valid number and "12" is not.
        rows()!!.getChildAt(2).findViewById<CountryCodePicker>(R.id.countryPicker).setCountryForPhoneCode(49)
        rows()!!.getChildAt(2).findViewById<TextView>(R.id.phoneEditText).text = phone
        val confirm = sheet()!!.requireView().findViewById<CustomMaterialLoadingButton>(R.id.actionButton)
        // The click goes to the CustomMaterialButton inside the loading button.
        confirm.children.filterIsInstance<CustomMaterialButton>().first().performClick()
    }

    @Test
    fun aNewLocationIsCreatedOnTheBackend() {
        val (activity, root) = openList()
        val sheet = { root.fragments.filterIsInstance<CreateLocationFragment>().firstOrNull() }
        createLocation(root, activity, phone = "2219401820")

        // Waits for three things: the branch stored, the list primary again, and the create sheet
        // removed.
        idleUntil { server.store.branches.any { it["name"] == "Köln" } && root.primaryNavigationFragment is LocationsFragment && sheet() == null }
        val branch = server.store.branches.single { it["name"] == "Köln" }
        // The stored street joins the place's street name and house number.
        assertEquals(listOf("Domplatz 1", "50667", "Köln"), listOf(branch["street"], branch["zipcode"], branch["city"]))
        assertEquals(null, sheet())
    }

    @Test
    fun aNewLocationWhosePhoneNumberCantBeReadIsNotSent() {
        val (activity, root) = openList()
        val sheet = { root.fragments.filterIsInstance<CreateLocationFragment>().firstOrNull() }
        createLocation(root, activity, phone = "12")

        // Reads the phone field from the adapter's current list; its validationResult stays null
        // until validation has run.
        val phoneRow = { sheet()?.adapter?.currentList?.filterIsInstance<FormField.PhoneNumber>()?.single() }
        idleUntil { phoneRow()?.validationResult != null }
        assertEquals(false, phoneRow()!!.validationResult!!.isAllAnnotatedFieldsValid)
        // Another second of looper time, so any request sent would have reached the store before
        // the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(emptyList<Any>(), server.store.branches.filter { it["name"] == "Köln" })
        // The sheet stays open because the save was refused.
        assertEquals(true, sheet()?.isAdded)
    }

    @Test
    fun theEditorEndsItsSaveAndShowsTheSavedValues() {
        server.store.branches.clear()
        server.store.addBranch("Aachen", street = "Markt 2", city = "Aachen", zipcode = "52062")
        val (_, root) = openList()
        val list = { (root.primaryNavigationFragment as LocationsFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        // One seeded branch, so there is exactly one row.
        idleUntil { list().childCount == 1 }
        list().getChildAt(0).findViewById<View>(R.id.editIcon).performClick()
        val sheet = { root.fragments.filterIsInstance<LocationUpdateFragment>().firstOrNull() }
        val rows = { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        // Same row layout as the create sheet: name at index 0 and phone at index 2.
        idleUntil { (rows()?.childCount ?: 0) >= 4 }
        val button = { sheet()!!.requireView().findViewById<CustomMaterialLoadingButton>(R.id.actionButton) }
        val phone = { rows()!!.getChildAt(2) }
        val phoneError = { phone().findViewById<TextInputLayout>(R.id.phoneContainer).error }

        // a number that can't be read first: the phone row shows its error
        phone().findViewById<CountryCodePicker>(R.id.countryPicker).setCountryForPhoneCode(49)
        phone().findViewById<TextView>(R.id.phoneEditText).text = "12"
        button().children.filterIsInstance<CustomMaterialButton>().first().performClick()
        // The error appears only once validation has run on the click.
        idleUntil { phoneError() != null }
        assertEquals(true, phoneError() != null)

        // then a new name and a valid number
        (rows()!!.getChildAt(0) as InspectionTextFieldView).setText("Aachen Mitte")
        phone().findViewById<TextView>(R.id.phoneEditText).text = "2219401820"
        button().children.filterIsInstance<CustomMaterialButton>().first().performClick()

        // Waits until the new name is stored, the button has left its loading state, and the phone
        // error is cleared.
        idleUntil { server.store.branches.single()["name"] == "Aachen Mitte" && !button().isLoading && phoneError() == null }
        assertEquals("Aachen Mitte", server.store.branches.single()["name"])
        // Only the ending is compared, since the stored number may carry a country prefix.
        assertEquals(true, (server.store.branches.single()["phone"] as String).endsWith("2219401820"))
        assertEquals(false, button().isLoading)
        assertEquals(null, phoneError())
        assertEquals("Aachen Mitte", (rows()!!.getChildAt(0) as InspectionTextFieldView).text)
        // Digits only, since the field may format the number with spaces or other marks.
        assertEquals("2219401820", phone().findViewById<TextView>(R.id.phoneEditText).text.toString().filter(Char::isDigit))
    }

    @Test
    fun theAddressSearchFillsTheAddressFromAPlaceAndFromTheDevicesLocation() {
        server.store.places.clear()
        server.store.addPlace("Domplatz", "1", "50667", "Köln")
        // Two places, and only Domplatz matches "Dompl", so exactly one suggestion is expected.
        server.store.addPlace("Domstraße", "20", "50668", "Köln")
        val (activity, root) = openList()
        activity.findViewById<View>(R.id.buttonNewLocation).performClick()
        val sheet = { root.fragments.filterIsInstance<CreateLocationFragment>().firstOrNull() }
        val rows = { sheet()?.view?.findViewById<RecyclerView>(R.id.recyclerView) }
        idleUntil { (rows()?.childCount ?: 0) >= 4 }
        rows()!!.getChildAt(1).performClick()
        val finder = { sheet()!!.childFragmentManager.findFragmentByTag("FIND_ADDRESS")?.view }
        idleUntil { finder() != null }
        val field = { id: Int -> finder()!!.findViewById<InspectionTextFieldView>(id).text }

        finder()!!.findViewById<TextView>(R.id.searchField).text = "Dompl"
        val suggestions = { finder()!!.findViewById<RecyclerView>(R.id.suggestions) }
        val texts = { suggestions().children.mapNotNull { it.findViewById<TextView?>(R.id.text)?.text?.toString() }.toList() }
        idleUntil { texts().isNotEmpty() }
        // A suggestion reads street and number, zipcode and city, then country.
        assertEquals(listOf("Domplatz 1, 50667 Köln, Germany"), texts())
        suggestions().getChildAt(0).performClick()
        idleUntil { field(R.id.tvStreet) == "Domplatz 1" }
        assertEquals(listOf("Domplatz 1", "50667", "Köln"), listOf(field(R.id.tvStreet), field(R.id.tvPostalCode), field(R.id.tvCity)))

        // locate me: the device's last location, and the address the Geocoder finds there
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()
        // Location permissions are granted before locate-me is clicked.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // GPS enabled with a last known location stamped now, so the locate-me path has a current
        // position to use.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 50.94; longitude = 6.96; time = System.currentTimeMillis()
        })
        // Makes the app's Geocoder, taken from Koin, answer a reverse lookup with this one
        // address.
        org.robolectric.shadow.api.Shadow.extract<ShadowGeocoder>(GlobalContext.get().get<Geocoder>()).setFromLocation(listOf(Address(Locale.GERMANY).apply {
            thoroughfare = "Roncalliplatz"; subThoroughfare = "4"; postalCode = "50667"; locality = "Köln"; countryName = "Deutschland"
        }))
        finder()!!.findViewById<View>(R.id.buttonLocateMe).performClick()
        // The street is thoroughfare plus subThoroughfare, giving "Roncalliplatz 4"; the postal
        // code and city come from the same address.
        idleUntil { field(R.id.tvStreet) == "Roncalliplatz 4" }
        assertEquals(listOf("Roncalliplatz 4", "50667", "Köln"), listOf(field(R.id.tvStreet), field(R.id.tvPostalCode), field(R.id.tvCity)))
    }
}

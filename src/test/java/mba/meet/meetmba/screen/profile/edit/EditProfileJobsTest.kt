/*
 * Robolectric tests that edit the signed-in user's own profile from the edit-profile tab and check
 * that each change reaches the back end's state. The helpers find a row by its text across every
 * page of the pager, scrolling each page's list until that text is bound, then tap the nearest
 * clickable ancestor. Choosing lists open in the fullscreen container; picking and applying there
 * returns to the edit screen. Before turning to another page after a chooser closes, tests wait
 * for the edit fragment to be on top and resumed again. Results are read through state, which
 * locks the back end's state while reading it.
 */
package mba.meet.meetmba.screen.profile.edit

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import mba.meet.meetmba.R
import mba.meet.meetmba.core.presentation.choosing.SimpleChoosingListFragment
import mba.meet.meetmba.core.presentation.view.textinput.TextInputView
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.repository.profile.EditProfileRepository
import mba.meet.meetmba.screen.activity.MainActivity
import mba.meet.meetmba.screen.activity.RunningAppTest
import mba.meet.meetmba.screen.activity.visibleTexts
import mba.meet.meetmba.screen.profile.adapter.ProfileItemRVAdapter
import mba.meet.meetmba.screen.profile.preview.ProfileFragment
import mba.meet.meetmba.view.picker.DatePickerDialog
import mba.meet.meetmba.view.picker.PickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.Locale

/** Editing the profile and its choosing lists from the Profile tab against the stand-in back end. */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobsTest : RunningAppTest() {
    private fun MainActivity.editProfile(): EditProfileFragment {
        bottomNavigationView.selectedItemId = R.id.destination_edit_profile
        // The view counts as loaded once it shows either of the two seeded last names these tests
        // sign in with.
        waitUntil { (top(R.id.fcv_nav_host_container) as? EditProfileFragment)?.view?.let { listOf("Berg", "Chen").any { name -> withText(it, name).isNotEmpty() } } == true }
        return top(R.id.fcv_nav_host_container) as EditProfileFragment
    }

    private fun withText(root: View, text: String): List<View> = when {
        // An exact match, or a prefix match when the wanted text ends with an ellipsis: "2013 -
        // 2016…" matches any text that begins with "2013 - 2016".
        root is TextView && root.text?.toString()?.let { it == text || text.endsWith("…") && it.startsWith(text.dropLast(1)) } == true -> listOf(root)
        root is ViewGroup -> (0 until root.childCount).flatMap { withText(root.getChildAt(it), text) }
        else -> emptyList()
    }

    /**
     * Climbs from the view to the first ancestor with a click listener; if there is none, v
     * becomes null and the !! fails the test.
     */
    private fun click(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /** The view showing [text] on the current page, scrolled into view. */
    private fun EditProfileFragment.find(text: String): View {
        // Each child of the pager is a page holding its own rv_list, and find searches all of
        // them.
        val pager = requireView().findViewById<RecyclerView>(R.id.view_pager)
        var row = 0
        // Each failed check scrolls every page's list to the next row, clamped to its last item,
        // so rows further down get bound until the text appears.
        waitUntil {
            withText(requireView(), text).isNotEmpty() || run {
                (0 until pager.childCount).map { pager.getChildAt(it).findViewById<RecyclerView>(R.id.rv_list) }
                    .forEach { it.scrollToPosition(minOf(row, it.adapter!!.itemCount - 1)) }
                row++
                false
            }
        }
        return withText(requireView(), text).first()
    }

    /** Turns the pager to the section with [title]. */
    private fun EditProfileFragment.page(title: Int) {
        // Tapping the section's title turns the pager; the wait confirms the title is still shown
        // afterwards.
        click(find(getString(title)))
        waitUntil { withText(requireView(), getString(title)).isNotEmpty() }
    }

    private fun EditProfileFragment.button(id: Int) = requireView().findViewById<View>(R.id.toolbar).findViewById<View>(id)

    /**
     * Only waits for and taps the dialog's row; the caller must have opened the dialog.
     */
    private fun option(text: String) {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true && withText(ShadowDialog.getLatestDialog().window!!.decorView, text).isNotEmpty() }
        click(withText(ShadowDialog.getLatestDialog().window!!.decorView, text).first())
    }

    /**
     * Waits for the choosing list to replace the fullscreen container's top before returning its
     * view.
     */
    private fun MainActivity.chooser(): View {
        waitUntil { top(R.id.fcv_nav_host_container_fullscreen) is SimpleChoosingListFragment }
        return top(R.id.fcv_nav_host_container_fullscreen)!!.requireView()
    }

    /** Taps the row [text] of the choosing list. */
    private fun View.pick(text: String) {
        // The search is kept inside the list so typed search text, such as "Charles Uni" in the
        // search field, isn't tapped instead of the row with that text.
        val rows = findViewById<View>(R.id.rv_list)
        waitUntil { withText(rows, text).isNotEmpty() }
        click(withText(rows, text).first())
    }

    private fun <T> state(block: stubs.backend.State.() -> T): T = synchronized(backend.state) { backend.state.block() }

    /** The list of the page whose first row is [add]. */
    private fun EditProfileFragment.list(add: ProfileSectionItem): RecyclerView {
        // A page is told apart by its first item being the given Add item; first throws if no page
        // matches.
        val pager = requireView().findViewById<RecyclerView>(R.id.view_pager)
        return (0 until pager.childCount).map { pager.getChildAt(it).findViewById<RecyclerView>(R.id.rv_list) }
            .first { (it.adapter as ProfileItemRVAdapter).currentList.firstOrNull() == add }
    }

    /** The row of the first item of that page that matches, scrolled into view. */
    private fun EditProfileFragment.row(add: ProfileSectionItem, match: (ProfileSectionItem) -> Boolean): View {
        // Looked up again on each use because the list and its items change as edits are saved.
        fun position() = (list(add).adapter as ProfileItemRVAdapter).currentList.indexOfFirst(match)
        // Scrolls to the matching row only while it isn't bound, and waits until a holder exists.
        waitUntil { position() != -1 && (list(add).findViewHolderForAdapterPosition(position()) != null || run { list(add).scrollToPosition(position()); false }) }
        return list(add).findViewHolderForAdapterPosition(position())!!.itemView
    }

    @Test
    fun myProfileLoadsAndAnEditedNameIsSaved() {
        val fragment = signedIn().editProfile()
        (fragment.find("Anna") as EditText).setText("Annie")
        // The edited first name is saved without any button press, and the last name stays
        // unchanged.
        waitUntil { state { user(1).firstName } == "Annie" }
        assertEquals("Berg", state { user(1).lastName })
    }

    @Test
    fun nationalitiesAreChosenSeveralAtOnce() {
        val activity = signedIn()
        val fragment = activity.editProfile()
        // Tapping the current nationality opens a multiple-choice list.
        click(fragment.find("Germany"))
        val chooser = activity.chooser()
        chooser.findViewById<TextView>(R.id.edt_search).text = "spa"
        // the search's result is shown before the tap (a row tapped while the list is replaced is lost)
        waitUntil { withText(chooser, "Spain").isNotEmpty() && withText(chooser, "Nigeria").isEmpty() }
        chooser.pick("Spain")
        // The apply button counts the choices: the one already held plus the new one gives 2.
        assertEquals(app.getString(R.string.global_apply_number_param, 2), chooser.findViewById<TextView>(R.id.text_button_apply).text.toString())
        chooser.findViewById<View>(R.id.text_button_apply).performClick()
        waitUntil { state { items("countries", user(1).nationalities).map { it.name }.toSet() } == setOf("Germany", "Spain") }
    }

    @Test
    fun locationIsOneOfThePlaceSuggestions() {
        val activity = signedIn()
        val fragment = activity.editProfile()
        click(fragment.find("London"))
        val chooser = activity.chooser()
        // The location chooser is single-choice, so it hides apply and one tap saves.
        assertFalse(chooser.findViewById<View>(R.id.text_button_apply).isShown)
        chooser.findViewById<TextView>(R.id.edt_search).text = "pra"
        chooser.pick("Prague")
        waitUntil { state { item("locations", user(1).location)?.name } == "Prague" }
    }

    @Test
    fun previewAsMyNetworkAndCopyTheLink() {
        val activity = signedIn()
        val fragment = activity.editProfile()
        // The inside-left button opens the options whose copy-link row copies a link ending with
        // the user's own id, 1.
        fragment.button(R.id.image_left_inside).performClick()
        option(app.getString(R.string.profile_option_copy_link))
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.endsWith("/network/view/1/profile"))

        // The inside-right button offers preview levels; the all-network preview opens as a
        // profile screen.
        fragment.button(R.id.image_right_inside).performClick()
        option(app.getString(R.string.profile_preview_option_all_network))
        waitUntil { (activity.top(R.id.fcv_nav_host_container_fullscreen) as? ProfileFragment)?.view != null }
        val preview = activity.top(R.id.fcv_nav_host_container_fullscreen) as ProfileFragment
        val list = preview.requireView().findViewById<RecyclerView>(R.id.rv_list)
        waitUntil { (list.adapter as ProfileItemRVAdapter).currentList.isNotEmpty() }
        val items = (list.adapter as ProfileItemRVAdapter).currentList
        // The all-network preview must hide the date of birth and show the FYI text kept for
        // everyone.
        assertFalse(items.any { it is ProfileSectionItem.Personal.DateOfBirth })
        assertTrue(items.any { it is ProfileSectionItem.FYI.FYIItem && it.text == state { user(1).fyiEveryone } })
        // my job is shown to all the network, under its section's header
        assertTrue(ProfileSectionItem.Profession.SectionHeader in items)
    }

    @Test
    fun aDateDialogOpenOnARotationClosesWithoutACrash() {
        val activity = signedIn()
        // Tapping the date row opens a DatePickerDialog in the edit fragment's child fragment
        // manager.
        click(activity.editProfile().find("02/04/1995"))
        waitUntil { (activity.top(R.id.fcv_nav_host_container) as EditProfileFragment).childFragmentManager.findFragmentByTag(DatePickerDialog.TAG) != null }
        // After the activity is recreated, the new edit fragment must end up without that dialog.
        val fragment = activity.recreated().editProfile()
        waitUntil { fragment.childFragmentManager.findFragmentByTag(DatePickerDialog.TAG) == null }
    }

    @Test
    fun interestsAndFyiOnTheirPages() {
        val activity = signedIn()
        val fragment = activity.editProfile()
        fragment.page(R.string.profile_interests)
        click(fragment.find("Photography"))
        val chooser = activity.chooser()
        chooser.pick("Chess")
        chooser.findViewById<View>(R.id.text_button_apply).performClick()
        // The set becomes the two earlier interests plus the chosen one.
        waitUntil { state { items("interests", user(1).interests).map { it.name }.toSet() } == setOf("Running", "Photography", "Chess") }

        // The chooser has just closed; turning the page before the edit fragment resumes would act
        // on a screen not on top.
        waitUntil { activity.top(R.id.fcv_nav_host_container) === fragment && fragment.isResumed }
        fragment.page(R.string.profile_fyi)
        (fragment.find("Happy to talk about careers in finance.") as EditText).setText("Ask me about finance.")
        waitUntil { state { user(1).fyiEveryone } == "Ask me about finance." }
    }

    @Test
    fun phoneMadeVisibleToAllNetworkInPrivacyMode() {
        val fragment = signedIn().editProfile()
        // The outside-right button switches the rows to show privacy levels instead of values.
        fragment.button(R.id.image_right_outside).performClick()
        fragment.page(R.string.profile_contact_details)
        // the phone is the one field of the page shown to my network only (seed)
        click(fragment.find(app.getString(R.string.profile_privacy_my_network)))
        waitUntil { fragment.childFragmentManager.findFragmentByTag(PickerDialog.TAG) != null }
        val picker = (fragment.childFragmentManager.findFragmentByTag(PickerDialog.TAG) as DialogFragment).dialog as AlertDialog
        // Sets the picker by the enum's ordinal, so its values follow the order of
        // UserPrivacySettings.
        picker.findViewById<NumberPicker>(R.id.picker)!!.value = UserPrivacySettings.AllNetwork.ordinal
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The change is kept under the "phone" key as ALL_NETWORK.
        waitUntil { state { user(1).privacySettings["phone"] } == "ALL_NETWORK" }
    }

    @Test
    fun deleteAnEducationEntry() {
        val fragment = signedIn().editProfile()
        fragment.page(R.string.profile_education)
        // The ellipsis makes this a prefix match on the entry's years; the climb stops at the row
        // holding the delete icon.
        var row: View = fragment.find("2013 - 2016…")
        while (row.findViewById<View?>(R.id.image_icon) == null) row = row.parent as View
        row.findViewById<View>(R.id.image_icon).performClick()
        // The seeded entry with id 400 is gone from the user's education.
        waitUntil { state { user(1).education.none { it.id == 400 } } }
    }

    @Test
    fun pickedPictureBecomesTheAvatar() {
        val activity = signedIn()
        val fragment = activity.editProfile()
        // A small file in the cache dir for the pick result to point at.
        val picture = File(app.cacheDir, "me.png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        fragment.requireView().findViewById<View>(R.id.image_avatar).performClick()
        // Tapping the avatar starts an ACTION_PICK for a result; receiveResult hands back the
        // file's Uri as if chosen.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        waitUntil { state { user(1).avatar } != null }
        val avatar = state { user(1).avatar!! }
        // The avatar takes the file's name, and the back end keeps exactly one media entry whose
        // bytes equal the file's.
        assertEquals("me.png", avatar.name)
        assertEquals(picture.readBytes().toList(), state { media.values.single().second.toList() })
    }

    @Test
    fun locationFromTheDevicesLastFix() {
        val activity = signedIn("david@example.com", "david-pass-4")
        val fragment = activity.editProfile()
        // Permission and a last known network location are set so the app can read the device's
        // position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.NETWORK_PROVIDER, Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 41.39; longitude = 2.17 }
        )
        // the device's geocoder: the one the screen's repository was given
        val viewModel = ViewModelProvider(fragment.findNavController().getBackStackEntry(R.id.navigation_dashboard))[EditProfileViewModel::class.java]
        // Reads the view model's private repository field by reflection to reach the geocoder it
        // was given.
        val repository = EditProfileViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }.get(viewModel)
        // The geocoder returns one address, and the saved location name joins locality and country
        // as "Barcelona, Spain".
        shadowOf((repository as EditProfileRepository).geocoder).setFromLocation(listOf(Address(Locale.UK).apply { locality = "Barcelona"; countryName = "Spain" }))
        // The icon on the location row asks for the device's position instead of opening a
        // chooser.
        var row: View = fragment.find("London")
        while (row.findViewById<View?>(R.id.image_icon) == null) row = row.parent as View
        row.findViewById<View>(R.id.image_icon).performClick()
        waitUntil { state { item("locations", user(4).location)?.name } == "Barcelona, Spain" }
    }

    @Test
    fun newEducationIsSentOnlyOnceItHasAnInstitution() {
        val activity = signedIn()
        val fragment = activity.editProfile()
        fragment.page(R.string.profile_education)
        val add = ProfileSectionItem.Education.Add
        // Add inserts a draft entry with educationId -1 on screen only, so the back end still
        // holds one entry.
        fragment.row(add) { it is ProfileSectionItem.Education.Add }.performClick()
        waitUntil { (fragment.list(add).adapter as ProfileItemRVAdapter).currentList.any { it is ProfileSectionItem.Education.Institution && it.educationId == -1 } }
        assertEquals(1, state { user(1).education.size })

        // The draft's institution row opens a chooser listing the three seeded institutions.
        click(fragment.row(add) { it is ProfileSectionItem.Education.Institution && it.educationId == -1 })
        val chooser = activity.chooser()
        // the Institution picker lists the institutions
        waitUntil { visibleTexts(chooser.findViewById(R.id.rv_list)) == listOf("Charles University", "Peking University", "University of Barcelona") }
        // The typed text is offered as a row, so picking it creates the entry on the server with
        // that new institution.
        chooser.findViewById<TextView>(R.id.edt_search).text = "Charles Uni"
        chooser.pick("Charles Uni")
        waitUntil { state { user(1).education.size } == 2 }
        assertEquals("Charles Uni", state { item("institutions", user(1).education.last().institution)?.name })

        // the Qualification picker lists the qualifications
        waitUntil { activity.top(R.id.fcv_nav_host_container) === fragment && fragment.isResumed }
        // Matching any qualification row but the seeded entry's 400 finds the new one, whatever id
        // it now has.
        click(fragment.row(add) { it is ProfileSectionItem.Education.Qualification && it.educationId != 400 })
        val qualifications = activity.chooser()
        waitUntil { visibleTexts(qualifications.findViewById(R.id.rv_list)) == listOf("BA", "BSc", "MSc") }

        // a field changed on the new entry updates that entry on the server
        val created = state { user(1).education.last().id }
        qualifications.pick("MSc")
        // Picking a qualification updates the created entry by its id; the count staying 2 shows
        // no second entry was made.
        waitUntil { state { item("qualifications", user(1).education.find { it.id == created }?.qualification)?.name } == "MSc" }
        assertEquals(2, state { user(1).education.size })
    }

    @Test
    fun clubsDirectionsAndPhone() {
        val activity = signedIn()
        val fragment = activity.editProfile()
        fragment.page(R.string.profile_business_school)
        // Adding a club to the two held gives 3 after apply.
        click(fragment.find("Running Club"))
        activity.chooser().apply { pick("Tech Club"); findViewById<View>(R.id.text_button_apply).performClick() }
        waitUntil { state { user(1).clubs.size } == 3 }

        waitUntil { activity.top(R.id.fcv_nav_host_container) === fragment && fragment.isResumed }
        fragment.page(R.string.profile_professional_directions)
        click(fragment.find("Investment banking"))
        activity.chooser().apply { pick("Entrepreneurship"); findViewById<View>(R.id.text_button_apply).performClick() }
        waitUntil { state { user(1).professionalDirections.size } == 2 }

        waitUntil { activity.top(R.id.fcv_nav_host_container) === fragment && fragment.isResumed }
        fragment.page(R.string.profile_contact_details)
        (fragment.find("+44 20 7946 0001") as EditText).setText("+44 20 7946 0999")
        // The edited phone is saved as soon as the text changes.
        waitUntil { state { user(1).phone } == "+44 20 7946 0999" }
    }

    @Test
    fun currentWorkSwitchSavesTheProfessionAtOnceAndItIsRemoved() {
        val activity = signedIn()
        val fragment = activity.editProfile()
        fragment.page(R.string.profile_profession)
        // Setting isChecked on the switch saves the profession at once, marked current.
        var row: View = fragment.find(app.getString(R.string.profile_currently_work_here))
        while (row.findViewById<View?>(R.id.switch_value) == null) row = row.parent as View
        row.findViewById<CompoundButton>(R.id.switch_value).isChecked = true
        waitUntil { state { user(1).professions.single().isCurrent } }
        assertEquals("Northwind Capital", state { item("companies", user(1).professions.single().company)?.name })

        // The prefix "2016 - " finds the current job's dates; its delete icon removes the only
        // profession.
        row = fragment.find("2016 - …")
        while (row.findViewById<View?>(R.id.image_icon) == null) row = row.parent as View
        row.findViewById<View>(R.id.image_icon).performClick()
        waitUntil { state { user(1).professions.isEmpty() } }

        // a new job is created once it has a position and a company; a field changed then updates it on the server
        val add = ProfileSectionItem.Profession.Add
        // Add creates a draft job with professionId -1; it is sent once both a position and a
        // company are picked.
        fragment.row(add) { it is ProfileSectionItem.Profession.Add }.performClick()
        click(fragment.row(add) { it is ProfileSectionItem.Profession.Position && it.professionId == -1 })
        activity.chooser().apply { findViewById<TextView>(R.id.edt_search).text = "Head of Data"; pick("Head of Data") }
        waitUntil { activity.top(R.id.fcv_nav_host_container) === fragment && fragment.isResumed }
        click(fragment.row(add) { it is ProfileSectionItem.Profession.Company && it.professionId == -1 })
        activity.chooser().pick("Globex Energy")
        waitUntil { state { user(1).professions.size } == 1 }
        val created = state { user(1).professions.single().id }
        waitUntil { activity.top(R.id.fcv_nav_host_container) === fragment && fragment.isResumed }
        // The industry row is a TextInputView, so its inner editText is what opens the chooser.
        click((fragment.row(add) { it is ProfileSectionItem.Profession.IndustryBox && it.professionId != 500 } as TextInputView).editText)
        activity.chooser().apply { pick("Energy"); findViewById<View>(R.id.text_button_apply).performClick() }
        // The industries update the created job by its id, and the count staying 1 shows it wasn't
        // created again.
        waitUntil { state { items("industries", user(1).professions.find { it.id == created }?.industries.orEmpty()).map { it.name } } == listOf("Energy") }
        assertEquals(1, state { user(1).professions.size })
    }
}

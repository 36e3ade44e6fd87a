package mba.meet.meetmba.repository.profile

import android.app.Application
import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.core.data.location.LocationService
import mba.meet.meetmba.core.data.storage.SharedPreferencesProvider
import mba.meet.meetmba.model.profile.sections.ProfileSectionItem
import mba.meet.meetmba.model.user.CurrentUserData
import mba.meet.meetmba.model.user.UserPrivacySettings
import mba.meet.meetmba.model.user.v2.data.UserEducationData
import mba.meet.meetmba.network.profile.EditProfileApolloService
import mba.meet.meetmba.network.profile.ProfileApolloService
import mba.meet.meetmba.repository.StandInSession
import mba.meet.meetmba.repository.TestDatabase
import mba.meet.meetmba.room.dao.UserDAO_Impl
import mba.meet.meetmba.storage.AppLocalStorageServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Editing my profile: loading it, saving sections to the server and the cache. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditProfileRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val session = StandInSession()
    private val db = TestDatabase.create(app)
    private val userDAO = UserDAO_Impl(db)
    /**
     * The signed-in user, id 1, is the same user as backend user 1, whose profile the tests edit.
     */
    private val me = CurrentUserData(1, "Anna Berg", null, null, false)
    private val repository = EditProfileRepository(
        EditProfileApolloService(session.apollo()), session.retrofit().create(LocationService::class.java),
        Geocoder(app), userDAO, me, Dispatchers.IO
    )
    /**
     * A getter, so every read sees the backend's current state; callers take the state's lock
     * around it.
     */
    private val anna get() = session.backend.state.user(1)

    @After
    fun tearDown() {
        session.backend.stop()
        db.close()
    }

    @Test
    fun myProfileComesFromTheServerAndNextTimeFromTheCacheFirst() = runBlocking {
        // With an empty cache the first load emits only the server's profile, whose birth date
        // starts out visible to OnlyMe.
        val first = repository.getCurrentUserFields().toList()
        assertEquals(listOf("Anna"), first.map { it.basicData.firstName })
        assertEquals(UserPrivacySettings.OnlyMe, first.single().privacySettings?.birthDate)

        // Saving emits the stored basic data, which already carries the new first name.
        val saved = repository.saveBasicData(first.single().basicData.copy(firstName = "Annie")).single()

        assertEquals("Annie", saved.firstName)
        assertEquals("Annie", synchronized(session.backend.state) { anna.firstName })
        // Both emissions, cached and remote, show "Annie", so the save also wrote the cache.
        assertEquals(listOf("Annie", "Annie"), repository.getCurrentUserFields().toList().map { it.basicData.firstName })
    }

    @Test
    fun educationIsCreatedUpdatedAndDeleted() = runBlocking {
        repository.getCurrentUserFields().toList()
        // The new entry is expected to come back with an id other than -1, the one the server gave
        // it.
        val created = repository.saveEducationData(UserEducationData.createEmpty(1).copy(institution = "Open University")).single()
        assertNotEquals(-1, created.id)

        // An update keeps the id and changes the subject, and its visibility is written into the
        // cached user as well.
        val updated = repository.saveEducationData(created.copy(subject = "Economics", visibility = UserPrivacySettings.MyNetwork)).single()
        assertEquals(created.id to "Economics", updated.id to updated.subject)
        assertEquals(UserPrivacySettings.MyNetwork, userDAO.getUser(1)!!.education.single { it.id == created.id }.visibility)

        // Deleting removes the entry from the cached user and from the server's user.
        repository.deleteEducationData(created.id).single()

        assertTrue(userDAO.getUser(1)!!.education.none { it.id == created.id })
        assertTrue(synchronized(session.backend.state) { anna.education.none { it.id == created.id } })
    }

    @Test
    fun privacySettingsAreSavedAndThePreviewLeavesOutWhatItHides() = runBlocking {
        val settings = repository.getCurrentUserFields().toList().single().privacySettings!!
        val profiles = ProfileRepository(
            ProfileApolloService(session.apollo()), userDAO,
            AppLocalStorageServiceImpl(SharedPreferencesProvider.createEncrypted(app)), me, Dispatchers.IO
        )
        // A local helper: true when the preview lists a date of birth item.
        fun List<ProfileSectionItem>.hasBirthDate() = any { it is ProfileSectionItem.Personal.DateOfBirth }
        // While the birth date is OnlyMe, a preview for MyNetwork leaves it out.
        assertFalse(profiles.getCurrentUserPreview(UserPrivacySettings.MyNetwork).single().profileItems.hasBirthDate())

        repository.savePrivacySettings(settings.copy(birthDate = UserPrivacySettings.MyNetwork)).single()

        // The server stores the setting as "MY_NETWORK" under "birthDate".
        assertEquals("MY_NETWORK", synchronized(session.backend.state) { anna.privacySettings["birthDate"] })
        assertTrue(profiles.getCurrentUserPreview(UserPrivacySettings.MyNetwork).single().profileItems.hasBirthDate())
    }
}

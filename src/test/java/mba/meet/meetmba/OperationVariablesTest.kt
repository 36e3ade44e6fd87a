/*
 * Builds operations with given arguments and checks the variables map each one writes, keyed by
 * the names the server reads. It covers plain ids and lists, an enum and an input object, and
 * Optional arguments left absent versus set to null. It also checks a Date variable formatted by
 * DateCustomTypeAdapter with a UTC yyyy-MM-dd format.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.variables
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import mba.meet.meetmba.core.data.network.apollo.utils.DateCustomTypeAdapter
import mba.meet.meetmba.type.ConnectionType
import mba.meet.meetmba.type.Date
import mba.meet.meetmba.type.Month
import mba.meet.meetmba.type.PrivacySettingsInput
import mba.meet.meetmba.type.UploadAttachmentInput
import mba.meet.meetmba.type.UserFieldVisibility
import org.junit.Assert.assertEquals
import org.junit.Test

/** The variables the operations send, as the server reads them by the names in their documents. */
class OperationVariablesTest {

    /**
     * The same UTC format parses the dates in the tests and formats them in the adapter, so
     * "1990-05-17" round-trips in any time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    private val scalars = CustomScalarAdapters.Builder().add(Date.type, DateCustomTypeAdapter(dateFormat)).build()

    /**
     * valueMap holds plain maps, lists, strings and numbers, so it compares directly with mapOf
     * and listOf.
     */
    private fun variables(operation: Operation<*>): Map<String, Any?> = operation.variables(scalars).valueMap

    @Test
    fun writesEachVariableUnderItsWireName() {
        // Ints stay numbers, e.g. huddleId 4 stays 4, not "4".
        assertEquals(mapOf("huddleId" to 4, "noteId" to 9), variables(HuddleNoteQuery(huddleId = 4, noteId = 9)))
        assertEquals(mapOf("toUserId" to 2, "newState" to "ACCEPTED"),
            variables(ChangeConnectionStateMutation(toUserId = 2, newState = ConnectionType.ACCEPTED)))
        assertEquals(mapOf("playlistId" to 3, "huddles" to listOf(7, 8)),
            variables(AppendToHuddlesPlaylistMutation(playlistId = 3, huddles = listOf(7, 8))))
        // The input object becomes a nested map of its three fields, written by
        // UploadAttachmentInput_InputAdapter.
        assertEquals(mapOf("avatarData" to mapOf("fileName" to "me.png", "fileType" to "image/png", "fileData" to "iVBO")),
            variables(UploadUserAvatarMutation(UploadAttachmentInput("me.png", "image/png", "iVBO"))))
    }

    @Test
    fun leavesOutOptionalVariablesThatAreAbsent() {
        // With every argument left at its default, nothing is written, so the map is empty.
        assertEquals(emptyMap<String, Any?>(), variables(IndustriesQuery()))
        // Optional.Present(null) writes the key with a null value, while an absent Optional leaves
        // the key out.
        assertEquals(mapOf("first" to null, "name" to "Bank"),
            variables(IndustriesQuery(first = Optional.Present(null), name = Optional.Present("Bank"))))
        assertEquals(mapOf("toUserId" to 5), variables(SendConnectionGreetingMutation(toUserId = 5)))
        // Absent fields inside an input object are left out too, so only phone appears in the
        // nested map.
        assertEquals(mapOf("privacySettings" to mapOf("phone" to "ONLY_ME")), variables(UpdatePrivacySettingsMutation(
            Optional.Present(PrivacySettingsInput(phone = Optional.Present(UserFieldVisibility.ONLY_ME))))))
    }

    @Test
    fun writesEnumsAndDatesAsTheirRawValues() {
        // Month.MARCH goes out as its raw value "MARCH", and endMonth set to null is sent as an
        // explicit null.
        val education = UpdateEducationMutation(id = 1, startMonth = Optional.Present(Month.MARCH), startYear = 2019,
            endMonth = Optional.Present(null), institution = "12", visibility = UserFieldVisibility.MY_NETWORK)
        assertEquals(mapOf("id" to 1, "startMonth" to "MARCH", "startYear" to 2019, "endMonth" to null,
            "institution" to "12", "visibility" to "MY_NETWORK"), variables(education))
        // The Date parsed at UTC midnight formats back to the same day string.
        val personal = UpdatePersonalDetailsMutation(birthDate = Optional.Present(dateFormat.parse("1990-05-17")),
            nationalities = Optional.Present(listOf("PL", "DE")))
        assertEquals(mapOf("birthDate" to "1990-05-17", "nationalities" to listOf("PL", "DE")), variables(personal))
    }
}

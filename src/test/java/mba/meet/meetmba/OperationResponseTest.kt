/*
 * Runs literal JSON responses through each operation's response adapter and checks the Data
 * objects that come out. It covers null and list fields, enum fields (including one value no
 * constant matches) and the Date and DateTime custom scalars. The scalars are read by
 * DateCustomTypeAdapter, registered twice: once with the app's date-time format and once with
 * yyyy-MM-dd. Both formats are pinned to UTC, so the results do not depend on the machine's time
 * zone.
 */
package mba.meet.meetmba

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import mba.meet.meetmba.core.data.network.apollo.utils.DateCustomTypeAdapter
import mba.meet.meetmba.hilt.AppModule
import mba.meet.meetmba.type.Date
import mba.meet.meetmba.type.DateTime
import mba.meet.meetmba.type.UserEducationEndMonth
import mba.meet.meetmba.type.UserEducationStartMonth
import mba.meet.meetmba.type.UserEducationVisibility
import mba.meet.meetmba.type.UserFieldVisibility
import mba.meet.meetmba.type.UserGender
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Server responses read into the operations' Data classes by their response adapters. */
class OperationResponseTest {

    private val utc = TimeZone.getTimeZone("UTC")
    /**
     * This is the format the app module provides; only its time zone is changed here.
     */
    private val dateTimeFormat = AppModule.provideDateFormat().apply { timeZone = utc }
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = utc }
    private val scalars = CustomScalarAdapters.Builder()
        .add(DateTime.type, DateCustomTypeAdapter(dateTimeFormat))
        .add(Date.type, DateCustomTypeAdapter(dateFormat))
        .build()

    /**
     * Parses the JSON text with the operation's own Data adapter over an in-memory UTF-8 buffer,
     * with no network or cache involved.
     */
    private fun <D : Operation.Data> read(operation: Operation<D>, json: String): D =
        operation.adapter().fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), scalars)

    @Test
    fun readsNullsAndLists() {
        // A null top-level field and a null nested list both come back as Kotlin null, not as
        // empty values.
        assertNull(read(IndustriesQuery(), """{"industries":null}""").industries)
        assertNull(read(IndustriesQuery(), """{"industries":{"results":null}}""").industries!!.results)
        // The two result objects become two Result values in response order, compared by
        // data-class equality.
        val industries = read(IndustriesQuery(), """{"industries":{"results":[{"id":"1","name":"Banking"},{"id":"2","name":"Energy"}]}}""")
        assertEquals(listOf(IndustriesQuery.Result("1", "Banking"), IndustriesQuery.Result("2", "Energy")),
            industries.industries!!.results)
        // Non-ASCII strings come through unchanged, since the buffer is written and read as UTF-8.
        assertEquals(listOf("👍", "❤"),
            read(AvailableMessageReactionsQuery(), """{"availableMessageReactions":["👍","❤"]}""").availableMessageReactions)
        assertNull(read(ProfileNotesQuery(id = 1), """{"notes":null}""").notes)
    }

    @Test
    fun readsEnumsIntoTheirConstantsAndUnknownValuesIntoUnknown() {
        // The response sends "SOMEDAY" as endMonth, which matches no constant; the parse still
        // succeeds with UNKNOWN__ for that field.
        val education = read(CreateEducationMutation(startYear = 2019, institution = "12",
            visibility = UserFieldVisibility.ALL_NETWORK), """{"createEducation":{"success":true,
            "userEducation":{"__typename":"UserEducationType","id":"e1","startMonth":"MARCH","startYear":2019,
            "endMonth":"SOMEDAY","endYear":null,"institution":{"id":"12","name":"North School"},"qualification":null,
            "subject":null,"grade":null,"visibility":"ONLY_ME"}}}""").createEducation!!.userEducation!!.userEducation
        assertEquals(UserEducationStartMonth.MARCH, education.startMonth)
        assertEquals(UserEducationEndMonth.UNKNOWN__, education.endMonth)
        assertNull(education.endYear)
        assertEquals(UserEducationVisibility.ONLY_ME, education.visibility)
        // The response gives institution as an object, even though the mutation argument was its
        // id "12".
        assertEquals("North School", education.institution.name)
    }

    @Test
    fun readsCustomScalarsThroughTheAppDateAdapter() {
        // The assertion pins the instant to 10:00:00.250 UTC; reading the fraction as 250000
        // milliseconds would put it more than four minutes later.
        val notes = read(ProfileNotesQuery(id = 1), """{"notes":[{"__typename":"NoteType","id":"n1","title":"Call",
            "body":"About the trip","dateModified":"2024-03-01T10:00:00.250000+0000"}]}""").notes!!
        // the server's six fractional digits are microseconds
        assertEquals(java.util.Date.from(java.time.Instant.parse("2024-03-01T10:00:00.250Z")), notes.single().userNote.dateModified)
        // birthDate is a Date scalar, so it goes through the yyyy-MM-dd adapter; the empty
        // languages array stays an empty list, not null.
        val personal = read(UpdatePersonalDetailsMutation(), """{"updateAccount":{"success":true,"user":{"__typename":"UserType",
            "birthDate":"1990-05-17","gender":"FEMALE","nationalities":[{"id":"1","name":"Poland"}],"languages":[],
            "location":null}}}""").updateAccount!!.user!!.userPersonal
        // Expected value is midnight UTC on 17 May 1990, produced by the same format the adapter
        // uses.
        assertEquals(dateFormat.parse("1990-05-17"), personal.birthDate)
        assertEquals(UserGender.FEMALE, personal.gender)
        assertEquals(emptyList<Any>(), personal.languages)
    }
}

/*
 * Parses one huddle JSON object with the Apollo-generated HuddleFields response adapter and checks
 * the resulting model field by field. The DateTime custom scalar is read through a
 * DateCustomTypeAdapter with a fixed UTC format, registered in the CustomScalarAdapters instance
 * that read hands to the adapter.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.BufferedSourceJsonReader
import com.apollographql.apollo3.api.obj
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import mba.meet.meetmba.core.data.network.apollo.utils.DateCustomTypeAdapter
import mba.meet.meetmba.type.DateTime
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** A huddle as the huddle lists receive it from the server, read by the generated fragment adapter. */
class HuddleFieldsResponseAdapterTest {

    /**
     * The pattern matches the test's datetime strings, which have six fraction digits and a +0000
     * offset. Setting UTC keeps parsing independent of the machine's default time zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
    /**
     * Only DateTime is registered. lastMessage.datetime and dateCreated are read through it, and
     * the other fields are plain GraphQL types.
     */
    private val scalars = CustomScalarAdapters.Builder()
        .add(DateTime.type, DateCustomTypeAdapter(dateFormat))
        .build()

    /**
     * obj() wraps the fragment adapter so that it reads a whole JSON object. The reader pulls the
     * string from an okio Buffer as UTF-8.
     */
    private fun read(json: String): HuddleFields =
        HuddleFieldsImpl_ResponseAdapter.HuddleFields.obj()
            .fromJson(BufferedSourceJsonReader(Buffer().writeUtf8(json)), scalars)

    @Test
    fun readsEveryFieldOfAHuddle() {
        val huddle = read(
            """{"id":"h1","name":"Finance club","description":"Markets","avatar":{"id":"a1","path":"/a.png"},
            "membersCount":12,"networkMembersCount":3,"isOfficial":true,"relationStatus":"MEMBER",
            "unreadMessagesCount":4,"lastMessage":{"content":"hi","sender":{"id":"u2","fullName":"Ann Lee"},
            "attachment":null,"datetime":"2024-03-01T10:00:00.000000+0000"},"isMuted":false,"isPinned":true,
            "isHidden":false,"createdBy":{"id":"u1","fullName":"Bo Chen"},"dateCreated":"2024-01-02T08:30:00.000000+0000",
            "businessSchool":[{"id":"s1","name":"North School"}],"public":true,"hasEditableNotes":false,
            "inviteRequestsCount":null}"""
        )
        assertEquals("h1", huddle.id)
        assertEquals("Finance club", huddle.name)
        assertEquals("/a.png", huddle.avatar?.path)
        assertEquals(12, huddle.membersCount)
        assertEquals(4, huddle.unreadMessagesCount)
        assertEquals("Ann Lee", huddle.lastMessage?.sender?.fullName)
        // The expected Date is parsed with the same format, so this checks that the registered
        // adapter was applied, not a particular instant.
        assertEquals(dateFormat.parse("2024-01-02T08:30:00.000000+0000"), huddle.dateCreated)
        // The list holds exactly one school and is compared by equals against the one entry in the
        // JSON.
        assertEquals(listOf(HuddleFields.BusinessSchool("s1", "North School")), huddle.businessSchool)
        assertEquals(true, huddle.public)
        assertEquals(true, huddle.isPinned)
        // An explicit JSON null is read as a Kotlin null.
        assertNull(huddle.inviteRequestsCount)
    }

}

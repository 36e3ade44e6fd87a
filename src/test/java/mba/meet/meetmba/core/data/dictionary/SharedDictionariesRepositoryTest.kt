/*
 * Checks the repository behind the choosing lists' dictionaries, built over a session's Apollo
 * client, a playlist service and a Retrofit location service, with tearDown stopping the session's
 * backend after each test. The names helper takes any of the repository's (query, limit, offset)
 * methods, reads the single list its flow emits and keeps only the titles, so every assertion
 * compares plain strings. Remote dictionaries are checked for paging and name search, campuses and
 * time zones for local filtering, and countries for how a dropped connection and a GraphQL error
 * answer are each handled.
 */
package mba.meet.meetmba.core.data.dictionary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.core.data.error.ApiError
import mba.meet.meetmba.core.data.location.LocationService
import mba.meet.meetmba.core.domain.dictionary.SimpleChoosingListItem
import mba.meet.meetmba.network.huddle.HuddlePlaylistsServiceImpl
import mba.meet.meetmba.repository.StandInSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy

/** The choosing lists' dictionaries: pages by name, local lists, and a request cut off by the network sent again. */
class SharedDictionariesRepositoryTest {
    private val session = StandInSession()
    private val apollo = session.apollo()
    private val repository = SharedDictionariesRepositoryApi(
        SharedDictionariesService(apollo), HuddlePlaylistsServiceImpl(apollo),
        session.retrofit().create(LocationService::class.java), Dispatchers.IO
    )

    @After
    fun tearDown() = session.backend.stop()

    /**
     * single() fails unless the flow emits exactly one value, so a method that emitted twice or
     * completed empty fails here instead of being compared.
     */
    private fun names(request: (String?, Int, Int) -> Flow<List<SimpleChoosingListItem>>, query: String?, limit: Int, offset: Int) =
        runBlocking { request(query, limit, offset).single().map { it.title } }

    @Test
    fun dictionariesArePagedAndSearchedByName() {
        // With limit 2 at offset 0 the first two directions come back; the next line's offset 2
        // gives the third, and an empty query there acts like null.
        assertEquals(listOf("Entrepreneurship", "Investment banking"), names(repository::getProfessionalDirections, null, 2, 0))
        assertEquals(listOf("Management consulting"), names(repository::getProfessionalDirections, "", 2, 2))
        // The lower-case "consult" still finds "Management consulting", so the search ignores
        // case.
        assertEquals(listOf("Management consulting"), names(repository::getProfessionalDirections, "consult", 10, 0))
        // The single item at offset 1 with limit 1 must equal the second item of a wider page,
        // which checks paging against the server's own order without fixing the names.
        assertEquals(names(repository::getProfileTypes, null, 10, 0).subList(1, 2), names(repository::getProfileTypes, null, 1, 1))
        assertEquals(names(repository::getQualifications, null, 10, 0).subList(1, 2), names(repository::getQualifications, null, 1, 1))
    }

    @Test
    fun schoolsAndTimeZonesAreListedLocally() {
        // "IE" finds no campus although it begins the IESE title, while "iese" finds it, so the
        // match is not on a prefix of the title.
        assertEquals(listOf<String>(), names(repository::getVirtualCampuses, "IE", 10, 0))
        assertEquals(listOf("IESE Business School"), names(repository::getVirtualCampuses, "iese", 10, 0))
        // Exactly one zone matches "Europe/Madrid", so offset 20 lies past the end and gives an
        // empty list rather than an error.
        assertEquals(listOf<String>(), names(repository::getTimeZones, "Europe/Madrid", 10, 20))
        assertEquals(1, names(repository::getTimeZones, "Europe/Madrid", 10, 0).size)
    }

    @Test
    fun requestCutOffByTheNetworkIsSentAgainButAnErrorAnswerIsNot() = runBlocking {
        // Only the country queries go to this server, so each of their requests can be cut off or
        // answered in turn; the other services stay on the session.
        val server = MockWebServer()
        // The first request loses its connection before any bytes arrive; the second gets a valid
        // countries result.
        server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
        server.enqueue(MockResponse().setBody("""{"data":{"countries":{"results":[{"id":"7","name":"Spain"}]}}}"""))
        val flaky = SharedDictionariesRepositoryApi(
            SharedDictionariesService(session.apollo(url = server.url("/bf68").toString())),
            HuddlePlaylistsServiceImpl(apollo), session.retrofit().create(LocationService::class.java), Dispatchers.IO
        )

        // The string id "7" comes back as Int 7, and a request count of 2 shows the cut-off
        // request was sent once more and answered by the second response.
        assertEquals(listOf(7 to "Spain"), flaky.getCountries("", 3, 0).single().map { it.id to it.title })
        assertEquals(2, server.requestCount)

        // A GraphQL errors body arrives with status 200; the flow fails with an ApiError carrying
        // the server's message, and a count of 3 shows it was not sent again.
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"Not allowed"}]}"""))
        val error = runCatching { flaky.getCountries("", 3, 0).single() }.exceptionOrNull()
        assertEquals(ApiError::class to "Not allowed", error!!::class to error.message)
        assertEquals(3, server.requestCount)
        server.shutdown()
    }
}

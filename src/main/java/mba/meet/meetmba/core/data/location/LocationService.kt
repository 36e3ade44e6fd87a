/*
 * Retrofit interface for two location endpoints: reverse geocoding a coordinate string to locality
 * results, and autocompleting city names from typed input. Both send the key constant as a query
 * parameter by default.
 */
package mba.meet.meetmba.core.data.location

import mba.meet.meetmba.core.data.location.model.GeocodeResultListDTO
import mba.meet.meetmba.core.data.location.model.LocationPredictionListDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface LocationService {

    companion object {
        private const val API_KEY = "YOUR_GOOGLE_API_KEY"
    }

    /**
     * The latlng parameter, bound here to longitude, is marked encoded, so Retrofit sends the
     * value as given without percent-encoding it.
     */
    @GET("geocode/json")
    suspend fun getLocation(
        @Query(
            "latlng",
            encoded = true
        ) longitude: String,
        @Query(
            "result_type",
            encoded = true
        ) types: String = "locality",
        @Query(
            "language"
        ) language: String = "en",
        @Query(
            "key",
            encoded = true
        ) key: String = API_KEY
    ): GeocodeResultListDTO

    @GET("place/autocomplete/json")
    suspend fun getLocations(
        @Query(
            "input"
        ) query: String,
        @Query(
            "types",
            encoded = true
        ) types: String = "(cities)",
        @Query(
            "key",
            encoded = true
        ) key: String = API_KEY
    ): LocationPredictionListDTO

}

/*
 * One address component of a geocode result; isCity treats any component tagged "locality" as a
 * city.
 */
package mba.meet.meetmba.core.data.location.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GeocodeResultComponentDTO(
    @JsonProperty("long_name") val name: String,
    @JsonProperty("types") val types: List<String>
) {

    fun isCity(): Boolean =
        types.contains("locality")
}

/*
 * One geocode result, holding its list of address components.
 */
package mba.meet.meetmba.core.data.location.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GeocodeResultDTO(
    @JsonProperty("address_components") val components: List<GeocodeResultComponentDTO>
)

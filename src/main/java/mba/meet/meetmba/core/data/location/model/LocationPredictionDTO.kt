/*
 * One autocomplete prediction, mapping place_id and description from the response JSON.
 */
package mba.meet.meetmba.core.data.location.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationPredictionDTO(
    @JsonProperty("place_id") val placeId: String,
    @JsonProperty("description") val description: String
)

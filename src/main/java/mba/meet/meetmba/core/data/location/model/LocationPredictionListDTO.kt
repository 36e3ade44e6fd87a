/*
 * Autocomplete response, read from its "predictions" array into LocationPredictionDTO items.
 */
package mba.meet.meetmba.core.data.location.model

import com.fasterxml.jackson.annotation.JsonProperty

data class LocationPredictionListDTO(
    @JsonProperty("predictions") val predictions: List<LocationPredictionDTO>
)

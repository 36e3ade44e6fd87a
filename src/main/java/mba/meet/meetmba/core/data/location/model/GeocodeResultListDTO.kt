/*
 * Wraps the list of reverse geocode results.
 */
package mba.meet.meetmba.core.data.location.model

import com.fasterxml.jackson.annotation.JsonProperty

data class GeocodeResultListDTO(
    @JsonProperty("results") val results: List<GeocodeResultDTO>
) {

    /**
     * Returns the first locality name found by scanning results, then components, in order; null
     * if there is none.
     */
    fun getCity(): String? {
        results.forEach { result ->
            result.components.forEach {
                if (it.isCity()) {
                    return it.name
                }
            }
        }
        return null
    }
}

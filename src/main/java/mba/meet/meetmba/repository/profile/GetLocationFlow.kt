/*
 * Reverse-geocodes coordinates into a "city, country" label and emits it to the collector when
 * withResult is set.
 */
package mba.meet.meetmba.repository.profile

import kotlinx.coroutines.flow.FlowCollector
import mba.meet.meetmba.core.data.error.ApiError

internal suspend fun EditProfileRepository.getLocationFlow(
    flowCollector: FlowCollector<String>,
    withResult: Boolean,
    latitude: Double,
    longitude: Double
) {
    val addresses = geocoder.getFromLocation(latitude, longitude, 1)
    // An empty address list fails with the default API error.
    val address = addresses.getOrNull(0) ?: throw ApiError.default
    val country = address.countryName ?: ""
    val city = address.locality ?: locationService.getLocation("$latitude,$longitude").getCity() ?: ""
    // With one part missing, the other stands alone without a comma, and with both missing the
    // label is an empty string.
    val finalResult = if (country.isEmpty()) city
    else if (city.isNotEmpty()) "$city, $country"
    else country
    if (withResult) flowCollector.emit(finalResult)
}

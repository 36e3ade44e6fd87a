/*
 * Holds the server base URL and an optional request timeout.
 */
package mba.meet.meetmba.core.data.network.retrofit.utils

data class RetrofitNetworkConfig(
  var serverUrl: String,
  val timeout: Long? = null
)

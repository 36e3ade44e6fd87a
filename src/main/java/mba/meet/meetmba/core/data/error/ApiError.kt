/*
 * Builds an ApiError exception from a failed HTTP call by parsing its error body as JSON. create
 * first reads a single "detail" string and, if that parse throws, reads the body as a map from
 * keys to lists of messages and joins them. Both parses share one lazily built Jackson mapper and
 * log their failures through Timber.
 */
package mba.meet.meetmba.core.data.error

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import retrofit2.HttpException
import timber.log.Timber

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class ApiError(@JsonProperty("detail") detail: String): Exception(detail) {

    companion object {
        private val fallbackError = ApiError("Error")

        val default: ApiError
            get() = fallbackError

        private val mapper by lazy { ObjectMapper() }

        /**
         * Returns null for non-HTTP errors, for a missing body, or for a body that neither parse
         * accepts.
         */
        fun create(error: Throwable) = if (error is HttpException) {
            error.response()?.errorBody()?.string()?.let {
                deserializeGeneralError(it) ?: deserializeFieldError(it)
            }
        } else {
            null
        }

        private fun deserializeGeneralError(
            error: String
        ): ApiError? = try {
            mapper.readValue(error, ApiError::class.java)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

        private fun deserializeFieldError(
            error: String
        ): ApiError? {
            val values: LinkedHashMap<String, ArrayList<String>> = try {
                mapper.readValue(error, LinkedHashMap::class.java) as LinkedHashMap<String, ArrayList<String>>
            } catch (e: Exception) {
                Timber.e(e)
                return null
            }
            return if (values.isEmpty()) {
                null
            } else {
                var message: String = ""
                // Keys are dropped and messages join in map order, so
                // {"email":["Invalid."],"name":["Required."]} becomes "Invalid.\nRequired." after
                // trimEnd.
                values.forEach { entry ->
                    entry.value.forEach {
                        message += "$it\n"
                    }
                }
                ApiError(message.trimEnd())
            }
        }

    }
}

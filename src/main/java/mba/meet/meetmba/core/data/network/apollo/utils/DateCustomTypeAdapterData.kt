/*
 * Couples a custom GraphQL scalar type with the date format its values are written in.
 */
package mba.meet.meetmba.core.data.network.apollo.utils

import com.apollographql.apollo3.api.CustomScalarType
import java.text.SimpleDateFormat

data class DateCustomTypeAdapterData(
    val scalarType: CustomScalarType,
    val format: SimpleDateFormat
)

/*
 * Converts a custom date scalar between its JSON string form and a Date, using one shared
 * SimpleDateFormat.
 */
package mba.meet.meetmba.core.data.network.apollo.utils

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date

class DateCustomTypeAdapter(private val dateFormat: SimpleDateFormat) : Adapter<Date> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Date =
        synchronized(dateFormat) { dateFormat.parse(reader.nextString()!!)!! }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Date) {
        writer.value(synchronized(dateFormat) { dateFormat.format(value) })
    }
}

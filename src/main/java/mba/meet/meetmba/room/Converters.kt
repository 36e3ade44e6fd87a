/*
 * Room type converters: Date values round-trip through epoch milliseconds, and string-to-int maps
 * through Jackson JSON text, with null or unreadable input read back as an empty map.
 */
package mba.meet.meetmba.room

import androidx.room.TypeConverter
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.Date

class Converters {
    @TypeConverter
    fun toDate(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }

    /**
     * Malformed JSON is caught and yields an empty HashMap, so a bad stored value reads as no
     * entries instead of throwing.
     */
    @TypeConverter
    fun toMap(value: String?): Map<String, Int> {
        if (value == null)
            return hashMapOf()
        val objectMapper = ObjectMapper()
        val type = objectMapper.typeFactory.constructMapType(
            Map::class.java,
            String::class.java,
            Int::class.javaPrimitiveType
        )
        return try {
            objectMapper.readValue<Map<String, Int>>(value, type)
        } catch (e: Exception) {
            null
        } ?: HashMap<String, Int>()
    }

    @TypeConverter
    fun fromMap(map: Map<String, Int?>?): String {
        val mapToStore = map ?: HashMap<String, Int>()
        val objectMapper = ObjectMapper()
        return objectMapper.writeValueAsString(mapToStore)
    }
}

/*
 * Converts the token mutation's JSON response into ObtainTokenMutation.Data and back. Data reads
 * an optional tokenAuth object, and TokenAuth reads the token string inside it.
 */
package mba.meet.meetmba.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import mba.meet.meetmba.ObtainTokenMutation

object ObtainTokenMutation_ResponseAdapter {
  object Data : Adapter<ObtainTokenMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("tokenAuth")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObtainTokenMutation.Data {
      var tokenAuth: ObtainTokenMutation.TokenAuth? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing or null tokenAuth leaves the field null instead of failing.
          0 -> tokenAuth = TokenAuth.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ObtainTokenMutation.Data(
        tokenAuth = tokenAuth
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObtainTokenMutation.Data) {
      writer.name("tokenAuth")
      // obj() wraps the TokenAuth fields in their own JSON object, and nullable() writes a JSON
      // null when tokenAuth is null.
      TokenAuth.obj().nullable().toJson(writer, customScalarAdapters, value.tokenAuth)
    }
  }

  object TokenAuth : Adapter<ObtainTokenMutation.TokenAuth> {
    val RESPONSE_NAMES: List<String> = listOf("token")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ObtainTokenMutation.TokenAuth {
      var token: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A tokenAuth object that has no token throws a NullPointerException here.
      return ObtainTokenMutation.TokenAuth(
        token = token!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ObtainTokenMutation.TokenAuth) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }
}

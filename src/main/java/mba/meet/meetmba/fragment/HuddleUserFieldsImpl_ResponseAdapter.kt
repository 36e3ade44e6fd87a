/*
 * Converts the HuddleUserFields fragment between JSON and its Kotlin data classes, with one
 * adapter object for each class. The top-level adapter reads id and fullName itself and passes
 * each nested object to the Avatar, SchoolClass or YearGroup adapter, wrapped in obj() and
 * nullable(). Reading matches keys by their position in RESPONSE_NAMES, so keys may arrive in any
 * order. Writing always emits keys in the fixed list order.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object HuddleUserFieldsImpl_ResponseAdapter {
  public object HuddleUserFields : Adapter<mba.meet.meetmba.fragment.HuddleUserFields> {
    /**
     * Order matters because fromJson maps the index that selectName returns to a when branch, so 0
     * is id and 4 is yearGroup; inserting or reordering a name here means renumbering those
     * branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "fullName",
      "avatar",
      "schoolClass",
      "yearGroup"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleUserFields {
      // Each field starts as null, so a key missing from the JSON leaves it null; only id is later
      // forced to be non-null.
      var _id: String? = null
      var _fullName: String? = null
      var _avatar: mba.meet.meetmba.fragment.HuddleUserFields.Avatar? = null
      var _schoolClass: mba.meet.meetmba.fragment.HuddleUserFields.SchoolClass? = null
      var _yearGroup: mba.meet.meetmba.fragment.HuddleUserFields.YearGroup? = null
      // Runs once per recognised key; if the same key appears twice, the later value overwrites
      // the earlier one.
      while (true) {
        // Any result other than 0 to 4 ends the loop, which is how reading stops once no listed
        // key remains.
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _fullName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() adds begin and end object handling around the nested adapter, and nullable()
          // turns a JSON null into a Kotlin null instead of passing it to Avatar.fromJson.
          2 -> _avatar = Avatar.obj().nullable().fromJson(reader,
              customScalarAdapters)
          3 -> _schoolClass = SchoolClass.obj().nullable().fromJson(reader,
              customScalarAdapters)
          4 -> _yearGroup = YearGroup.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // id uses !!, so a response with no id key throws NullPointerException here, while the other
      // four fields may stay null.
      return mba.meet.meetmba.fragment.HuddleUserFields(
        id = _id!!,
        fullName = _fullName,
        avatar = _avatar,
        schoolClass = _schoolClass,
        yearGroup = _yearGroup
      )
    }

    /**
     * Writes only name and value pairs; the enclosing object braces come from the caller, such as
     * the obj() wrapper.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleUserFields
    ) {
      // Keys are written in RESPONSE_NAMES order, so output fed back through fromJson rebuilds the
      // same values.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("fullName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.fullName)
      writer.name("avatar")
      Avatar.obj().nullable().toJson(writer, customScalarAdapters, value.avatar)
      writer.name("schoolClass")
      SchoolClass.obj().nullable().toJson(writer, customScalarAdapters,
          value.schoolClass)
      writer.name("yearGroup")
      YearGroup.obj().nullable().toJson(writer, customScalarAdapters,
          value.yearGroup)
    }
  }

  /**
   * Reads and writes the avatar's single nullable path; a missing path key gives Avatar(path =
   * null) rather than an error.
   */
  public object Avatar : Adapter<mba.meet.meetmba.fragment.HuddleUserFields.Avatar> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "path"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleUserFields.Avatar {
      var _path: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _path = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.HuddleUserFields.Avatar(
        path = _path
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleUserFields.Avatar
    ) {
      writer.name("path")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.path)
    }
  }

  /**
   * Unlike Avatar, name is required here: fromJson throws NullPointerException at _name!! when the
   * key is absent.
   */
  public object SchoolClass : Adapter<mba.meet.meetmba.fragment.HuddleUserFields.SchoolClass> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleUserFields.SchoolClass {
      var _name: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.HuddleUserFields.SchoolClass(
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleUserFields.SchoolClass
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Has the same shape and rules as SchoolClass but builds YearGroup; both read a required name
   * through StringAdapter.
   */
  public object YearGroup : Adapter<mba.meet.meetmba.fragment.HuddleUserFields.YearGroup> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "name"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        mba.meet.meetmba.fragment.HuddleUserFields.YearGroup {
      var _name: String? = null
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return mba.meet.meetmba.fragment.HuddleUserFields.YearGroup(
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: mba.meet.meetmba.fragment.HuddleUserFields.YearGroup
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}

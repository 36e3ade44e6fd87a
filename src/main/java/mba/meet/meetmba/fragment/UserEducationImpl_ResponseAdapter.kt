/*
 * Converts between JSON and the UserEducation fragment model and its four nested id/name objects.
 * UserEducation.fromJson loops over the object's fields, matches each by its position in
 * RESPONSE_NAMES and sends it to a scalar, enum or nested adapter, then builds the model.
 * Institution, Qualification, Subject and Grade repeat that pattern for their two strings. Nested
 * objects go through obj(), and optional ones also through nullable(). Each toJson writes its
 * fields in a fixed order, whatever order the input had.
 */
package mba.meet.meetmba.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import mba.meet.meetmba.type.UserEducationEndMonth
import mba.meet.meetmba.type.UserEducationStartMonth
import mba.meet.meetmba.type.UserEducationVisibility
import mba.meet.meetmba.type.adapter.UserEducationEndMonth_ResponseAdapter
import mba.meet.meetmba.type.adapter.UserEducationStartMonth_ResponseAdapter
import mba.meet.meetmba.type.adapter.UserEducationVisibility_ResponseAdapter

// Reads and writes the UserEducation fragment
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object UserEducationImpl_ResponseAdapter  {
  object UserEducation : Adapter<mba.meet.meetmba.fragment.UserEducation> {
    /**
     * Every field starts as null. After the loop, id, startYear, institution and visibility are
     * forced with !!, so a response missing any of them throws NullPointerException, while the
     * other six may stay null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserEducation {
      var id: String? = null
      var startMonth: UserEducationStartMonth? = null
      var startYear: Int? = null
      var endMonth: UserEducationEndMonth? = null
      var endYear: Int? = null
      var institution: mba.meet.meetmba.fragment.UserEducation.Institution? = null
      var qualification: mba.meet.meetmba.fragment.UserEducation.Qualification? = null
      var subject: mba.meet.meetmba.fragment.UserEducation.Subject? = null
      var grade: mba.meet.meetmba.fragment.UserEducation.Grade? = null
      var visibility: UserEducationVisibility? = null

      while(true) {
        // The branch number is the field's index in RESPONSE_NAMES, and any other result breaks
        // out of the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The month enums accept JSON null through nullable(), so either month may be absent.
          1 -> startMonth = UserEducationStartMonth_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The year pair differs: startYear uses IntAdapter and is required later, while endYear
          // below uses NullableIntAdapter and may stay null.
          2 -> startYear = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> endMonth = UserEducationEndMonth_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> endYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // institution has no nullable() wrapper, unlike the next three fields, and the
          // constructor call below requires it with !!.
          5 -> institution = Institution.obj().fromJson(reader, customScalarAdapters)
          6 -> qualification = Qualification.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> subject = Subject.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> grade = Grade.obj().nullable().fromJson(reader, customScalarAdapters)
          // visibility is read without nullable(), and it is required when the model is built.
          9 -> visibility = UserEducationVisibility_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, an input with only id, startYear 2010, institution and visibility gives a
      // model whose startMonth, endMonth, endYear, qualification, subject and grade are all null.
      return mba.meet.meetmba.fragment.UserEducation(
        id = id!!,
        startMonth = startMonth,
        startYear = startYear!!,
        endMonth = endMonth,
        endYear = endYear,
        institution = institution!!,
        qualification = qualification,
        subject = subject,
        grade = grade,
        visibility = visibility!!
      )
    }

    /**
     * Names and values are written without opening an object. The nullable() wrappers write JSON
     * null for absent values, so all ten names appear in every output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserEducation) {
      val id = value.id
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, id)
      val startMonth = value.startMonth
      writer.name("startMonth")
      UserEducationStartMonth_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, startMonth)
      val startYear = value.startYear
      writer.name("startYear")
      IntAdapter.toJson(writer, customScalarAdapters, startYear)
      val endMonth = value.endMonth
      writer.name("endMonth")
      UserEducationEndMonth_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, endMonth)
      val endYear = value.endYear
      writer.name("endYear")
      NullableIntAdapter.toJson(writer, customScalarAdapters, endYear)
      val institution = value.institution
      writer.name("institution")
      Institution.obj().toJson(writer, customScalarAdapters, institution)
      val qualification = value.qualification
      writer.name("qualification")
      Qualification.obj().nullable().toJson(writer, customScalarAdapters, qualification)
      val subject = value.subject
      writer.name("subject")
      Subject.obj().nullable().toJson(writer, customScalarAdapters, subject)
      val grade = value.grade
      writer.name("grade")
      Grade.obj().nullable().toJson(writer, customScalarAdapters, grade)
      val visibility = value.visibility
      writer.name("visibility")
      UserEducationVisibility_ResponseAdapter.toJson(writer, customScalarAdapters, visibility)
    }

    /**
     * fromJson's when branches 0 to 9 refer to these positions, so adding or reordering a name
     * means renumbering those branches.
     */
    val RESPONSE_NAMES = listOf("id", "startMonth", "startYear", "endMonth", "endYear", "institution", "qualification", "subject", "grade", "visibility")
  }

  /**
   * Institution, Qualification, Subject and Grade share one shape: id and name are both required
   * strings, checked by !! after the loop.
   */
  object Institution : Adapter<mba.meet.meetmba.fragment.UserEducation.Institution> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserEducation.Institution {
      var id: String? = null
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserEducation.Institution(
        id = id!!,
        name = name!!
      )
    }

    /**
     * This method writes no braces around the two fields; the obj() wrapper in UserEducation adds
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserEducation.Institution) {
      val id = value.id
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, id)
      val name = value.name
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, name)
    }

    /**
     * Indices 0 and 1 here match the when branches in fromJson above.
     */
    val RESPONSE_NAMES = listOf("id", "name")
  }

  /**
   * Reads like Institution, but UserEducation reaches it through nullable(), so a null
   * qualification never gets this far.
   */
  object Qualification : Adapter<mba.meet.meetmba.fragment.UserEducation.Qualification> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserEducation.Qualification {
      var id: String? = null
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserEducation.Qualification(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserEducation.Qualification) {
      val id = value.id
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, id)
      val name = value.name
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }

  /**
   * Subject is also reached through nullable(), so a null subject never gets this far.
   */
  object Subject : Adapter<mba.meet.meetmba.fragment.UserEducation.Subject> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserEducation.Subject {
      var id: String? = null
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserEducation.Subject(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserEducation.Subject) {
      val id = value.id
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, id)
      val name = value.name
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }

  /**
   * Grade is also reached through nullable(), so a null grade never gets this far.
   */
  object Grade : Adapter<mba.meet.meetmba.fragment.UserEducation.Grade> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): mba.meet.meetmba.fragment.UserEducation.Grade {
      var id: String? = null
      var name: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return mba.meet.meetmba.fragment.UserEducation.Grade(
        id = id!!,
        name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: mba.meet.meetmba.fragment.UserEducation.Grade) {
      val id = value.id
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, id)
      val name = value.name
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, name)
    }

    val RESPONSE_NAMES = listOf("id", "name")
  }
}

/*
 * Defines a closed set of kinds of choosing list, each one Parcelable so it can be written to a
 * Parcel. A nested sealed group, HuddleFilter, adds a drawable and a string resource id to each of
 * its kinds. Every kind except HuddleFilter.Profile is a singleton object: it writes one int
 * marker and, when read back, consumes that int and returns the same object. Because of this,
 * identity checks and when branches still match after a round trip. Profile is the only kind with
 * state: it stores a ProfileType enum constant by name and is rebuilt from that name.
 */
package mba.meet.meetmba.core.data.model.choosing

import android.os.Parcel
import android.os.Parcelable
import mba.meet.meetmba.core.R

/**
 * Sealed, so a when over this type can be exhaustive without an else. Its subtypes are the objects
 * declared directly inside it plus every member of HuddleFilter. The parent declares no CREATOR,
 * so any new subtype needs its own writeToParcel, describeContents and static CREATOR.
 */
sealed class SimpleChoosingListType : Parcelable {
  object Language : SimpleChoosingListType() {
    /**
     * Zero means the written data holds no special objects such as file descriptors. This holds
     * for every kind here, since none writes more than one int or one string.
     */
    override fun describeContents(): Int {
      return 0
    }

    /**
     * The int does not encode the kind. When the value goes through Parcel.writeParcelable, the
     * class name is stored ahead of it, and that name selects the CREATOR on the way back. Every
     * object in this file writes the same 1.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<Language> = object : Parcelable.Creator<Language> {
        override fun createFromParcel(parcel: Parcel): Language {
          // Consumes the marker written by writeToParcel so the read position ends where the write
          // did. The value is never checked, so whatever int sits in that slot is accepted.
          parcel.readInt()
          // Returning the singleton rather than a new instance keeps equality with Language and
          // is-checks true for the unparceled value.
          return Language
        }

        // Satisfies the Creator contract for arrays: it returns size slots, all null, for the
        // parcel reader to fill.
        override fun newArray(size: Int): Array<Language?> {
          return arrayOfNulls(size)
        }
      }
  }

  object Institution : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<Institution> = object : Parcelable.Creator<Institution> {
        override fun createFromParcel(parcel: Parcel): Institution {
          parcel.readInt()
          return Institution
        }

        override fun newArray(size: Int): Array<Institution?> {
          return arrayOfNulls(size)
        }
      }
  }

  object Qualification : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<Qualification> = object : Parcelable.Creator<Qualification> {
        override fun createFromParcel(parcel: Parcel): Qualification {
          parcel.readInt()
          return Qualification
        }

        override fun newArray(size: Int): Array<Qualification?> {
          return arrayOfNulls(size)
        }
      }
  }

  object Subject : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<Subject> = object : Parcelable.Creator<Subject> {
        override fun createFromParcel(parcel: Parcel): Subject {
          parcel.readInt()
          return Subject
        }

        override fun newArray(size: Int): Array<Subject?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * These objects must stay stateless. writeToParcel stores nothing but the marker, so any
   * property added to an object would come back only as whatever the singleton already holds, not
   * as what was written.
   */
  object Grade : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<Grade> = object : Parcelable.Creator<Grade> {
        override fun createFromParcel(parcel: Parcel): Grade {
          parcel.readInt()
          return Grade
        }

        override fun newArray(size: Int): Array<Grade?> {
          return arrayOfNulls(size)
        }
      }
  }

  object Position : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<Position> = object : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel): Position {
          parcel.readInt()
          return Position
        }

        override fun newArray(size: Int): Array<Position?> {
          return arrayOfNulls(size)
        }
      }
  }

  object Department : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<Department> = object : Parcelable.Creator<Department> {
        override fun createFromParcel(parcel: Parcel): Department {
          parcel.readInt()
          return Department
        }

        override fun newArray(size: Int): Array<Department?> {
          return arrayOfNulls(size)
        }
      }
  }

  object ProfessionType : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<ProfessionType> = object : Parcelable.Creator<ProfessionType> {
        override fun createFromParcel(parcel: Parcel): ProfessionType {
          parcel.readInt()
          return ProfessionType
        }

        override fun newArray(size: Int): Array<ProfessionType?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * This object is distinct from HuddleFilter.BusinessSchool below. The two are separate
   * singletons with separate CREATORs, so one never equals the other, and code naming either from
   * outside must qualify which one it means.
   */
  object BusinessSchool : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<BusinessSchool> = object : Parcelable.Creator<BusinessSchool> {
        override fun createFromParcel(parcel: Parcel): BusinessSchool {
          parcel.readInt()
          return BusinessSchool
        }

        override fun newArray(size: Int): Array<BusinessSchool?> {
          return arrayOfNulls(size)
        }
      }
  }

  object Playlists : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<Playlists> = object : Parcelable.Creator<Playlists> {
        override fun createFromParcel(parcel: Parcel): Playlists {
          parcel.readInt()
          return Playlists
        }

        override fun newArray(size: Int): Array<Playlists?> {
          return arrayOfNulls(size)
        }
      }
  }

  object TimeZone : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<TimeZone> = object : Parcelable.Creator<TimeZone> {
        override fun createFromParcel(parcel: Parcel): TimeZone {
          parcel.readInt()
          return TimeZone
        }

        override fun newArray(size: Int): Array<TimeZone?> {
          return arrayOfNulls(size)
        }
      }
  }

  object LocationPrediction : SimpleChoosingListType() {
    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(1)
    }

      @JvmField
      val CREATOR: Parcelable.Creator<LocationPrediction> = object : Parcelable.Creator<LocationPrediction> {
        override fun createFromParcel(parcel: Parcel): LocationPrediction {
          parcel.readInt()
          return LocationPrediction
        }

        override fun newArray(size: Int): Array<LocationPrediction?> {
          return arrayOfNulls(size)
        }
      }
  }

  /**
   * List of filters for Huddles
   */
  sealed class HuddleFilter(
    val icon: Int,
    val title: Int
  ) : SimpleChoosingListType() {
    /**
     * icon and title are constructor arguments of HuddleFilter, not parcel data. Each object fixes
     * them at declaration, here as R.drawable and R.string ids. They survive a round trip only
     * because createFromParcel hands back the same singleton.
     */
    object YearGroup : HuddleFilter(R.drawable.ic_year_group, R.string.filters_year_group) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<YearGroup> = object : Parcelable.Creator<YearGroup> {
          override fun createFromParcel(parcel: Parcel): YearGroup {
            parcel.readInt()
            return YearGroup
          }

          override fun newArray(size: Int): Array<YearGroup?> {
            return arrayOfNulls(size)
          }
        }
    }

    /**
     * HuddleFilter is itself sealed. A when over HuddleFilter is therefore exhaustive once it
     * covers each object plus an is Profile branch; Profile needs the is branch because it is a
     * class with instances rather than a single object.
     */
    object GraduationYear :
      HuddleFilter(R.drawable.ic_graduation, R.string.filters_graduation_year) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<GraduationYear> =
          object : Parcelable.Creator<GraduationYear> {
            override fun createFromParcel(parcel: Parcel): GraduationYear {
              parcel.readInt()
              return GraduationYear
            }

            override fun newArray(size: Int): Array<GraduationYear?> {
              return arrayOfNulls(size)
            }
          }
    }

    object BusinessSchool :
      HuddleFilter(R.drawable.ic_business_school, R.string.filters_business_school) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<BusinessSchool> = object : Parcelable.Creator<BusinessSchool> {
          override fun createFromParcel(parcel: Parcel): BusinessSchool {
            parcel.readInt()
            // Inside this creator the name BusinessSchool resolves to the nearest declaration,
            // HuddleFilter.BusinessSchool, not the outer object of the same name, which matches
            // the declared return type.
            return BusinessSchool
          }

          override fun newArray(size: Int): Array<BusinessSchool?> {
            return arrayOfNulls(size)
          }
        }
    }

    object SchoolClasses : HuddleFilter(R.drawable.ic_class, R.string.filters_class) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<SchoolClasses> = object : Parcelable.Creator<SchoolClasses> {
          override fun createFromParcel(parcel: Parcel): SchoolClasses {
            parcel.readInt()
            return SchoolClasses
          }

          override fun newArray(size: Int): Array<SchoolClasses?> {
            return arrayOfNulls(size)
          }
        }
    }

    /**
     * A class rather than an object because it carries a value. No equals is overridden here or in
     * its parents, so two Profile values with the same type are equal only if they are the same
     * instance, and each unparceled Profile is a new instance. The enum type is spelled out with
     * its package because, inside HuddleFilter, the short name ProfileType resolves to the nested
     * ProfileType object below.
     */
    class Profile(val type: mba.meet.meetmba.core.data.model.filters.ProfileType) :
      HuddleFilter(R.drawable.ic_filters_profile, R.string.filters_profile) {
      override fun describeContents(): Int {
        return 0
      }

      /**
       * Unlike the objects, this writes no int marker, only one string. Parcel data is read in the
       * order it was written, so this method and createFromParcel must stay in step.
       */
      override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Stores the constant's name: a constant X is written as the string "X". The format
        // therefore depends on the enum's names, and renaming a constant stops any parcel holding
        // the old name from being read back.
        parcel.writeString(type.name)
      }

      companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
          override fun createFromParcel(parcel: Parcel): Profile {
            // Reverses writeToParcel: readString returns the stored name and valueOf maps it back
            // to the constant. A null string throws at the !!, and a name with no matching
            // constant makes valueOf throw IllegalArgumentException.
            return Profile(mba.meet.meetmba.core.data.model.filters.ProfileType.valueOf(parcel.readString()!!))
          }

          override fun newArray(size: Int): Array<Profile?> {
            return arrayOfNulls(size)
          }
        }
      }
    }

    object Keywords : HuddleFilter(R.drawable.ic_keywords, R.string.filters_keywords) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<Keywords> = object : Parcelable.Creator<Keywords> {
          override fun createFromParcel(parcel: Parcel): Keywords {
            parcel.readInt()
            return Keywords
          }

          override fun newArray(size: Int): Array<Keywords?> {
            return arrayOfNulls(size)
          }
        }
    }

    /**
     * Like the other filter objects, its identity comes only from the CREATOR that reads it back.
     * Changing its icon or title affects what the UI shows but not the parcel layout.
     */
    object Industry : HuddleFilter(R.drawable.ic_industry, R.string.filters_industry) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<Industry> = object : Parcelable.Creator<Industry> {
          override fun createFromParcel(parcel: Parcel): Industry {
            parcel.readInt()
            return Industry
          }

          override fun newArray(size: Int): Array<Industry?> {
            return arrayOfNulls(size)
          }
        }
    }

    object Location : HuddleFilter(R.drawable.ic_location, R.string.filters_location) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
          override fun createFromParcel(parcel: Parcel): Location {
            parcel.readInt()
            return Location
          }

          override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
          }
        }
    }

    object ClubsAndSocieties :
      HuddleFilter(R.drawable.ic_clubs_societies, R.string.filters_clubs_and_societies) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<ClubsAndSocieties> =
          object : Parcelable.Creator<ClubsAndSocieties> {
            override fun createFromParcel(parcel: Parcel): ClubsAndSocieties {
              parcel.readInt()
              return ClubsAndSocieties
            }

            override fun newArray(size: Int): Array<ClubsAndSocieties?> {
              return arrayOfNulls(size)
            }
          }
    }

    object Interests : HuddleFilter(R.drawable.ic_interests, R.string.filters_interests) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<Interests> = object : Parcelable.Creator<Interests> {
          override fun createFromParcel(parcel: Parcel): Interests {
            parcel.readInt()
            return Interests
          }

          override fun newArray(size: Int): Array<Interests?> {
            return arrayOfNulls(size)
          }
        }
    }

    object ProfessionalDirections : HuddleFilter(
      R.drawable.ic_profile_professional_direction, R.string.filters_professional_directions
    ) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfessionalDirections> =
          object : Parcelable.Creator<ProfessionalDirections> {
            override fun createFromParcel(parcel: Parcel): ProfessionalDirections {
              parcel.readInt()
              return ProfessionalDirections
            }

            override fun newArray(size: Int): Array<ProfessionalDirections?> {
              return arrayOfNulls(size)
            }
          }
    }

    /**
     * The drawable here is shared by name with the profession icon, but only the resource id is
     * held. Nothing in this object's parcel data refers to it.
     */
    object Company : HuddleFilter(R.drawable.ic_profession, R.string.filters_company) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
          override fun createFromParcel(parcel: Parcel): Company {
            parcel.readInt()
            return Company
          }

          override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
          }
        }
    }

    object Nationality : HuddleFilter(R.drawable.ic_nationality, R.string.filters_nationality) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<Nationality> = object : Parcelable.Creator<Nationality> {
          override fun createFromParcel(parcel: Parcel): Nationality {
            parcel.readInt()
            return Nationality
          }

          override fun newArray(size: Int): Array<Nationality?> {
            return arrayOfNulls(size)
          }
        }
    }

    /**
     * This singleton is a different type from the filters ProfileType enum that Profile carries.
     * Because they share a name, Profile must spell the enum out with its package.
     */
    object ProfileType : HuddleFilter(R.drawable.ic_profile_personal, R.string.filters_profile_type) {
      override fun describeContents(): Int {
        return 0
      }

      override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
      }

        @JvmField
        val CREATOR: Parcelable.Creator<ProfileType> = object : Parcelable.Creator<ProfileType> {
          override fun createFromParcel(parcel: Parcel): ProfileType {
            parcel.readInt()
            return ProfileType
          }

          override fun newArray(size: Int): Array<ProfileType?> {
            return arrayOfNulls(size)
          }
        }
    }
  }
}

/*
 * Reads and writes user profiles in a local Room database for Kotlin suspending callers; every
 * public method returns through its Continuation after CoroutinesRoom.execute or withTransaction
 * has run the work. Writes bind a model object into an INSERT or DELETE statement that is compiled
 * once and then reused. The statement runs inside begin, mark-successful and end calls, so a
 * thrown exception rolls the change back. Reads take a pooled query, map one row or every row
 * through name-based column lookups, and release the cursor and the query in finally blocks.
 * getUser takes the basic row, the section rows and the profession junction rows and builds a
 * single UserDTO from them. Private helpers convert visibility and gender values to their exact
 * names and back.
 */
package mba.meet.meetmba.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import mba.meet.meetmba.model.dictionaries.Industry;
import mba.meet.meetmba.model.dictionaries.IndustryProfessionRef;
import mba.meet.meetmba.model.dictionaries.ProfessionType;
import mba.meet.meetmba.model.dictionaries.ProfessionTypeProfessionRef;
import mba.meet.meetmba.model.user.CurrentUserData;
import mba.meet.meetmba.model.user.Gender;
import mba.meet.meetmba.model.user.UserPrivacySettings;
import mba.meet.meetmba.model.user.v2.UserDTO;
import mba.meet.meetmba.model.user.v2.data.UserBasicData;
import mba.meet.meetmba.model.user.v2.data.UserBusinessSchoolData;
import mba.meet.meetmba.model.user.v2.data.UserContactDetailsData;
import mba.meet.meetmba.model.user.v2.data.UserEducationData;
import mba.meet.meetmba.model.user.v2.data.UserFyiData;
import mba.meet.meetmba.model.user.v2.data.UserInterestData;
import mba.meet.meetmba.model.user.v2.data.UserOfficialProfileData;
import mba.meet.meetmba.model.user.v2.data.UserPersonalData;
import mba.meet.meetmba.model.user.v2.data.UserPrivacySettingsData;
import mba.meet.meetmba.model.user.v2.data.UserProfessionBaseData;
import mba.meet.meetmba.model.user.v2.data.UserProfessionData;
import mba.meet.meetmba.model.user.v2.data.UserProfessionalDirectionData;
import mba.meet.meetmba.room.Converters;

/**
 * Room-backed access to the current user's row and to the profile tables of users (basic data,
 * the profile sections, the list sections, professions with their industries and types, privacy
 * settings). Each write runs in its own transaction; getUser reads a whole profile in one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  // Database that every adapter, shared statement and pooled query below runs against. It also
  // provides the beginTransaction, setTransactionSuccessful and endTransaction calls used by the
  // write methods and by getUser.
  private final RoomDatabase __db;

  // Each insertion adapter compiles its INSERT from createQuery the first time it is used. On
  // every insert call it binds the entity through its bind method, executes the statement and
  // hands it back for reuse. The bind indexes must follow the column order written in the SQL
  // text, so adding a column means changing both places.
  private final EntityInsertionAdapter<UserBasicData> __insertionAdapterOfUserBasicData;

  // Writes one privacy_settings row holding twenty-one visibility values, one for each profile
  // field, each stored as text.
  private final EntityInsertionAdapter<UserPrivacySettingsData> __insertionAdapterOfUserPrivacySettingsData;

  private final EntityInsertionAdapter<UserFyiData> __insertionAdapterOfUserFyiData;

  private final EntityInsertionAdapter<UserPersonalData> __insertionAdapterOfUserPersonalData;

  private final EntityInsertionAdapter<UserInterestData> __insertionAdapterOfUserInterestData;

  private final EntityInsertionAdapter<UserProfessionalDirectionData> __insertionAdapterOfUserProfessionalDirectionData;

  private final EntityInsertionAdapter<UserBusinessSchoolData> __insertionAdapterOfUserBusinessSchoolData;

  private final EntityInsertionAdapter<UserEducationData> __insertionAdapterOfUserEducationData;

  private final EntityInsertionAdapter<UserOfficialProfileData> __insertionAdapterOfUserOfficialProfileData;

  // Writes the profession row alone. The industries and types of a profession live in the two ref
  // tables and are written through the two ref adapters further down.
  private final EntityInsertionAdapter<UserProfessionBaseData> __insertionAdapterOfUserProfessionBaseData;

  private final EntityInsertionAdapter<Industry> __insertionAdapterOfIndustry;

  private final EntityInsertionAdapter<ProfessionType> __insertionAdapterOfProfessionType;

  // Junction adapters that link a profession id to a dictionary id. getUser reads these links back
  // through __fetchIndustry and __fetchProfessionType.
  private final EntityInsertionAdapter<IndustryProfessionRef> __insertionAdapterOfIndustryProfessionRef;

  private final EntityInsertionAdapter<ProfessionTypeProfessionRef> __insertionAdapterOfProfessionTypeProfessionRef;

  private final EntityInsertionAdapter<UserContactDetailsData> __insertionAdapterOfUserContactDetailsData;

  // Unlike the other adapters this one does not replace a matching row. A key clash on
  // current_user_data makes insert throw instead.
  private final EntityInsertionAdapter<CurrentUserData> __insertionAdapterOfCurrentUserData;

  // Turns birth dates into epoch milliseconds and back.
  private final Converters __converters = new Converters();

  // Each shared delete holds one compiled DELETE that acquire hands out and release takes back. A
  // statement that is acquired but never released leaves the next caller compiling a fresh copy
  // instead of reusing the cached one.
  private final SharedSQLiteStatement __preparedStmtOfDeleteIndustryProfessionRefs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteProfessionTypeProfessionRefs;

  // Education deletes come in two forms. This one removes one entry, matched on both user_id and
  // education_id; the _1 form removes every education row of the user.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserEducation;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserEducation_1;

  // Removes the whole interest list of a user in one statement; there is no single-entry form for
  // interests.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserInterests;

  // Same pair of forms for professions: one entry by user_id and profession_id here, the whole
  // list in the _1 form. Neither form touches industry_profession_ref or
  // profession_type_profession_ref; those links go through the two ref deletes.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserProfession;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserProfession_1;

  // Removes every professional direction row of a user. Like interests, directions can only be
  // deleted as a whole list.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserProfessionalDirections;

  // Has no WHERE clause, so executing it empties current_user_data completely.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrentUserData;

  // Only wraps the database in anonymous adapter and statement objects. No SQL is compiled here;
  // each createQuery runs when its statement is first acquired.
  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // REPLACE: a row whose key is already stored is overwritten (current_user_data: ABORT, deleted first).
    this.__insertionAdapterOfUserBasicData = new EntityInsertionAdapter<UserBasicData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_basic_data` (`user_id`,`email`,`first_name`,`last_name`,`avatar`,`conversation_id`,`relation_status`,`all_network_expiration_id`,`my_network_expiration_id`,`all_network_position`,`my_network_position`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the eleven columns in the order the SQL lists them. Nullable texts and the
      // conversation id are bound as NULL when absent. The four network counters are primitives,
      // so they are always bound as numbers.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserBasicData value) {
        stmt.bindLong(1, value.getId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        // conversation_id is a nullable Integer on the model and is stored as an integer. The
        // cursor converter reads it back only when the column is not NULL, so an absent id stays
        // null instead of turning into 0.
        if (value.getConversationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getConversationId());
        }
        if (value.getRelationStatus() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRelationStatus());
        }
        // These four counters are not constructor arguments of UserBasicData. The cursor converter
        // reads them after construction and sets them back through setters.
        stmt.bindLong(8, value.getAllNetworkExpirationId());
        stmt.bindLong(9, value.getMyNetworkExpirationId());
        stmt.bindLong(10, value.getAllNetworkPosition());
        stmt.bindLong(11, value.getMyNetworkPosition());
      }
    };
    this.__insertionAdapterOfUserPrivacySettingsData = new EntityInsertionAdapter<UserPrivacySettingsData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `privacy_settings` (`user_id`,`birth_date`,`gender`,`nationalities`,`languages`,`location`,`achievements`,`mba_type`,`gmat_score`,`gre_average`,`graduation`,`school_class`,`clubs`,`year_group`,`professional_directions`,`interests`,`email`,`contact_email`,`phone`,`residence`,`social_media_1`,`social_media_2`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Each setting is written as its enum name, e.g. MyNetwork becomes the text MyNetwork, and
      // __UserPrivacySettings_stringToEnum turns it back on read. A null setting is bound as NULL.
      // The helper would also pass null through, so the null check only chooses bindNull over
      // bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserPrivacySettingsData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getBirthDate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, __UserPrivacySettings_enumToString(value.getBirthDate()));
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __UserPrivacySettings_enumToString(value.getGender()));
        }
        if (value.getNationalities() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, __UserPrivacySettings_enumToString(value.getNationalities()));
        }
        if (value.getLanguages() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __UserPrivacySettings_enumToString(value.getLanguages()));
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, __UserPrivacySettings_enumToString(value.getLocation()));
        }
        if (value.getAchievements() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __UserPrivacySettings_enumToString(value.getAchievements()));
        }
        if (value.getMbaType() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, __UserPrivacySettings_enumToString(value.getMbaType()));
        }
        if (value.getGmatScore() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, __UserPrivacySettings_enumToString(value.getGmatScore()));
        }
        if (value.getGreAverage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, __UserPrivacySettings_enumToString(value.getGreAverage()));
        }
        if (value.getGraduation() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, __UserPrivacySettings_enumToString(value.getGraduation()));
        }
        // The model's section value fills the school_class column. On read, the cursor converter
        // passes that column back as the twelfth constructor argument of UserPrivacySettingsData.
        if (value.getSection() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __UserPrivacySettings_enumToString(value.getSection()));
        }
        if (value.getClubs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, __UserPrivacySettings_enumToString(value.getClubs()));
        }
        if (value.getYearGroup() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, __UserPrivacySettings_enumToString(value.getYearGroup()));
        }
        if (value.getProfessionalDirections() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, __UserPrivacySettings_enumToString(value.getProfessionalDirections()));
        }
        if (value.getInterests() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, __UserPrivacySettings_enumToString(value.getInterests()));
        }
        if (value.getEmail() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, __UserPrivacySettings_enumToString(value.getEmail()));
        }
        if (value.getContactEmail() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, __UserPrivacySettings_enumToString(value.getContactEmail()));
        }
        if (value.getPhone() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, __UserPrivacySettings_enumToString(value.getPhone()));
        }
        if (value.getResidence() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, __UserPrivacySettings_enumToString(value.getResidence()));
        }
        if (value.getSocialMedia1() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, __UserPrivacySettings_enumToString(value.getSocialMedia1()));
        }
        if (value.getSocialMedia2() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, __UserPrivacySettings_enumToString(value.getSocialMedia2()));
        }
      }
    };
    this.__insertionAdapterOfUserFyiData = new EntityInsertionAdapter<UserFyiData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_fyi` (`user_id`,`fyi`,`fyi_everyone`,`fyi_network`) VALUES (?,?,?,?)";
      }

      // Binds user_id and three nullable texts, with no conversion.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserFyiData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getFyi() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFyi());
        }
        if (value.getFyiEveryone() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFyiEveryone());
        }
        if (value.getFyiNetwork() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFyiNetwork());
        }
      }
    };
    this.__insertionAdapterOfUserPersonalData = new EntityInsertionAdapter<UserPersonalData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_personal` (`user_id`,`birth_date`,`gender`,`nationalities`,`languages`,`location`) VALUES (?,?,?,?,?,?)";
      }

      // Binds the personal section. The birth date is converted to a number and gender to its
      // name; the remaining fields are stored as plain text.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserPersonalData value) {
        stmt.bindLong(1, value.getUserId());
        // The date goes through Converters.fromDate. When fromDate returns null the column is
        // bound as NULL; otherwise the Long it returns is stored as an integer, which toDate turns
        // back into a Date on read.
        final Long _tmp_2 = __converters.fromDate(value.getBirthDate());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp_2);
        }
        if (value.getGender() == null) {
          stmt.bindNull(3);
        } else {
          // Gender is stored by its exact name, e.g. PreferNotToSay, through
          // __Gender_enumToString.
          stmt.bindString(3, __Gender_enumToString(value.getGender()));
        }
        if (value.getNationalities() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNationalities());
        }
        if (value.getLanguages() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLanguages());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLocation());
        }
      }
    };
    this.__insertionAdapterOfUserInterestData = new EntityInsertionAdapter<UserInterestData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_interest` (`user_id`,`interest_id`,`name`,`order`) VALUES (?,?,?,?)";
      }

      // interest_id is text and may be NULL. order is a primitive and is always bound; it is the
      // sort key that __fetchUserInterestData uses when getUser lists interests.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserInterestData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getOrder());
      }
    };
    this.__insertionAdapterOfUserProfessionalDirectionData = new EntityInsertionAdapter<UserProfessionalDirectionData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_professional_direction` (`user_id`,`professional_direction_id`,`name`,`order`) VALUES (?,?,?,?)";
      }

      // Same layout as interests: a text id that may be NULL, a name, and an order that is always
      // bound and sorts the list on read.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfessionalDirectionData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.getOrder());
      }
    };
    this.__insertionAdapterOfUserBusinessSchoolData = new EntityInsertionAdapter<UserBusinessSchoolData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_business_school` (`user_id`,`business_school`,`profile_type`,`admission_round`,`graduation`,`year_group`,`school_class`,`clubs`,`achievements`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Every business-school field is nullable text and is stored without conversion.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserBusinessSchoolData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getBusinessSchool() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessSchool());
        }
        if (value.getProfileType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfileType());
        }
        if (value.getAdmissionRound() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAdmissionRound());
        }
        if (value.getGraduation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGraduation());
        }
        if (value.getYearGroup() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getYearGroup());
        }
        if (value.getSchoolClass() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSchoolClass());
        }
        if (value.getClubs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getClubs());
        }
        if (value.getAchievements() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAchievements());
        }
      }
    };
    this.__insertionAdapterOfUserEducationData = new EntityInsertionAdapter<UserEducationData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_education` (`user_id`,`education_id`,`start_month`,`start_year`,`end_month`,`end_year`,`institution`,`qualification`,`subject`,`grade`,`order`,`visibility`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // education_id and start_year are primitives and are always bound. The start month and both
      // end fields are nullable, so an entry without an end date stores NULL in end_month and
      // end_year.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserEducationData value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getId());
        if (value.getStartMonth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartMonth());
        }
        stmt.bindLong(4, value.getStartYear());
        if (value.getEndMonth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEndMonth());
        }
        if (value.getEndYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEndYear());
        }
        if (value.getInstitution() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInstitution());
        }
        if (value.getQualification() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQualification());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubject());
        }
        if (value.getGrade() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGrade());
        }
        // order sorts the list in __fetchUserEducationData. visibility is stored as a
        // UserPrivacySettings name, the same way as the privacy_settings columns.
        stmt.bindLong(11, value.getOrder());
        if (value.getVisibility() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, __UserPrivacySettings_enumToString(value.getVisibility()));
        }
      }
    };
    this.__insertionAdapterOfUserOfficialProfileData = new EntityInsertionAdapter<UserOfficialProfileData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_official_profile_data` (`user_id`,`business_school_name`,`website`,`is_official_profile`) VALUES (?,?,?,?)";
      }

      // is_official_profile is stored as 1 for true and 0 for false. The cursor converter turns
      // any non-zero value back into true.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserOfficialProfileData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getBusinessSchoolName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessSchoolName());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWebsite());
        }
        final int _tmp_4 = value.isOfficialProfile() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
      }
    };
    this.__insertionAdapterOfUserProfessionBaseData = new EntityInsertionAdapter<UserProfessionBaseData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_profession` (`user_id`,`profession_id`,`start_month`,`start_year`,`end_month`,`end_year`,`is_current`,`position`,`department`,`company`,`address`,`order`,`visibility`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Unlike education, start_year is nullable here and is bound as NULL when absent. is_current
      // is stored as 1 or 0, and visibility as a UserPrivacySettings name.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfessionBaseData value) {
        stmt.bindLong(1, value.getUserId());
        stmt.bindLong(2, value.getId());
        if (value.getStartMonth() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getStartMonth());
        }
        if (value.getStartYear() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStartYear());
        }
        if (value.getEndMonth() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEndMonth());
        }
        if (value.getEndYear() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getEndYear());
        }
        final int _tmp_7 = value.isCurrent() ? 1 : 0;
        stmt.bindLong(7, _tmp_7);
        if (value.getPosition() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPosition());
        }
        if (value.getDepartment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDepartment());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCompany());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        stmt.bindLong(12, value.getOrder());
        if (value.getVisibility() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, __UserPrivacySettings_enumToString(value.getVisibility()));
        }
      }
    };
    // Dictionary rows keyed by industry_id, each with a nullable name; they are the rows that
    // __fetchIndustry joins to.
    this.__insertionAdapterOfIndustry = new EntityInsertionAdapter<Industry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `industry` (`industry_id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Industry value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // Dictionary rows keyed by profession_type_id, each with a nullable name; they are the rows
    // that __fetchProfessionType joins to.
    this.__insertionAdapterOfProfessionType = new EntityInsertionAdapter<ProfessionType>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profession_type` (`profession_type_id`,`name`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfessionType value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
    // One link between an industry id and a profession id. Both ids are primitives, so neither is
    // ever bound as NULL.
    this.__insertionAdapterOfIndustryProfessionRef = new EntityInsertionAdapter<IndustryProfessionRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `industry_profession_ref` (`industry_id`,`profession_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, IndustryProfessionRef value) {
        stmt.bindLong(1, value.getIndustryId());
        stmt.bindLong(2, value.getProfessionId());
      }
    };
    // One link between a profession type id and a profession id, bound as two plain numbers.
    this.__insertionAdapterOfProfessionTypeProfessionRef = new EntityInsertionAdapter<ProfessionTypeProfessionRef>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `profession_type_profession_ref` (`profession_type_id`,`profession_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfessionTypeProfessionRef value) {
        stmt.bindLong(1, value.getProfessionTypeId());
        stmt.bindLong(2, value.getProfessionId());
      }
    };
    this.__insertionAdapterOfUserContactDetailsData = new EntityInsertionAdapter<UserContactDetailsData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `user_contact_details` (`user_id`,`email`,`contact_email`,`phone`,`residence`,`social_media_1`,`social_media_2`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binds the contact section: user_id and six nullable texts, with no conversion.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserContactDetailsData value) {
        stmt.bindLong(1, value.getUserId());
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getContactEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getResidence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getResidence());
        }
        if (value.getSocialMedia1() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSocialMedia1());
        }
        if (value.getSocialMedia2() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSocialMedia2());
        }
      }
    };
    this.__insertionAdapterOfCurrentUserData = new EntityInsertionAdapter<CurrentUserData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `current_user_data` (`id`,`full_name`,`avatar`,`calendar_url`,`is_official`) VALUES (?,?,?,?,?)";
      }

      // id is nullable and is bound as NULL when absent. is_official is stored as 1 or 0, and the
      // cursor converter reads any non-zero value back as true.
      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentUserData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getFullName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFullName());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getCalendarUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCalendarUrl());
        }
        final int _tmp_5 = value.isOfficial() ? 1 : 0;
        stmt.bindLong(5, _tmp_5);
      }
    };
    // Keyed by profession_id alone, because the ref table holds no user column. It removes every
    // industry link of that profession id, whichever user row refers to it.
    this.__preparedStmtOfDeleteIndustryProfessionRefs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM industry_profession_ref WHERE profession_id = ?";
        return _query;
      }
    };
    // Same scope as the industry ref delete, applied to the profession type links of one
    // profession id.
    this.__preparedStmtOfDeleteProfessionTypeProfessionRefs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profession_type_profession_ref WHERE profession_id = ?";
        return _query;
      }
    };
    // Binds user_id as the first placeholder and education_id as the second; deleteUserEducation
    // binds them in that order.
    this.__preparedStmtOfDeleteUserEducation = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_education WHERE user_id = ? AND education_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserEducation_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_education WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserInterests = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_interest WHERE user_id = ?";
        return _query;
      }
    };
    // Binds user_id first and profession_id second, matching the two-argument
    // deleteUserProfession.
    this.__preparedStmtOfDeleteUserProfession = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_profession WHERE user_id = ? AND profession_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserProfession_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_profession WHERE user_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserProfessionalDirections = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_professional_direction WHERE user_id = ?";
        return _query;
      }
    };
    // Takes no arguments, so deleteCurrentUserData binds nothing before executing it.
    this.__preparedStmtOfDeleteCurrentUserData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM current_user_data";
        return _query;
      }
    };
  }

  // The true flag runs the callable on Room's transaction path. If the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction in finally rolls the insert back. The
  // exception then reaches the suspended caller.
  @Override
  public Object insert(final UserBasicData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // beginTransaction sits before the try block, so endTransaction runs only after a
        // transaction has actually been opened.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserBasicData.insert(data);
          // Success is marked only after insert has returned. Unit.INSTANCE is the value a Kotlin
          // suspend function returns when it has no result.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one privacy_settings row through its REPLACE adapter, using the same begin, mark and
  // end steps as the basic-data insert.
  @Override
  public Object insert(final UserPrivacySettingsData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserPrivacySettingsData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the user_fyi row of the user. A failure in bind or execute leaves the table as it was.
  @Override
  public Object insert(final UserFyiData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserFyiData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the user_personal row, including the converted birth date and the gender name.
  @Override
  public Object insert(final UserPersonalData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserPersonalData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one interest entry per call. A caller that stores a whole list calls this once for
  // every entry, and each call commits on its own.
  @Override
  public Object insert(final UserInterestData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserInterestData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one professional direction entry per call, each in its own transaction.
  @Override
  public Object insert(final UserProfessionalDirectionData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfessionalDirectionData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the user_business_school row of the user.
  @Override
  public Object insert(final UserBusinessSchoolData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserBusinessSchoolData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one education entry. Entries whose user_id and education_id are not already stored are
  // added alongside the existing ones.
  @Override
  public Object insert(final UserEducationData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEducationData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the official-profile row, with the flag stored as 1 or 0.
  @Override
  public Object insert(final UserOfficialProfileData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserOfficialProfileData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Stores only the user_profession row. The industry and type links must be written through the
  // ref inserts for getUser to find them.
  @Override
  public Object insert(final UserProfessionBaseData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfessionBaseData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one industry dictionary row in its own transaction.
  @Override
  public Object insert(final Industry data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIndustry.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one profession type dictionary row in its own transaction.
  @Override
  public Object insert(final ProfessionType data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfessionType.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one industry link. __fetchIndustry only returns the industry once a row with that
  // industry_id also exists in industry.
  @Override
  public Object insert(final IndustryProfessionRef data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfIndustryProfessionRef.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes one profession type link; it is read back through the join in __fetchProfessionType.
  @Override
  public Object insert(final ProfessionTypeProfessionRef data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfessionTypeProfessionRef.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Writes the user_contact_details row of the user.
  @Override
  public Object insert(final UserContactDetailsData data, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserContactDetailsData.insert(data);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The adapter aborts on a conflict, so an id clash makes insert throw. The finally block then
  // rolls back and the exception surfaces to the caller, leaving the stored row unchanged.
  @Override
  public Object insert(final CurrentUserData user, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCurrentUserData.insert(user);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Binds the profession id before the transaction opens, since binding touches no table. The
  // statement is released in finally after endTransaction, so later callers get the cached
  // compiled copy back.
  @Override
  public Object deleteIndustryProfessionRefs(final int professionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteIndustryProfessionRefs.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, professionId);
        __db.beginTransaction();
        try {
          // The count of deleted rows is discarded. Deleting a profession id that has no links is
          // not an error and changes nothing.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteIndustryProfessionRefs.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes all type links of one profession id, following the same acquire, bind, execute and
  // release steps as the industry ref delete.
  @Override
  public Object deleteProfessionTypeProfessionRefs(final int professionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteProfessionTypeProfessionRefs.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, professionId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteProfessionTypeProfessionRefs.release(_stmt);
        }
      }
    }, $completion);
  }

  // Deletes the rows matching both the user and the education id, binding the user first to match
  // the placeholder order. When nothing matches, nothing changes.
  @Override
  public Object deleteUserEducation(final int userId, final int educationId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserEducation.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, educationId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserEducation.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every education row of the user. A user with no rows is a no-op that still commits an
  // empty transaction.
  @Override
  public Object deleteUserEducation(final int userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserEducation_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserEducation_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears every interest row of the user. Calling it before inserting a new list keeps entries
  // from an older list from staying behind.
  @Override
  public Object deleteUserInterests(final int userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserInterests.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserInterests.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes one profession row of the user. The links in the ref tables stay until the two ref
  // deletes are called with that profession id.
  @Override
  public Object deleteUserProfession(final int userId, final int professionId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserProfession.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, professionId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserProfession.release(_stmt);
        }
      }
    }, $completion);
  }

  // Removes every profession row of the user. The industry and type links remain, since they are
  // keyed by profession id only.
  @Override
  public Object deleteUserProfession(final int userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserProfession_1.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserProfession_1.release(_stmt);
        }
      }
    }, $completion);
  }

  // Clears every professional direction row of the user in one statement.
  @Override
  public Object deleteUserProfessionalDirections(final int userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserProfessionalDirections.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, userId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteUserProfessionalDirections.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empties current_user_data. Since the ABORT insert throws on an id clash, this must run before
  // a second user row with the same id is stored.
  @Override
  public Object deleteCurrentUserData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrentUserData.acquire();
        int _argIndex = 1;
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCurrentUserData.release(_stmt);
        }
      }
    }, $completion);
  }

  // Hands the whole list to the interface's default implementation. Unlike the two overloads
  // below, it opens no transaction of its own here.
  @Override
  public Object insert(final List<UserDTO> data, final Continuation<? super Unit> $completion) {
    return UserDAO.DefaultImpls.insert(UserDAO_Impl.this, data, $completion);
  }

  // withTransaction runs the interface's default body for one profession inside a single
  // suspending transaction. The insert and delete methods of this DAO that it calls join that
  // transaction, so the writes it makes commit or roll back together.
  @Override
  public Object insert(final UserProfessionData profession, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation1) ->
        UserDAO.DefaultImpls.insert(UserDAO_Impl.this, profession, continuation1)
    , $completion);
  }

  // Runs the default body that stores a whole UserDTO inside one suspending transaction. A failure
  // in any part rolls back every section written so far.
  @Override
  public Object insert(final UserDTO user, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (continuation1) ->
        UserDAO.DefaultImpls.insert(UserDAO_Impl.this, user, continuation1)
    , $completion);
  }

  // The pooled one-argument query is acquired on the calling thread and released in the callable's
  // finally block, so it must not be touched once the call has returned. The method gives null
  // when no row has this user_id and otherwise maps only the first row.
  @Override
  public Object getUserBasicData(final int userId, final Continuation<? super UserBasicData> $completion) {
    final String _sql = "SELECT * FROM user_basic_data WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false keeps this read outside a transaction. It maps only basic data, without any of the
    // sections that getUser adds.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserBasicData>() {
      @Override
      @Nullable
      public UserBasicData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserBasicData _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_UserBasicData(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getCurrentUserData(final Continuation<? super CurrentUserData> $completion) {
    // The table holds the one signed-in user; an empty table gives null.
    final String _sql = "SELECT * FROM current_user_data LIMIT 1";
    // A zero-argument pooled query, so nothing is bound before execution.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CurrentUserData>() {
      @Override
      @Nullable
      public CurrentUserData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CurrentUserData _result;
          if (_cursor.moveToFirst()) {
            // Maps the row through the CurrentUserData converter, which reads a stored id of NULL
            // back as null.
            _result = __entityCursorConverter_CurrentUserData(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Builds the full profile from the basic row plus every section. It returns null when the basic
  // row is missing or when any of the five single-row sections other than privacy is missing.
  @Override
  public Object getUser(final int id, final Continuation<? super UserDTO> $completion) {
    final String _sql = "SELECT * FROM user_basic_data WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The basic data and every section are read in one transaction, so they reflect one state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<UserDTO>() {
      @Override
      @Nullable
      public UserDTO call() throws Exception {
        // This explicit begin wraps every helper query below. The fetch helpers open no
        // transaction themselves, so they rely on this one.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final UserDTO _result;
            // With no basic row there is no profile: the method returns null without running any
            // section query.
            if (_cursor.moveToFirst()) {
              final UserBasicData _tmpBasicData = __entityCursorConverter_UserBasicData(_cursor);
              // Every section is looked up by the user_id stored in the basic row. That equals the
              // bound id, since the row was selected by it.
              final UserFyiData _tmpFyiData = __fetchUserFyiData(_tmpBasicData.getId());
              final UserPersonalData _tmpPersonalData = __fetchUserPersonalData(_tmpBasicData.getId());
              final UserOfficialProfileData _tmpOfficialProfileData = __fetchUserOfficialProfileData(_tmpBasicData.getId());
              final UserBusinessSchoolData _tmpBusinessSchoolData = __fetchUserBusinessSchoolData(_tmpBasicData.getId());
              final UserContactDetailsData _tmpContactDetailsData = __fetchUserContactDetailsData(_tmpBasicData.getId());
              // Privacy settings may come back null and the profile is still built. This section
              // is left out of the completeness check below, so a UserDTO can carry a null privacy
              // value.
              final UserPrivacySettingsData _tmpPrivacySettingsData = __fetchUserPrivacySettingsData(_tmpBasicData.getId());
              // The four list sections come back sorted by their order column and are empty lists,
              // never null, when the user has none.
              final List<UserInterestData> _tmpInterestData = __fetchUserInterestData(_tmpBasicData.getId());
              final List<UserProfessionalDirectionData> _tmpProfessionalDirectionData = __fetchUserProfessionalDirectionData(_tmpBasicData.getId());
              final List<UserEducationData> _tmpEducationData = __fetchUserEducationData(_tmpBasicData.getId());
              final List<UserProfessionBaseData> _tmpProfessionBaseData = __fetchUserProfessionBaseData(_tmpBasicData.getId());
              // Each stored profession gains its industries and types through two junction
              // queries. A profile with 3 professions therefore costs 11 section queries plus 6
              // more, 17 in all.
              final List<UserProfessionData> _tmpProfessions = new ArrayList<UserProfessionData>(_tmpProfessionBaseData.size());
              for (UserProfessionBaseData _base : _tmpProfessionBaseData) {
                // The professions keep the order of the base list, which is the ascending order
                // column.
                _tmpProfessions.add(new UserProfessionData(_base, __fetchIndustry(_base.getId()), __fetchProfessionType(_base.getId())));
              }
              // A profile with a section row missing was never stored whole, so it reads as absent.
              if (_tmpFyiData == null || _tmpPersonalData == null || _tmpOfficialProfileData == null
                  || _tmpBusinessSchoolData == null || _tmpContactDetailsData == null) {
                _result = null;
              } else {
                _result = new UserDTO(_tmpBasicData,_tmpFyiData,_tmpPersonalData,_tmpOfficialProfileData,_tmpBusinessSchoolData,_tmpContactDetailsData,_tmpPrivacySettingsData,_tmpInterestData,_tmpProfessionalDirectionData,_tmpEducationData,_tmpProfessions);
              }
            } else {
              _result = null;
            }
            // The transaction is marked successful even when the result is null. It only read
            // data, so committing changes nothing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled query released here, before endTransaction runs
            // in the outer finally.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs inside getUser's transaction and returns the first user_fyi row of the user, or null.
  // Like every fetch helper it releases its pooled query in finally, even if mapping throws.
  private UserFyiData __fetchUserFyiData(final int _userId) {
    final String _sql = "SELECT * FROM user_fyi WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserFyiData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UserFyiData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user_personal row of the user, or null; converting the birth date and gender
  // happens in its cursor converter.
  private UserPersonalData __fetchUserPersonalData(final int _userId) {
    final String _sql = "SELECT * FROM user_personal WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserPersonalData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UserPersonalData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the official-profile row, or null. A null here makes getUser return null for the whole
  // profile.
  private UserOfficialProfileData __fetchUserOfficialProfileData(final int _userId) {
    final String _sql = "SELECT * FROM user_official_profile_data WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserOfficialProfileData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UserOfficialProfileData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the business-school row, or null. Like the fyi, personal, official and contact rows, a
  // null here empties the whole getUser result.
  private UserBusinessSchoolData __fetchUserBusinessSchoolData(final int _userId) {
    final String _sql = "SELECT * FROM user_business_school WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserBusinessSchoolData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UserBusinessSchoolData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the contact-details row, or null. This is the last of the five sections that getUser
  // requires.
  private UserContactDetailsData __fetchUserContactDetailsData(final int _userId) {
    final String _sql = "SELECT * FROM user_contact_details WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserContactDetailsData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UserContactDetailsData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the privacy_settings row, or null. Unlike the five sections before it, a missing row
  // does not stop getUser from building the profile.
  private UserPrivacySettingsData __fetchUserPrivacySettingsData(final int _userId) {
    final String _sql = "SELECT * FROM privacy_settings WHERE user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserPrivacySettingsData _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_UserPrivacySettingsData(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The ORDER BY on the order column sorts the entries, so stored orders 2, 0, 1 come back as 0,
  // 1, 2. Rows with equal order come back in whatever order SQLite picks.
  private List<UserInterestData> __fetchUserInterestData(final int _userId) {
    final String _sql = "SELECT * FROM user_interest WHERE user_id = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list capacity comes from getCount, so it holds every row without growing. moveToNext
      // starts before the first row and visits each row once.
      final List<UserInterestData> _result = new ArrayList<UserInterestData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_UserInterestData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same sorting and list building as interests, applied to professional directions.
  private List<UserProfessionalDirectionData> __fetchUserProfessionalDirectionData(final int _userId) {
    final String _sql = "SELECT * FROM user_professional_direction WHERE user_id = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserProfessionalDirectionData> _result = new ArrayList<UserProfessionalDirectionData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_UserProfessionalDirectionData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the user's education entries in ascending order. Each entry carries the fixed false
  // value that its cursor converter adds.
  private List<UserEducationData> __fetchUserEducationData(final int _userId) {
    final String _sql = "SELECT * FROM user_education WHERE user_id = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserEducationData> _result = new ArrayList<UserEducationData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_UserEducationData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the bare profession rows in ascending order. getUser then attaches the industries and
  // types to each row.
  private List<UserProfessionBaseData> __fetchUserProfessionBaseData(final int _userId) {
    final String _sql = "SELECT * FROM user_profession WHERE user_id = ? ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _userId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<UserProfessionBaseData> _result = new ArrayList<UserProfessionBaseData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_UserProfessionBaseData(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // An inner join through industry_profession_ref. A link whose industry_id has no industry row is
  // dropped, and a profession with no links gets an empty list. Example: links (4,7) and (9,7),
  // with industries 4 and 9 stored, give both industries for profession 7. No ORDER BY is applied.
  private List<Industry> __fetchIndustry(final int _professionId) {
    final String _sql = "SELECT `industry`.* FROM `industry_profession_ref` AS _junction INNER JOIN `industry` ON (_junction.`industry_id` = `industry`.`industry_id`) WHERE _junction.`profession_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _professionId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Industry> _result = new ArrayList<Industry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_Industry(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same join pattern for profession types. Only links that point at a stored profession_type row
  // produce an entry.
  private List<ProfessionType> __fetchProfessionType(final int _professionId) {
    final String _sql = "SELECT `profession_type`.* FROM `profession_type_profession_ref` AS _junction INNER JOIN `profession_type` ON (_junction.`profession_type_id` = `profession_type`.`profession_type_id`) WHERE _junction.`profession_id` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, _professionId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ProfessionType> _result = new ArrayList<ProfessionType>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityCursorConverter_ProfessionType(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Columns are looked up by name, so the column order of SELECT * does not matter. user_id and
  // the four counters are read with getInt and no null check, because the adapter always binds
  // them. Nullable fields check isNull first, so NULL maps to null rather than 0.
  private UserBasicData __entityCursorConverter_UserBasicData(Cursor _cursor) {
    final UserBasicData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
    final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
    final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndex(_cursor, "conversation_id");
    final int _cursorIndexOfRelationStatus = CursorUtil.getColumnIndex(_cursor, "relation_status");
    final int _cursorIndexOfAllNetworkExpirationId = CursorUtil.getColumnIndex(_cursor, "all_network_expiration_id");
    final int _cursorIndexOfMyNetworkExpirationId = CursorUtil.getColumnIndex(_cursor, "my_network_expiration_id");
    final int _cursorIndexOfAllNetworkPosition = CursorUtil.getColumnIndex(_cursor, "all_network_position");
    final int _cursorIndexOfMyNetworkPosition = CursorUtil.getColumnIndex(_cursor, "my_network_position");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final String _tmpEmail;
    if (_cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpFirstName;
    if (_cursor.isNull(_cursorIndexOfFirstName)) {
      _tmpFirstName = null;
    } else {
      _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
    }
    final String _tmpLastName;
    if (_cursor.isNull(_cursorIndexOfLastName)) {
      _tmpLastName = null;
    } else {
      _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
    }
    final String _tmpAvatar;
    if (_cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
    }
    final Integer _tmpConversationId;
    if (_cursor.isNull(_cursorIndexOfConversationId)) {
      _tmpConversationId = null;
    } else {
      _tmpConversationId = _cursor.getInt(_cursorIndexOfConversationId);
    }
    final String _tmpRelationStatus;
    if (_cursor.isNull(_cursorIndexOfRelationStatus)) {
      _tmpRelationStatus = null;
    } else {
      _tmpRelationStatus = _cursor.getString(_cursorIndexOfRelationStatus);
    }
    // The seven constructor fields come first. The network counters are then set on the new object
    // one by one.
    _entity = new UserBasicData(_tmpUserId,_tmpEmail,_tmpFirstName,_tmpLastName,_tmpAvatar,_tmpConversationId,_tmpRelationStatus);
    final int _tmpAllNetworkExpirationId;
    _tmpAllNetworkExpirationId = _cursor.getInt(_cursorIndexOfAllNetworkExpirationId);
    _entity.setAllNetworkExpirationId(_tmpAllNetworkExpirationId);
    final int _tmpMyNetworkExpirationId;
    _tmpMyNetworkExpirationId = _cursor.getInt(_cursorIndexOfMyNetworkExpirationId);
    _entity.setMyNetworkExpirationId(_tmpMyNetworkExpirationId);
    final int _tmpAllNetworkPosition;
    _tmpAllNetworkPosition = _cursor.getInt(_cursorIndexOfAllNetworkPosition);
    _entity.setAllNetworkPosition(_tmpAllNetworkPosition);
    final int _tmpMyNetworkPosition;
    _tmpMyNetworkPosition = _cursor.getInt(_cursorIndexOfMyNetworkPosition);
    _entity.setMyNetworkPosition(_tmpMyNetworkPosition);
    return _entity;
  }

  // Every field except is_official may be NULL and is checked before it is read.
  private CurrentUserData __entityCursorConverter_CurrentUserData(Cursor _cursor) {
    final CurrentUserData _entity;
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfFullName = CursorUtil.getColumnIndex(_cursor, "full_name");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndex(_cursor, "avatar");
    final int _cursorIndexOfCalendarUrl = CursorUtil.getColumnIndex(_cursor, "calendar_url");
    final int _cursorIndexOfIsOfficial = CursorUtil.getColumnIndex(_cursor, "is_official");
    final Integer _tmpId;
    if (_cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = _cursor.getInt(_cursorIndexOfId);
    }
    final String _tmpFullName;
    if (_cursor.isNull(_cursorIndexOfFullName)) {
      _tmpFullName = null;
    } else {
      _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
    }
    final String _tmpAvatar;
    if (_cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
    }
    final String _tmpCalendarUrl;
    if (_cursor.isNull(_cursorIndexOfCalendarUrl)) {
      _tmpCalendarUrl = null;
    } else {
      _tmpCalendarUrl = _cursor.getString(_cursorIndexOfCalendarUrl);
    }
    final boolean _tmpIsOfficial;
    // Any non-zero stored value reads as true; a stored 0 reads as false.
    _tmpIsOfficial = _cursor.getInt(_cursorIndexOfIsOfficial) != 0;
    _entity = new CurrentUserData(_tmpId,_tmpFullName,_tmpAvatar,_tmpCalendarUrl,_tmpIsOfficial);
    return _entity;
  }

  // user_id is read as a plain int; the three texts keep NULL as null.
  private UserFyiData __entityCursorConverter_UserFyiData(Cursor _cursor) {
    final UserFyiData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfFyi = CursorUtil.getColumnIndex(_cursor, "fyi");
    final int _cursorIndexOfFyiEveryone = CursorUtil.getColumnIndex(_cursor, "fyi_everyone");
    final int _cursorIndexOfFyiNetwork = CursorUtil.getColumnIndex(_cursor, "fyi_network");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final String _tmpFyi;
    if (_cursor.isNull(_cursorIndexOfFyi)) {
      _tmpFyi = null;
    } else {
      _tmpFyi = _cursor.getString(_cursorIndexOfFyi);
    }
    final String _tmpFyiEveryone;
    if (_cursor.isNull(_cursorIndexOfFyiEveryone)) {
      _tmpFyiEveryone = null;
    } else {
      _tmpFyiEveryone = _cursor.getString(_cursorIndexOfFyiEveryone);
    }
    final String _tmpFyiNetwork;
    if (_cursor.isNull(_cursorIndexOfFyiNetwork)) {
      _tmpFyiNetwork = null;
    } else {
      _tmpFyiNetwork = _cursor.getString(_cursorIndexOfFyiNetwork);
    }
    _entity = new UserFyiData(_tmpUserId,_tmpFyi,_tmpFyiEveryone,_tmpFyiNetwork);
    return _entity;
  }

  // Reads the birth date as a nullable Long first, so a NULL column reaches the converter as null
  // rather than 0.
  private UserPersonalData __entityCursorConverter_UserPersonalData(Cursor _cursor) {
    final UserPersonalData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndex(_cursor, "birth_date");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
    final int _cursorIndexOfNationalities = CursorUtil.getColumnIndex(_cursor, "nationalities");
    final int _cursorIndexOfLanguages = CursorUtil.getColumnIndex(_cursor, "languages");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "location");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final Long _tmpBirthDate_1;
    if (_cursor.isNull(_cursorIndexOfBirthDate)) {
      _tmpBirthDate_1 = null;
    } else {
      _tmpBirthDate_1 = _cursor.getLong(_cursorIndexOfBirthDate);
    }
    final Date _tmpBirthDate;
    // toDate receives null for a NULL column, and whatever it returns becomes the birth date.
    _tmpBirthDate = __converters.toDate(_tmpBirthDate_1);
    final Gender _tmpGender;
    // Gender is read without an isNull check. A null from getString maps to null in
    // __Gender_stringToEnum, while an unknown name throws IllegalArgumentException.
    _tmpGender = __Gender_stringToEnum(_cursor.getString(_cursorIndexOfGender));
    final String _tmpNationalities;
    if (_cursor.isNull(_cursorIndexOfNationalities)) {
      _tmpNationalities = null;
    } else {
      _tmpNationalities = _cursor.getString(_cursorIndexOfNationalities);
    }
    final String _tmpLanguages;
    if (_cursor.isNull(_cursorIndexOfLanguages)) {
      _tmpLanguages = null;
    } else {
      _tmpLanguages = _cursor.getString(_cursorIndexOfLanguages);
    }
    final String _tmpLocation;
    if (_cursor.isNull(_cursorIndexOfLocation)) {
      _tmpLocation = null;
    } else {
      _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
    }
    _entity = new UserPersonalData(_tmpUserId,_tmpBirthDate,_tmpGender,_tmpNationalities,_tmpLanguages,_tmpLocation);
    return _entity;
  }

  // Rebuilds the official-profile section, turning the stored 1 or 0 back into a boolean.
  private UserOfficialProfileData __entityCursorConverter_UserOfficialProfileData(Cursor _cursor) {
    final UserOfficialProfileData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfBusinessSchoolName = CursorUtil.getColumnIndex(_cursor, "business_school_name");
    final int _cursorIndexOfWebsite = CursorUtil.getColumnIndex(_cursor, "website");
    final int _cursorIndexOfIsOfficialProfile = CursorUtil.getColumnIndex(_cursor, "is_official_profile");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final String _tmpBusinessSchoolName;
    if (_cursor.isNull(_cursorIndexOfBusinessSchoolName)) {
      _tmpBusinessSchoolName = null;
    } else {
      _tmpBusinessSchoolName = _cursor.getString(_cursorIndexOfBusinessSchoolName);
    }
    final String _tmpWebsite;
    if (_cursor.isNull(_cursorIndexOfWebsite)) {
      _tmpWebsite = null;
    } else {
      _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
    }
    final boolean _tmpIsOfficialProfile;
    _tmpIsOfficialProfile = _cursor.getInt(_cursorIndexOfIsOfficialProfile) != 0;
    _entity = new UserOfficialProfileData(_tmpUserId,_tmpBusinessSchoolName,_tmpWebsite,_tmpIsOfficialProfile);
    return _entity;
  }

  // Eight nullable texts follow user_id and are copied across unchanged.
  private UserBusinessSchoolData __entityCursorConverter_UserBusinessSchoolData(Cursor _cursor) {
    final UserBusinessSchoolData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfBusinessSchool = CursorUtil.getColumnIndex(_cursor, "business_school");
    final int _cursorIndexOfProfileType = CursorUtil.getColumnIndex(_cursor, "profile_type");
    final int _cursorIndexOfAdmissionRound = CursorUtil.getColumnIndex(_cursor, "admission_round");
    final int _cursorIndexOfGraduation = CursorUtil.getColumnIndex(_cursor, "graduation");
    final int _cursorIndexOfYearGroup = CursorUtil.getColumnIndex(_cursor, "year_group");
    final int _cursorIndexOfSchoolClass = CursorUtil.getColumnIndex(_cursor, "school_class");
    final int _cursorIndexOfClubs = CursorUtil.getColumnIndex(_cursor, "clubs");
    final int _cursorIndexOfAchievements = CursorUtil.getColumnIndex(_cursor, "achievements");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final String _tmpBusinessSchool;
    if (_cursor.isNull(_cursorIndexOfBusinessSchool)) {
      _tmpBusinessSchool = null;
    } else {
      _tmpBusinessSchool = _cursor.getString(_cursorIndexOfBusinessSchool);
    }
    final String _tmpProfileType;
    if (_cursor.isNull(_cursorIndexOfProfileType)) {
      _tmpProfileType = null;
    } else {
      _tmpProfileType = _cursor.getString(_cursorIndexOfProfileType);
    }
    final String _tmpAdmissionRound;
    if (_cursor.isNull(_cursorIndexOfAdmissionRound)) {
      _tmpAdmissionRound = null;
    } else {
      _tmpAdmissionRound = _cursor.getString(_cursorIndexOfAdmissionRound);
    }
    final String _tmpGraduation;
    if (_cursor.isNull(_cursorIndexOfGraduation)) {
      _tmpGraduation = null;
    } else {
      _tmpGraduation = _cursor.getString(_cursorIndexOfGraduation);
    }
    final String _tmpYearGroup;
    if (_cursor.isNull(_cursorIndexOfYearGroup)) {
      _tmpYearGroup = null;
    } else {
      _tmpYearGroup = _cursor.getString(_cursorIndexOfYearGroup);
    }
    final String _tmpSchoolClass;
    if (_cursor.isNull(_cursorIndexOfSchoolClass)) {
      _tmpSchoolClass = null;
    } else {
      _tmpSchoolClass = _cursor.getString(_cursorIndexOfSchoolClass);
    }
    final String _tmpClubs;
    if (_cursor.isNull(_cursorIndexOfClubs)) {
      _tmpClubs = null;
    } else {
      _tmpClubs = _cursor.getString(_cursorIndexOfClubs);
    }
    final String _tmpAchievements;
    if (_cursor.isNull(_cursorIndexOfAchievements)) {
      _tmpAchievements = null;
    } else {
      _tmpAchievements = _cursor.getString(_cursorIndexOfAchievements);
    }
    _entity = new UserBusinessSchoolData(_tmpUserId,_tmpBusinessSchool,_tmpProfileType,_tmpAdmissionRound,_tmpGraduation,_tmpYearGroup,_tmpSchoolClass,_tmpClubs,_tmpAchievements);
    return _entity;
  }

  // Six nullable texts follow user_id, each kept as null when the column is NULL.
  private UserContactDetailsData __entityCursorConverter_UserContactDetailsData(Cursor _cursor) {
    final UserContactDetailsData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
    final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndex(_cursor, "contact_email");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
    final int _cursorIndexOfResidence = CursorUtil.getColumnIndex(_cursor, "residence");
    final int _cursorIndexOfSocialMedia1 = CursorUtil.getColumnIndex(_cursor, "social_media_1");
    final int _cursorIndexOfSocialMedia2 = CursorUtil.getColumnIndex(_cursor, "social_media_2");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final String _tmpEmail;
    if (_cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
    }
    final String _tmpContactEmail;
    if (_cursor.isNull(_cursorIndexOfContactEmail)) {
      _tmpContactEmail = null;
    } else {
      _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
    }
    final String _tmpPhone;
    if (_cursor.isNull(_cursorIndexOfPhone)) {
      _tmpPhone = null;
    } else {
      _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
    }
    final String _tmpResidence;
    if (_cursor.isNull(_cursorIndexOfResidence)) {
      _tmpResidence = null;
    } else {
      _tmpResidence = _cursor.getString(_cursorIndexOfResidence);
    }
    final String _tmpSocialMedia1;
    if (_cursor.isNull(_cursorIndexOfSocialMedia1)) {
      _tmpSocialMedia1 = null;
    } else {
      _tmpSocialMedia1 = _cursor.getString(_cursorIndexOfSocialMedia1);
    }
    final String _tmpSocialMedia2;
    if (_cursor.isNull(_cursorIndexOfSocialMedia2)) {
      _tmpSocialMedia2 = null;
    } else {
      _tmpSocialMedia2 = _cursor.getString(_cursorIndexOfSocialMedia2);
    }
    _entity = new UserContactDetailsData(_tmpUserId,_tmpEmail,_tmpContactEmail,_tmpPhone,_tmpResidence,_tmpSocialMedia1,_tmpSocialMedia2);
    return _entity;
  }

  // All twenty-one settings go through __UserPrivacySettings_stringToEnum without isNull checks. A
  // null string gives a null setting, and an unknown name throws IllegalArgumentException, which
  // in getUser ends the whole read with that exception.
  private UserPrivacySettingsData __entityCursorConverter_UserPrivacySettingsData(Cursor _cursor) {
    final UserPrivacySettingsData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfBirthDate = CursorUtil.getColumnIndex(_cursor, "birth_date");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndex(_cursor, "gender");
    final int _cursorIndexOfNationalities = CursorUtil.getColumnIndex(_cursor, "nationalities");
    final int _cursorIndexOfLanguages = CursorUtil.getColumnIndex(_cursor, "languages");
    final int _cursorIndexOfLocation = CursorUtil.getColumnIndex(_cursor, "location");
    final int _cursorIndexOfAchievements = CursorUtil.getColumnIndex(_cursor, "achievements");
    final int _cursorIndexOfMbaType = CursorUtil.getColumnIndex(_cursor, "mba_type");
    final int _cursorIndexOfGmatScore = CursorUtil.getColumnIndex(_cursor, "gmat_score");
    final int _cursorIndexOfGreAverage = CursorUtil.getColumnIndex(_cursor, "gre_average");
    final int _cursorIndexOfGraduation = CursorUtil.getColumnIndex(_cursor, "graduation");
    final int _cursorIndexOfSchoolClass = CursorUtil.getColumnIndex(_cursor, "school_class");
    final int _cursorIndexOfClubs = CursorUtil.getColumnIndex(_cursor, "clubs");
    final int _cursorIndexOfYearGroup = CursorUtil.getColumnIndex(_cursor, "year_group");
    final int _cursorIndexOfProfessionalDirections = CursorUtil.getColumnIndex(_cursor, "professional_directions");
    final int _cursorIndexOfInterests = CursorUtil.getColumnIndex(_cursor, "interests");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndex(_cursor, "email");
    final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndex(_cursor, "contact_email");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndex(_cursor, "phone");
    final int _cursorIndexOfResidence = CursorUtil.getColumnIndex(_cursor, "residence");
    final int _cursorIndexOfSocialMedia1 = CursorUtil.getColumnIndex(_cursor, "social_media_1");
    final int _cursorIndexOfSocialMedia2 = CursorUtil.getColumnIndex(_cursor, "social_media_2");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final UserPrivacySettings _tmpBirthDate;
    _tmpBirthDate = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfBirthDate));
    final UserPrivacySettings _tmpGender;
    _tmpGender = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfGender));
    final UserPrivacySettings _tmpNationalities;
    _tmpNationalities = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfNationalities));
    final UserPrivacySettings _tmpLanguages;
    _tmpLanguages = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfLanguages));
    final UserPrivacySettings _tmpLocation;
    _tmpLocation = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfLocation));
    final UserPrivacySettings _tmpAchievements;
    _tmpAchievements = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfAchievements));
    final UserPrivacySettings _tmpMbaType;
    _tmpMbaType = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfMbaType));
    final UserPrivacySettings _tmpGmatScore;
    _tmpGmatScore = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfGmatScore));
    final UserPrivacySettings _tmpGreAverage;
    _tmpGreAverage = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfGreAverage));
    final UserPrivacySettings _tmpGraduation;
    _tmpGraduation = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfGraduation));
    final UserPrivacySettings _tmpSchoolClass;
    _tmpSchoolClass = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfSchoolClass));
    final UserPrivacySettings _tmpClubs;
    _tmpClubs = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfClubs));
    final UserPrivacySettings _tmpYearGroup;
    _tmpYearGroup = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfYearGroup));
    final UserPrivacySettings _tmpProfessionalDirections;
    _tmpProfessionalDirections = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfProfessionalDirections));
    final UserPrivacySettings _tmpInterests;
    _tmpInterests = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfInterests));
    final UserPrivacySettings _tmpEmail;
    _tmpEmail = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfEmail));
    final UserPrivacySettings _tmpContactEmail;
    _tmpContactEmail = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfContactEmail));
    final UserPrivacySettings _tmpPhone;
    _tmpPhone = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfPhone));
    final UserPrivacySettings _tmpResidence;
    _tmpResidence = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfResidence));
    final UserPrivacySettings _tmpSocialMedia1;
    _tmpSocialMedia1 = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfSocialMedia1));
    final UserPrivacySettings _tmpSocialMedia2;
    _tmpSocialMedia2 = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfSocialMedia2));
    _entity = new UserPrivacySettingsData(_tmpUserId,_tmpBirthDate,_tmpGender,_tmpNationalities,_tmpLanguages,_tmpLocation,_tmpAchievements,_tmpMbaType,_tmpGmatScore,_tmpGreAverage,_tmpGraduation,_tmpSchoolClass,_tmpClubs,_tmpYearGroup,_tmpProfessionalDirections,_tmpInterests,_tmpEmail,_tmpContactEmail,_tmpPhone,_tmpResidence,_tmpSocialMedia1,_tmpSocialMedia2);
    return _entity;
  }

  // interest_id and name may be NULL. order is always read as an int.
  private UserInterestData __entityCursorConverter_UserInterestData(Cursor _cursor) {
    final UserInterestData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfInterestId = CursorUtil.getColumnIndex(_cursor, "interest_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final String _tmpInterestId;
    if (_cursor.isNull(_cursorIndexOfInterestId)) {
      _tmpInterestId = null;
    } else {
      _tmpInterestId = _cursor.getString(_cursorIndexOfInterestId);
    }
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final int _tmpOrder;
    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
    _entity = new UserInterestData(_tmpUserId,_tmpInterestId,_tmpName,_tmpOrder);
    return _entity;
  }

  // Same shape as an interest row, with professional_direction_id as the text id.
  private UserProfessionalDirectionData __entityCursorConverter_UserProfessionalDirectionData(Cursor _cursor) {
    final UserProfessionalDirectionData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfProfessionalDirectionId = CursorUtil.getColumnIndex(_cursor, "professional_direction_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final String _tmpProfessionalDirectionId;
    if (_cursor.isNull(_cursorIndexOfProfessionalDirectionId)) {
      _tmpProfessionalDirectionId = null;
    } else {
      _tmpProfessionalDirectionId = _cursor.getString(_cursorIndexOfProfessionalDirectionId);
    }
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    final int _tmpOrder;
    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
    _entity = new UserProfessionalDirectionData(_tmpUserId,_tmpProfessionalDirectionId,_tmpName,_tmpOrder);
    return _entity;
  }

  // education_id and start_year are read as plain ints, since the adapter always binds them. The
  // start month and the end fields keep NULL as null.
  private UserEducationData __entityCursorConverter_UserEducationData(Cursor _cursor) {
    final UserEducationData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfEducationId = CursorUtil.getColumnIndex(_cursor, "education_id");
    final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndex(_cursor, "start_month");
    final int _cursorIndexOfStartYear = CursorUtil.getColumnIndex(_cursor, "start_year");
    final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndex(_cursor, "end_month");
    final int _cursorIndexOfEndYear = CursorUtil.getColumnIndex(_cursor, "end_year");
    final int _cursorIndexOfInstitution = CursorUtil.getColumnIndex(_cursor, "institution");
    final int _cursorIndexOfQualification = CursorUtil.getColumnIndex(_cursor, "qualification");
    final int _cursorIndexOfSubject = CursorUtil.getColumnIndex(_cursor, "subject");
    final int _cursorIndexOfGrade = CursorUtil.getColumnIndex(_cursor, "grade");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndex(_cursor, "visibility");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final int _tmpEducationId;
    _tmpEducationId = _cursor.getInt(_cursorIndexOfEducationId);
    final Integer _tmpStartMonth;
    if (_cursor.isNull(_cursorIndexOfStartMonth)) {
      _tmpStartMonth = null;
    } else {
      _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
    }
    final int _tmpStartYear;
    _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
    final Integer _tmpEndMonth;
    if (_cursor.isNull(_cursorIndexOfEndMonth)) {
      _tmpEndMonth = null;
    } else {
      _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
    }
    final Integer _tmpEndYear;
    if (_cursor.isNull(_cursorIndexOfEndYear)) {
      _tmpEndYear = null;
    } else {
      _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
    }
    final String _tmpInstitution;
    if (_cursor.isNull(_cursorIndexOfInstitution)) {
      _tmpInstitution = null;
    } else {
      _tmpInstitution = _cursor.getString(_cursorIndexOfInstitution);
    }
    final String _tmpQualification;
    if (_cursor.isNull(_cursorIndexOfQualification)) {
      _tmpQualification = null;
    } else {
      _tmpQualification = _cursor.getString(_cursorIndexOfQualification);
    }
    final String _tmpSubject;
    if (_cursor.isNull(_cursorIndexOfSubject)) {
      _tmpSubject = null;
    } else {
      _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
    }
    final String _tmpGrade;
    if (_cursor.isNull(_cursorIndexOfGrade)) {
      _tmpGrade = null;
    } else {
      _tmpGrade = _cursor.getString(_cursorIndexOfGrade);
    }
    final int _tmpOrder;
    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
    final UserPrivacySettings _tmpVisibility;
    _tmpVisibility = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
    // The last constructor argument has no column in user_education, so every row read here
    // carries false.
    _entity = new UserEducationData(_tmpUserId,_tmpEducationId,_tmpStartMonth,_tmpStartYear,_tmpEndMonth,_tmpEndYear,_tmpInstitution,_tmpQualification,_tmpSubject,_tmpGrade,_tmpOrder,_tmpVisibility,false);
    return _entity;
  }

  // start_year goes through an isNull check here, unlike in education, because this table can
  // store it as NULL. is_current is read as true for any non-zero value.
  private UserProfessionBaseData __entityCursorConverter_UserProfessionBaseData(Cursor _cursor) {
    final UserProfessionBaseData _entity;
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndex(_cursor, "user_id");
    final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndex(_cursor, "profession_id");
    final int _cursorIndexOfStartMonth = CursorUtil.getColumnIndex(_cursor, "start_month");
    final int _cursorIndexOfStartYear = CursorUtil.getColumnIndex(_cursor, "start_year");
    final int _cursorIndexOfEndMonth = CursorUtil.getColumnIndex(_cursor, "end_month");
    final int _cursorIndexOfEndYear = CursorUtil.getColumnIndex(_cursor, "end_year");
    final int _cursorIndexOfIsCurrent = CursorUtil.getColumnIndex(_cursor, "is_current");
    final int _cursorIndexOfPosition = CursorUtil.getColumnIndex(_cursor, "position");
    final int _cursorIndexOfDepartment = CursorUtil.getColumnIndex(_cursor, "department");
    final int _cursorIndexOfCompany = CursorUtil.getColumnIndex(_cursor, "company");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndex(_cursor, "address");
    final int _cursorIndexOfOrder = CursorUtil.getColumnIndex(_cursor, "order");
    final int _cursorIndexOfVisibility = CursorUtil.getColumnIndex(_cursor, "visibility");
    final int _tmpUserId;
    _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
    final int _tmpProfessionId;
    _tmpProfessionId = _cursor.getInt(_cursorIndexOfProfessionId);
    final Integer _tmpStartMonth;
    if (_cursor.isNull(_cursorIndexOfStartMonth)) {
      _tmpStartMonth = null;
    } else {
      _tmpStartMonth = _cursor.getInt(_cursorIndexOfStartMonth);
    }
    final Integer _tmpStartYear;
    if (_cursor.isNull(_cursorIndexOfStartYear)) {
      _tmpStartYear = null;
    } else {
      _tmpStartYear = _cursor.getInt(_cursorIndexOfStartYear);
    }
    final Integer _tmpEndMonth;
    if (_cursor.isNull(_cursorIndexOfEndMonth)) {
      _tmpEndMonth = null;
    } else {
      _tmpEndMonth = _cursor.getInt(_cursorIndexOfEndMonth);
    }
    final Integer _tmpEndYear;
    if (_cursor.isNull(_cursorIndexOfEndYear)) {
      _tmpEndYear = null;
    } else {
      _tmpEndYear = _cursor.getInt(_cursorIndexOfEndYear);
    }
    final boolean _tmpIsCurrent;
    _tmpIsCurrent = _cursor.getInt(_cursorIndexOfIsCurrent) != 0;
    final String _tmpPosition;
    if (_cursor.isNull(_cursorIndexOfPosition)) {
      _tmpPosition = null;
    } else {
      _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
    }
    final String _tmpDepartment;
    if (_cursor.isNull(_cursorIndexOfDepartment)) {
      _tmpDepartment = null;
    } else {
      _tmpDepartment = _cursor.getString(_cursorIndexOfDepartment);
    }
    final String _tmpCompany;
    if (_cursor.isNull(_cursorIndexOfCompany)) {
      _tmpCompany = null;
    } else {
      _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
    }
    final String _tmpAddress;
    if (_cursor.isNull(_cursorIndexOfAddress)) {
      _tmpAddress = null;
    } else {
      _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
    }
    final int _tmpOrder;
    _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
    final UserPrivacySettings _tmpVisibility;
    _tmpVisibility = __UserPrivacySettings_stringToEnum(_cursor.getString(_cursorIndexOfVisibility));
    // As with education, the last argument has no column in user_profession and is always false on
    // read.
    _entity = new UserProfessionBaseData(_tmpUserId,_tmpProfessionId,_tmpStartMonth,_tmpStartYear,_tmpEndMonth,_tmpEndYear,_tmpIsCurrent,_tmpPosition,_tmpDepartment,_tmpCompany,_tmpAddress,_tmpOrder,_tmpVisibility,false);
    return _entity;
  }

  // Maps one joined industry row; the name may be NULL.
  private Industry __entityCursorConverter_Industry(Cursor _cursor) {
    final Industry _entity;
    final int _cursorIndexOfIndustryId = CursorUtil.getColumnIndex(_cursor, "industry_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _tmpIndustryId;
    _tmpIndustryId = _cursor.getInt(_cursorIndexOfIndustryId);
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    _entity = new Industry(_tmpIndustryId,_tmpName);
    return _entity;
  }

  // Maps one joined profession type row; the name may be NULL.
  private ProfessionType __entityCursorConverter_ProfessionType(Cursor _cursor) {
    final ProfessionType _entity;
    final int _cursorIndexOfProfessionTypeId = CursorUtil.getColumnIndex(_cursor, "profession_type_id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _tmpProfessionTypeId;
    _tmpProfessionTypeId = _cursor.getInt(_cursorIndexOfProfessionTypeId);
    final String _tmpName;
    if (_cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_cursorIndexOfName);
    }
    _entity = new ProfessionType(_tmpProfessionTypeId,_tmpName);
    return _entity;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Stores the constant's exact name, e.g. AllNetwork becomes AllNetwork, and passes null through
  // as null. The default branch throws for any constant not listed here. A new UserPrivacySettings
  // value therefore needs a case both here and in the reverse helper before it can be stored and
  // read.
  private String __UserPrivacySettings_enumToString(final UserPrivacySettings _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case OnlyMe: return "OnlyMe";
      case MyNetwork: return "MyNetwork";
      case AllNetwork: return "AllNetwork";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Matches names exactly and case-sensitively: MyNetwork gives MyNetwork, while myNetwork throws
  // IllegalArgumentException. Null passes through as null.
  private UserPrivacySettings __UserPrivacySettings_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "OnlyMe": return UserPrivacySettings.OnlyMe;
      case "MyNetwork": return UserPrivacySettings.MyNetwork;
      case "AllNetwork": return UserPrivacySettings.AllNetwork;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Writes Female, Male or PreferNotToSay as their exact names and passes null through. Any other
  // constant throws.
  private String __Gender_enumToString(final Gender _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case Female: return "Female";
      case Male: return "Male";
      case PreferNotToSay: return "PreferNotToSay";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The exact reverse of __Gender_enumToString. A stored text outside the three names throws
  // IllegalArgumentException and fails the read that called it.
  private Gender __Gender_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "Female": return Gender.Female;
      case "Male": return Gender.Male;
      case "PreferNotToSay": return Gender.PreferNotToSay;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}

package mba.meet.meetmba.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import mba.meet.meetmba.model.UpdateName
import mba.meet.meetmba.model.huddle.HuddleDTO

@Dao
abstract class HuddleDAO {

    // remove query
    @Query("DELETE FROM HUDDLE WHERE id = :huddleId")
    abstract suspend fun delete(huddleId: Int)

    @Query("DELETE FROM HUDDLE")
    abstract suspend fun deleteAll()

    @Insert(onConflict = REPLACE)
    abstract suspend fun insert(huddles: List<HuddleDTO>)

    /**
     * In getMyHuddles and getMyAndHiddenHuddles, only an explicit false takes the query of private
     * huddles; null and true both read all of them.
     */
    @Update
    abstract suspend fun update(huddle: HuddleDTO)

    //update huddle name
    @Update(entity = HuddleDTO::class)
    abstract suspend fun updateHuddleName(huddle: UpdateName)

    suspend fun getMyHuddles(isShowSecretChats: Boolean?, limit: Int, offset: Int): List<HuddleDTO> {
        return if (isShowSecretChats == false) {
            getMyPrivateHuddles(limit, offset)
        } else {
            getMyHuddles(limit, offset)
        }
    }

    /**
     * Newest first by the last message's date; limit and offset page through the result.
     */
    @Query("SELECT * FROM huddle WHERE is_hidden = 0 AND my_huddle = 1 AND is_public = 0 ORDER BY last_message_date DESC LIMIT :limit OFFSET :offset")
    protected abstract suspend fun getMyPrivateHuddles(limit: Int, offset: Int): List<HuddleDTO>

    @Query("SELECT * FROM huddle WHERE is_hidden = 0 AND my_huddle = 1 ORDER BY last_message_date DESC LIMIT :limit OFFSET :offset")
    protected abstract suspend fun getMyHuddles(limit: Int, offset: Int): List<HuddleDTO>

    /**
     * Only rows of the list with an expiration id below minExpirationId are deleted; rows written
     * with it or later are kept.
     */
    @Query("DELETE FROM huddle WHERE is_hidden = 0 AND my_huddle = 1 AND my_huddles_expiration_id < :minExpirationId")
    abstract suspend fun deleteMyHuddles(minExpirationId: Int)


    @Query("DELETE FROM huddle WHERE is_hidden = 0 AND my_huddle = 1")
    abstract suspend fun deleteMyHuddles()


    /**
     * Unlike the my-huddles queries, this orders by the huddle's creation date rather than by its
     * last message.
     */
    @Query("SELECT * FROM huddle WHERE is_hidden = 0 AND my_huddle = 0 ORDER BY creation_date DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getExploreHuddles(limit: Int, offset: Int): List<HuddleDTO>

    @Query("DELETE FROM huddle WHERE is_hidden = 0 AND my_huddle = 0 AND explore_expiration_id < :minExpirationId")
    abstract suspend fun deleteExploreHuddles(minExpirationId: Int)


    @Query("DELETE FROM huddle WHERE is_hidden = 0 AND my_huddle = 0")
    abstract suspend fun deleteExploreHuddles()


    @Query("SELECT * FROM huddle WHERE is_hidden = 1 ORDER BY creation_date DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getHiddenHuddles(limit: Int, offset: Int): List<HuddleDTO>

    @Query("DELETE FROM huddle WHERE is_hidden = 1 AND hidden_huddles_expiration_id < :minExpirationId")
    abstract suspend fun deleteHiddenHuddles(minExpirationId: Int)


    @Query("DELETE FROM huddle WHERE is_hidden = 1")
    abstract suspend fun deleteHiddenHuddles()


    /**
     * The term matches anywhere in the name. Any % or _ inside searchQuery still works as a
     * wildcard, and SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM huddle WHERE is_hidden = 0 AND my_huddle = 0 AND name LIKE '%' || :searchQuery || '%' ORDER BY creation_date DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getExploreHuddles(
        limit: Int,
        offset: Int,
        searchQuery: String,
    ): List<HuddleDTO>

    @Query("SELECT * FROM huddle WHERE is_hidden = 1 AND name LIKE '%' || :searchQuery || '%' ORDER BY creation_date DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getHiddenHuddles(
        limit: Int,
        offset: Int,
        searchQuery: String,
    ): List<HuddleDTO>

    /**
     * As in getMyHuddles, only false picks the first query, and null behaves like true.
     */
    suspend fun getMyAndHiddenHuddles(isShowSecretChats: Boolean?, limit: Int, offset: Int,search: String): List<HuddleDTO> {
        return if (isShowSecretChats == false) {
            getMyAndHiddenPrivateHuddles(limit, offset,search)
        } else {
            getMyAndHiddenHuddles(limit, offset,search)
        }
    }

    /**
     * The term matches anywhere in the name, as in the other searches.
     */
    @Query("SELECT * FROM huddle WHERE my_huddle = 1 AND is_public = 0 AND name LIKE '%' || :search || '%' ORDER BY last_message_date DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getMyAndHiddenPrivateHuddles(limit: Int, offset: Int,search: String): List<HuddleDTO>

    @Query("SELECT * FROM huddle WHERE my_huddle = 1 AND name LIKE '%' || :search || '%' ORDER BY last_message_date DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getMyAndHiddenHuddles(limit: Int, offset: Int,search: String): List<HuddleDTO>

}

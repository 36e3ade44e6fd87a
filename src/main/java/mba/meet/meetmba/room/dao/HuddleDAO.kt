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
     * Only an explicit false takes the unfiltered query; null and true both read shown huddles
     * only.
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
     * Newest first by the last read message's text id; limit and offset page through the result.
     */
    @Query("SELECT * FROM huddle ORDER BY lastReadMessage.text.id DESC LIMIT :limit OFFSET :offset")
    protected abstract suspend fun getMyPrivateHuddles(limit: Int, offset: Int): List<HuddleDTO>

    @Query("SELECT * FROM huddle WHERE isShown = 1 ORDER BY lastReadMessage.text.id DESC LIMIT :limit OFFSET :offset")
    protected abstract suspend fun getMyHuddles(limit: Int, offset: Int): List<HuddleDTO>

    /**
     * Only shown rows with an id above minExpirationId are deleted; ids at or below it are kept.
     */
    @Query("DELETE FROM huddle WHERE isShown = 1 and id > :minExpirationId")
    abstract suspend fun deleteMyHuddles(minExpirationId: Int)


    @Query("DELETE FROM huddle WHERE isShown = 1")
    abstract suspend fun deleteMyHuddles()


    /**
     * Unlike the my-huddles queries, this orders by message creation date rather than by id.
     */
    @Query("SELECT * FROM huddle WHERE isShown = 1 ORDER BY lastReadMessage.text.creationDate DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getExploreHuddles(limit: Int, offset: Int): List<HuddleDTO>

    @Query("DELETE FROM huddle WHERE isShown = 1 and id > :minExpirationId")
    abstract suspend fun deleteExploreHuddles(minExpirationId: Int)


    @Query("DELETE FROM huddle WHERE isShown = 1")
    abstract suspend fun deleteExploreHuddles()


    @Query("SELECT * FROM huddle WHERE isShown = 0 ORDER BY lastReadMessage.text.creationDate DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getHiddenHuddles(limit: Int, offset: Int): List<HuddleDTO>

    @Query("DELETE FROM huddle WHERE isShown = 0 and id > :minExpirationId")
    abstract suspend fun deleteHiddenHuddles(minExpirationId: Int)


    @Query("DELETE FROM huddle WHERE isShown = 0")
    abstract suspend fun deleteHiddenHuddles()


    /**
     * The term matches anywhere in the name. Any % or _ inside searchQuery still works as a
     * wildcard, and SQLite LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM huddle WHERE isShown = 1 AND name LIKE '%' || :searchQuery || '%' ORDER BY lastReadMessage.text.creationDate DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getExploreHuddles(
        limit: Int,
        offset: Int,
        searchQuery: String,
    ): List<HuddleDTO>

    @Query("SELECT * FROM huddle WHERE isShown = 0 AND name LIKE '%' || :searchQuery || '%' ORDER BY lastReadMessage.text.creationDate DESC LIMIT :limit OFFSET :offset")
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
     * Exact match on user_last, not a substring search.
     */
    @Query("SELECT * FROM huddle WHERE user_last = :search ORDER BY lastReadMessage.text.id DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getMyAndHiddenPrivateHuddles(limit: Int, offset: Int,search: String): List<HuddleDTO>

    @Query("SELECT * FROM huddle WHERE user_last = :search ORDER BY lastReadMessage.text.id DESC LIMIT :limit OFFSET :offset")
    abstract suspend fun getMyAndHiddenHuddles(limit: Int, offset: Int,search: String): List<HuddleDTO>

}

/*
 * Declares Room queries on the sessions table: inserts, updates and deletes by id, lists and
 * paging sources ordered by end time, and bulk relabelling.
 */
package app.data;

import androidx.paging.PagingSource;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;
import entity.Session;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/** The sessions table. */
@Dao
public interface SessionStore {
    @Insert
    long add(Session session);

    @Update
    int update(Session session);

    @Query("DELETE FROM sessions WHERE id = :id")
    int delete(long id);

    /**
     * The observable lists run oldest first, while the paging sources below run newest first.
     */
    @Query("SELECT * FROM sessions ORDER BY endTime")
    Flow<List<Session>> all();

    @Query("SELECT * FROM sessions WHERE category IN (:labels) ORDER BY endTime")
    Flow<List<Session>> withLabels(List<String> labels);

    @Query("SELECT * FROM sessions ORDER BY endTime DESC")
    PagingSource<Integer, Session> pages();

    @Query("SELECT * FROM sessions WHERE category IN (:labels) ORDER BY endTime DESC")
    PagingSource<Integer, Session> pagesWithLabels(List<String> labels);

    @Query("UPDATE sessions SET category = :label")
    int relabelAll(String label);

    /**
     * With an empty label list the IN clause matches nothing, so LocalDataRepository calls
     * relabelAll in that case.
     */
    @Query("UPDATE sessions SET category = :label WHERE category IN (:labels)")
    int relabel(List<String> labels, String label);
}

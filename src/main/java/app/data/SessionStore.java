package app.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import entity.Session;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

/** The sessions table. */
@Dao
public interface SessionStore {
    @Insert
    long add(Session session);

    @Query("SELECT * FROM sessions ORDER BY endTime")
    Flow<List<Session>> all();
}

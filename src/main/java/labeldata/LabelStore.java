package labeldata;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import labels.LabelRecord;

/** The labels table. */
@Dao
public interface LabelStore {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void add(LabelRecord label);

    @Query("SELECT * FROM labels ORDER BY orderIndex")
    List<LabelRecord> all();

    @Query("SELECT * FROM labels ORDER BY orderIndex")
    Flow<List<LabelRecord>> observeAll();

    @Update
    void update(List<LabelRecord> labels);

    @Query("DELETE FROM labels WHERE name = :name")
    void delete(String name);
}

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
    /**
     * name is the primary key, so adding an existing name leaves the stored label unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    void add(LabelRecord label);

    /**
     * Includes archived labels, unlike observeAll.
     */
    @Query("SELECT * FROM labels ORDER BY orderIndex")
    List<LabelRecord> all();

    /** The labels in use, in their order: archived ones are left out. */
    @Query("SELECT * FROM labels WHERE NOT archived ORDER BY orderIndex")
    Flow<List<LabelRecord>> observeAll();

    @Query("SELECT * FROM labels WHERE archived ORDER BY orderIndex")
    Flow<List<LabelRecord>> observeArchived();

    /**
     * Rows are matched by name, the primary key, so this cannot rename; edit does that.
     */
    @Update
    void update(List<LabelRecord> labels);

    /**
     * A name that is not stored deletes nothing.
     */
    @Query("DELETE FROM labels WHERE name = :name")
    void delete(String name);

    /** Renames a label and sets its colour; a name that another label has already leaves it as it is (0 rows). */
    @Query("UPDATE OR IGNORE labels SET name = :newName, colorIndex = :colorIndex WHERE name = :name")
    int edit(String name, String newName, long colorIndex);

    /**
     * Flips only the flag; the label keeps its orderIndex and colour.
     */
    @Query("UPDATE labels SET archived = :archived WHERE name = :name")
    void archive(String name, boolean archived);
}

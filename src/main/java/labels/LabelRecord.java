package labels;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A label that sessions are filed under: its place in the list, its colour, its name and whether it is archived. */
@Entity(tableName = "labels")
public class LabelRecord {
    public int orderIndex;
    public long colorIndex;
    @PrimaryKey
    @NonNull
    public String name;
    public boolean archived;

    public LabelRecord(int orderIndex, long colorIndex, @NonNull String name) {
        this.orderIndex = orderIndex;
        this.colorIndex = colorIndex;
        this.name = name;
    }
}

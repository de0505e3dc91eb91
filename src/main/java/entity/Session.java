/*
 * Room maps each session to one row of the sessions table; an id of 0 on insert lets Room generate
 * the key.
 */
package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import java.util.Objects;

/** A finished session: its label, end time, length, whether it ran to the end, and its notes. */
@Entity(tableName = "sessions")
public class Session {
    @PrimaryKey(autoGenerate = true)
    public long id;
    @NonNull
    public String category;
    public long endTime;
    public long durationMinutes;
    public boolean completed;
    @NonNull
    public String note;

    public Session(long id, @NonNull String category, long endTime, long durationMinutes, boolean completed, @NonNull String note) {
        this.id = id;
        this.category = category;
        this.endTime = endTime;
        this.durationMinutes = durationMinutes;
        this.completed = completed;
        this.note = note;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof, so equals(null) is false.
        if (!(other instanceof Session)) return false;
        Session session = (Session) other;
        // Category and note are @NonNull, so they are compared without null checks.
        return id == session.id && category.equals(session.category) && endTime == session.endTime
            && durationMinutes == session.durationMinutes && completed == session.completed
            && note.equals(session.note);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal sessions hash alike.
        return Objects.hash(id, category, endTime, durationMinutes, completed, note);
    }
}

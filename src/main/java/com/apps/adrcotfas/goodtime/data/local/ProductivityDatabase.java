/*
 * Room generates this database's implementation and both DAO accessors at build time; exportSchema
 * = false writes no schema file.
 */
package com.apps.adrcotfas.goodtime.data.local;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import app.data.SessionStore;
import entity.Session;
import labeldata.LabelStore;
import labels.LabelRecord;

/** The app's Room database: sessions and labels. */
@Database(entities = {Session.class, LabelRecord.class}, version = 1, exportSchema = false)
public abstract class ProductivityDatabase extends RoomDatabase {
    // Room returns the DAO for the Session table.
    public abstract SessionStore sessionStore();

    public abstract LabelStore labelStore();
}

/*
 * Room database with the XfAiMessage table at schema version 1, reached through messageDao.
 */
package com.velratia.znek.database.xf;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = XfAiMessage.class, version = 1, exportSchema = false)
public abstract class XfMessageDatabase extends RoomDatabase {
    public abstract XfMessageDao messageDao();
}

package com.velratia.znek.database.xf;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface XfMessageDao {
    /** The ten newest messages, newest first. */
    @Query("SELECT * FROM XfAiMessage ORDER BY id DESC LIMIT 10")
    List<XfAiMessage> getLatestTen();

    @Insert
    void insert(XfAiMessage message);

    @Query("SELECT * FROM XfAiMessage WHERE result = :result AND messageTime = :time LIMIT 1")
    XfAiMessage findByResult(String result, long time);

    /** Stores the translation of the message with this id. */
    @Query("UPDATE XfAiMessage SET transResult = :transResult WHERE id = :id")
    void updateTransResultByResult(int id, String transResult);
}

package com.velratia.znek.database.ai;

import androidx.room.PrimaryKey;

/**
 * One recognised utterance and its translation. The stored entity (XfAiMessage) takes these
 * fields as its columns; type tells the language of the speech (0 on the translation screen,
 * 1 Chinese or 2 English in the chat).
 */
public class AiMessage {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String result;
    private int type;
    private String transResult;
    private long messageTime;
    private boolean pause;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTransResult() {
        return transResult;
    }

    public void setTransResult(String transResult) {
        this.transResult = transResult;
    }

    public long getMessageTime() {
        return messageTime;
    }

    public void setMessageTime(long messageTime) {
        this.messageTime = messageTime;
    }

    public boolean isPause() {
        return pause;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }
}

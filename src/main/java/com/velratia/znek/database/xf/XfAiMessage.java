package com.velratia.znek.database.xf;

import androidx.room.Entity;

import com.velratia.znek.database.ai.AiMessage;

/**
 * The stored message; Room takes its columns from AiMessage's fields.
 */
@Entity
public class XfAiMessage extends AiMessage {
}

package com.velratia.znek.view.main.ai;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.velratia.znek.database.xf.XfMessageDao;

import unnamed.ChatAdapter;

/**
 * The chat screen's name for ChatAdapter.
 */
public class ChatMessageAdapter extends ChatAdapter {
    public ChatMessageAdapter(Context context, RecyclerView recyclerView, XfMessageDao messageDao) {
        super(context, recyclerView, messageDao);
    }

    public interface OnItemClickListener extends ChatAdapter.ItemClickListener {
    }
}

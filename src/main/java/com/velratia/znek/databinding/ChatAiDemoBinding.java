/*
 * Binds the chat_ai_demo layout to typed fields. inflate builds the layout and hands its root to
 * bind, which looks up both buttons and the list by id and wraps them together with the root.
 */
package com.velratia.znek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velratia.znek.R;

/**
 * Holds the views of the chat_ai_demo layout: the message list and the two hold-to-talk buttons.
 */
public final class ChatAiDemoBinding implements ViewBinding {
    public final TextView chineseButton;
    public final TextView englishButton;
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    private ChatAiDemoBinding(LinearLayout rootView, TextView chineseButton, TextView englishButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.chineseButton = chineseButton;
        this.englishButton = englishButton;
        this.recyclerView = recyclerView;
    }

    /**
     * Looks up the views one by one and moves id along as it goes, so when a view is missing the
     * exception names the first id not found. The root is cast to LinearLayout, so a layout with
     * another root type throws ClassCastException.
     */
    public static ChatAiDemoBinding bind(View view) {
        int id = R.id.chinese_button;
        TextView chineseButton = ViewBindings.findChildViewById(view, id);
        if (chineseButton != null) {
            id = R.id.english_button;
            TextView englishButton = ViewBindings.findChildViewById(view, id);
            if (englishButton != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    return new ChatAiDemoBinding((LinearLayout) view, chineseButton, englishButton, recyclerView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ChatAiDemoBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is left unattached.
        return inflate(inflater, null, false);
    }

    public static ChatAiDemoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching and then adds the root by hand, so bind gets the
        // layout's own root rather than the parent. parent must not be null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.chat_ai_demo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}

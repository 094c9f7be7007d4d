package com.velratia.znek.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velratia.znek.R;
import com.velratia.znek.bean.MusicBean;
import com.velratia.znek.utils.FavoriteMusicUtils;

import java.util.List;

import unnamed.MusicPlayMode;
import unnamed.MusicPlayerManager;

/**
 * Lists the favourite tracks with the current one marked; a tap picks one to play. The play-mode
 * button steps through sequential, repeat-one and shuffle and reports each step.
 */
public class FavoriteMusicListDialog extends Dialog {
    /** The names of the play modes, indexed by the MusicPlayMode values 0, 1 and 2. */
    private static final int[] MODE_NAMES = {R.string.sleep_mode_sequential, R.string.sleep_mode_repeat_one, R.string.sleep_mode_shuffle};
    private int mode;

    public interface OnClickListener {
        void onItemClick(MusicBean musicBean);

        void onPlayModel(int modelType, List<MusicBean> musicList);
    }

    public FavoriteMusicListDialog(String currentMusicName, Context context, OnClickListener listener) {
        super(context);
        setContentView(R.layout.dialog_favorite_music);
        List<MusicBean> musicList = FavoriteMusicUtils.getFavorites();

        ListView listView = findViewById(R.id.favorite_list);
        listView.setEmptyView(findViewById(R.id.favorite_empty));
        listView.setAdapter(new ArrayAdapter<MusicBean>(context, R.layout.item_sleep_music, musicList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                String name = musicList.get(position).getName();
                boolean current = name.equals(currentMusicName);
                view.setText(current ? context.getString(R.string.sleep_playing_mark, name) : name);
                view.setTextColor(ContextCompat.getColor(context, current ? R.color.base_purple : R.color.black));
                return view;
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            MusicBean music = musicList.get(position);
            // The listener plays it by url, id and name; the cover goes to the player here.
            MusicPlayerManager.getInstance().setImageUrl(music.getImgUrl());
            listener.onItemClick(music);
            dismiss();
        });

        TextView modeButton = findViewById(R.id.play_mode_button);
        mode = MusicPlayMode.getMusicPlayOrderMode(context);
        modeButton.setText(MODE_NAMES[mode]);
        modeButton.setOnClickListener(v -> {
            mode = (mode + 1) % MODE_NAMES.length;
            modeButton.setText(MODE_NAMES[mode]);
            listener.onPlayModel(mode, musicList);
        });
    }
}

/*
 * Lists the tracks of one sleep category and plays a track when its row is tapped. newInstance
 * stores the category id and name in the arguments. Once the view exists, a presenter is asked for
 * that id and reports back through loadMusicSuccess, which replaces the list the adapter reads.
 * The list and the adapter are fields made with the fragment, so they outlive any one view.
 */
package com.velratia.znek.view.main.module.sleep;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velratia.znek.R;
import com.velratia.znek.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.MusicPlayerManager;
import unnamed.SleepMusicPresenter;
import unnamed.SleepMusicView;

/**
 * The tracks of one sleep category, fetched when the page is built; a tap plays the track.
 */
public class SleepSortListFragment extends Fragment implements SleepMusicView {
    /**
     * Argument keys under which newInstance stores the category; onViewCreated reads the id back.
     */
    private static final String KEY_ID = "sleep_tab_id";
    private static final String KEY_NAME = "sleep_tab_name";
    private final List<MusicBean> musicList = new ArrayList<>();
    private final MusicAdapter musicAdapter = new MusicAdapter();

    /** args, when given, are copied into the new fragment's arguments beside the tab's id and name. */
    public static SleepSortListFragment newInstance(int id, String name, Bundle args) {
        // Copying into a new Bundle leaves the caller's args untouched. If args already hold these
        // keys, the id and name put next replace them.
        Bundle bundle = args == null ? new Bundle() : new Bundle(args);
        bundle.putInt(KEY_ID, id);
        bundle.putString(KEY_NAME, name);
        SleepSortListFragment fragment = new SleepSortListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page is a RecyclerView built in code, so it needs no layout file of its own.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(musicAdapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the fragment was made without arguments, so it must come from
        // newInstance. A new presenter is made each time the view is created, so every recreation
        // fetches again.
        new SleepMusicPresenter(this).refreshData(requireArguments().getInt(KEY_ID));
    }

    @Override
    public void loadMusicSuccess(List<MusicBean> list) {
        // Clear followed by addAll replaces the old contents instead of appending to them;
        // notifyDataSetChanged then redraws every row.
        musicList.clear();
        musicList.addAll(list);
        musicAdapter.notifyDataSetChanged();
    }

    /** The list stays as it was; the sleep page's loading view tells of network errors. */
    @Override
    public void showNetError(int code) {
    }

    /**
     * The cover goes to the player first, then playMusic runs with the numeric id turned into a
     * string, the same order the player page uses.
     */
    private void play(MusicBean music) {
        MusicPlayerManager.getInstance().setImageUrl(music.getImgUrl());
        MusicPlayerManager.getInstance().playMusic(getActivity(), music.getDownloadUrl(), String.valueOf(music.getId()), music.getName());
    }

    private class MusicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // onBindViewHolder casts this row's root to TextView, so the item layout's root must
            // be one.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sleep_music, parent, false);
            // ViewHolder is abstract, so an empty anonymous subclass is made; rows keep no views
            // besides itemView.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MusicBean music = musicList.get(position);
            ((TextView) holder.itemView).setText(music.getName());
            // The listener captures this row's track, so a recycled row gets a new listener for
            // its new track.
            holder.itemView.setOnClickListener(v -> play(music));
        }

        @Override
        public int getItemCount() {
            return musicList.size();
        }
    }
}

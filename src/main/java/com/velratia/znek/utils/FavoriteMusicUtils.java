package com.velratia.znek.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.velratia.znek.bean.MusicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite tracks, kept in SPUtils as one JSON list in the order they were added.
 */
public final class FavoriteMusicUtils {
    private static final String KEY = "favorite_music_list";

    private FavoriteMusicUtils() {
    }

    public static List<MusicBean> getFavorites() {
        String json = SPUtils.getInstance().getString(KEY);
        List<MusicBean> list = new Gson().fromJson(json, new TypeToken<List<MusicBean>>() { }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static boolean isFavorite(String id) {
        return indexOf(getFavorites(), id) >= 0;
    }

    /** Adds the track when it is not a favourite yet, otherwise removes it. */
    public static void toggle(String id, String url, String name, String imageUrl) {
        List<MusicBean> list = getFavorites();
        int index = indexOf(list, id);
        Gson gson = new Gson();
        JsonArray array = gson.toJsonTree(list).getAsJsonArray();
        if (index >= 0) {
            array.remove(index);
        } else {
            JsonObject music = new JsonObject();
            music.addProperty("id", Integer.parseInt(id));
            music.addProperty("name", name);
            music.addProperty("downloadUrl", url);
            music.addProperty("imgUrl", imageUrl);
            array.add(music);
        }
        SPUtils.getInstance().putString(KEY, gson.toJson(array));
    }

    /** The position of the track with this id in list, or -1. */
    public static int indexOf(List<MusicBean> list, String id) {
        for (int i = 0; i < list.size(); i++) {
            if (String.valueOf(list.get(i).getId()).equals(id)) {
                return i;
            }
        }
        return -1;
    }
}

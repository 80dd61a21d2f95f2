package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.VideoDownloadQuality;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import app.view.FileDownloadCallback;

/**
 * The videos downloaded for offline play (the app preferences' "DOWNLOADED_VIDEOS", each with the
 * day it expires), and the download choice a player offers.
 */
public final class VideoDownloads {
    private static final String KEY = "DOWNLOADED_VIDEOS";

    /** One downloaded video: its title, its file and the day (yyyy-MM-dd) it expires. */
    public static final class Item {
        public String title;
        public String path;
        public String expiry;
    }

    private VideoDownloads() {
    }

    /**
     * The downloads still in date. When another user signed in since (CLEAR_DOWNLOADS), or a
     * download expired, its file is deleted and it is dropped.
     */
    public static List<Item> list(Context context) {
        SharedPreferences prefs = AppUtils.getAppPreferences(context);
        List<Item> items = new Gson().fromJson(prefs.getString(KEY, "[]"), new TypeToken<List<Item>>() {
        }.getType());
        boolean clear = prefs.getBoolean("CLEAR_DOWNLOADS", false);
        List<Item> kept = new ArrayList<>();
        for (Item item : items) {
            if (clear || AppUtils.isDateExpiredWithPattern(item.expiry, "yyyy-MM-dd")) {
                new File(item.path).delete();
            } else {
                kept.add(item);
            }
        }
        prefs.edit().putString(KEY, new Gson().toJson(kept)).putBoolean("CLEAR_DOWNLOADS", false).apply();
        return kept;
    }

    private static void add(Context context, String title, File file) {
        List<Item> items = list(context);
        Item item = new Item();
        item.title = title;
        item.path = file.getPath();
        item.expiry = AppUtils.getExpiryDate(null);
        items.add(item);
        AppUtils.getAppPreferences(context).edit().putString(KEY, new Gson().toJson(items)).apply();
    }

    /** A record's download choice: its link, and its second link as the high quality when it has one. */
    public static List<VideoDownloadQuality> qualities(AllRecordModel record) {
        List<VideoDownloadQuality> qualities = new ArrayList<>();
        qualities.add(new VideoDownloadQuality("Low Quality", record.getCurrentUrl()));
        if (!AppUtils.isNullOrEmpty(record.getDownloadLink2())) {
            qualities.add(new VideoDownloadQuality("High Quality", record.getDownloadLink2()));
        }
        return qualities;
    }

    /**
     * Lists the qualities of the video titled title in a dialog, each sized by the task sizer makes
     * for it on a thread of its own; the quality picked is downloaded and kept for offline play.
     */
    public static Dialog offer(Activity activity, String title, List<VideoDownloadQuality> qualities,
                               Function<VideoDownloadQuality, Runnable> sizer) {
        Dialog dialog = new Dialog(activity);
        ListView list = new ListView(activity);
        ArrayAdapter<VideoDownloadQuality> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, qualities);
        list.setAdapter(adapter);
        for (VideoDownloadQuality quality : qualities) {
            quality.setOnSizeKnown(adapter::notifyDataSetChanged);
            new Thread(sizer.apply(quality)).start();
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            download(activity, title, qualities.get(position).getUrl());
        });
        dialog.setContentView(list);
        dialog.show();
        return dialog;
    }

    private static void download(Activity activity, String title, String url) {
        Toast.makeText(activity, R.string.downloading_file, Toast.LENGTH_SHORT).show();
        new Downloader(activity, new Handler(Looper.getMainLooper()), new FileDownloadCallback() {
            @Override
            public void onFailure(Exception e) {
                Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onProgress(int done, int total) {
            }

            @Override
            public void onSuccess(String url, File file) {
                add(activity, title, file);
                Toast.makeText(activity, R.string.video_downloaded, Toast.LENGTH_SHORT).show();
            }
        }).downloadFromUrl(url);
    }
}

package com.galnelin.proxy;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Clears everything the proxy has stored or remembered, in one place:
 * the in-memory caches and the files in the cache directory.
 */
final class CacheReset {

    private CacheReset() {}

    /**
     * Counts only files whose delete succeeded; directories are never counted.
     */
    static final class Result {
        int files;
        long bytes;

        String describe() {
            if (files == 0) {
                return "Cache cleared";
            }
            // Rounds up, so 1 byte shows as 1 KB and 1536 bytes as 2 KB.
            long kb = (bytes + 1023) / 1024;
            // From 1024 KB on, whole MB rounded down: 1,572,864 bytes (1536 KB) shows as 1 MB.
            String size = kb >= 1024 ? bytes / 1048576 + " MB" : kb + " KB";
            return "Cache cleared: " + files + (files == 1 ? " file, "
                            : " files, ") + size;
        }
    }

    /**
     * Clears what the request path held in memory, leaving the stored
     * files untouched.
     */
    static void trimMemory(Context context) {
        YoutubeiEndpoint.clearMemory();
        InnertubeEndpoint.clearMemory();
        PlaylistEndpoint.clearMemory();
        ChannelEndpoint.clearMemory();

        PlayerLookup.clearMemory();
        PlayerLookup.clearMetadataCache();
        InvidiousLookup.clearMemory();
        AudioWarmup.clearMemory();
        GpmStream.clearMemory();
    }

    /**
     * Clears the memory, the taste profile, the stored player answers and
     * the contents of the cache directory.
     */
    static Result clear(Context context) {
        // A full clear includes everything trimMemory clears.
        trimMemory(context);
        TasteProfile.get(context).forget();
        PlayerLookup.clearPlayerCache(context);

        Result result = new Result();
        File cache = context.getCacheDir();
        if (cache != null) {
            deleteContents(cache, result);
        }
        Log.i("CacheReset", result.describe());
        return result;
    }

    /** Deletes the contents of a directory; the directory itself stays. */
    private static void deleteContents(File dir, Result result) {
        File[] children = dir.listFiles();
        // listFiles gives null when the path is not a readable directory; nothing is deleted then.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child, result);
                // A directory is emptied first, since File.delete removes only empty directories.
                child.delete();
                continue;
            }
            // The length is read before deleting, as a deleted file reports 0. It is counted only
            // if the delete succeeds.
            long size = child.length();
            if (child.delete()) {
                result.files++;
                result.bytes += size;
            }
        }
    }
}

package com.mitabex.peacockphotoframes;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part for the tests: Robolectric has no MediaStore provider, so this one keeps image rows
 * (_id, _data) in memory. Register it with Robolectric.setupContentProvider(MediaProvider.class, "media").
 * A query on a row's uri returns that row; a query on the table returns the rows whose _data equals
 * the single selection argument, or all rows without one.
 */
public class MediaProvider extends ContentProvider {
    final List<String> paths = new ArrayList<String>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        paths.add(values.getAsString(MediaStore.MediaColumns.DATA));
        return ContentUris.withAppendedId(uri, paths.size());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA});
        long rowId = uri.getLastPathSegment().matches("\\d+") ? ContentUris.parseId(uri) : -1;
        for (int i = 0; i < paths.size(); i++) {
            String path = paths.get(i);
            boolean match = rowId >= 0 ? rowId == i + 1 : selectionArgs == null || selectionArgs[0].equals(path);
            if (path != null && match) {
                cursor.addRow(new Object[]{i + 1, path});
            }
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int index = (int) ContentUris.parseId(uri) - 1;
        if (index < 0 || index >= paths.size() || paths.get(index) == null) {
            return 0;
        }
        paths.set(index, null);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

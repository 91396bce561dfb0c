/* Stand-in for PhotoPicker (me.iwf.photopicker), which no registry serves: only the members this app calls. */
package me.iwf.photopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.entity.PhotoParent;

/**
 * A screen without a view of its own: opens the system picker for images (and videos when
 * included), copies what the user picked into the cache, since the callers work on file paths, and
 * returns it as a PhotoParent. At most the photo count is kept; GIFs only when allowed, files over
 * the size limit never. A video comes back only alone: when the first pick is a video, only it is
 * returned, otherwise videos are left out. Register it in the manifest with a translucent theme.
 */
public class PhotoPickerActivity extends Activity {

    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        if (getIntent().getBooleanExtra(PhotoPicker.EXTRA_INCLUDE_VIDEO, false)) {
            pick.setType("*/*");
            pick.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        } else {
            pick.setType("image/*");
        }
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9) > 1);
        startActivityForResult(pick, REQUEST_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        final List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        // Copying may take a while for large files: off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<Photo> photos = copyPicked(uris);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setResult(RESULT_OK, new Intent().putExtra(PhotoPicker.KEY_SELECTED_PHOTOS, new PhotoParent(photos)));
                        finish();
                    }
                });
            }
        }).start();
    }

    private ArrayList<Photo> copyPicked(List<Uri> uris) {
        int maxCount = getIntent().getIntExtra(PhotoPicker.EXTRA_MAX_COUNT, 9);
        boolean showGif = getIntent().getBooleanExtra(PhotoPicker.EXTRA_SHOW_GIF, true);
        long maxSize = getIntent().getLongExtra(PhotoPicker.EXTRA_MAX_PHOTO_SIZE, 0);
        ArrayList<Photo> photos = new ArrayList<>();
        File dir = new File(getCacheDir(), "photopicker");
        dir.mkdirs();
        for (int i = 0; i < uris.size() && photos.size() < maxCount; i++) {
            Uri uri = uris.get(i);
            String mimeType = getContentResolver().getType(uri);
            boolean video = mimeType != null && mimeType.startsWith("video/");
            if ((video && i > 0) || (!showGif && "image/gif".equals(mimeType))
                    || (maxSize > 0 && sizeOf(uri) > maxSize)) {
                continue;
            }
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            File file = new File(dir, System.currentTimeMillis() + "_" + i + (extension != null ? "." + extension : ""));
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                continue;
            }
            photos.add(new Photo(file.getPath(), video ? file.getPath() : null));
            if (video) {
                break;
            }
        }
        return photos;
    }

    private long sizeOf(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (Exception ignored) {
        }
        return 0;
    }
}

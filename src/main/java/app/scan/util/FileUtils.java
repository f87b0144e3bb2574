/*
 * Static helpers for the app's files, bitmaps and view sizes. deleteFile passes appContext to the
 * media scanner, and only the constructor sets that field, along with prefs. The file helpers
 * build on each other: deleteRecursively walks a tree into deleteFile, and getAppDir supplies the
 * root folder under external storage. Size helpers scale against a reference screen 1080 pixels
 * wide or 1920 tall, and the name helpers append the formatted current time.
 */
package app.scan.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;

import me.pqpo.smartcropperlib.R;

public class FileUtils {
 public static Context appContext = null;
 public static SharedPreferences prefs;

 public FileUtils(Context context) {
  appContext = context;
  SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
  prefs = sharedPreferences;
  sharedPreferences.edit();
  // Replaces the process-wide VM policy with one that has no checks enabled, so any VM policy set
  // earlier no longer applies.
  StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
 }

 /**
  * Copies file to file2 in 1 KB chunks, overwriting any existing destination, and returns the
  * destination's absolute path, or null if opening, reading or writing throws.
  */
 public static String copyFile(File file, File file2) {
  FileInputStream fileInputStream = null;
  FileOutputStream fileOutputStream = null;
  File file3 = new File(file2.getAbsolutePath());
  String absolutePath = file3.getAbsolutePath();
  try {
   fileInputStream = new FileInputStream(file);
   fileOutputStream = new FileOutputStream(file3);
   byte[] buffer = new byte[1024];
   while (true) {
    int read = fileInputStream.read(buffer);
    // read returns -1 at end of file, which ends the loop.
    if (read > 0) {
     fileOutputStream.write(buffer, 0, read);
    } else {
     break;
    }
   }
   fileInputStream.close();
   fileOutputStream.close();
   return absolutePath;
  } catch (Exception e) {
   // close only the streams that were opened before the failure
   try {
    if (fileInputStream != null) {
     fileInputStream.close();
    }
    if (fileOutputStream != null) {
     fileOutputStream.close();
    }
   } catch (Exception closeError) {
   }
   return null;
  }
 }

 /**
  * Deletes the file if it exists, and in both branches asks the media scanner to rescan the path
  * so the media index can catch up; the result is only logged.
  */
 public static void deleteFile(String absolutePath) {
  File file = new File(absolutePath);
  if (file.exists()) {
   boolean deleted = file.delete();
   try {
    MediaScannerConnection.scanFile(appContext, new String[]{absolutePath}, null, null);
   } catch (Exception e) {
    Log.e("AAA", "Scanner Error");
   }
   StringBuilder sb = new StringBuilder();
   sb.append("Delete : ");
   sb.append(absolutePath);
   sb.append(" : ");
   sb.append(deleted);
   Log.e("AAA", sb.toString());
  } else {
   try {
    MediaScannerConnection.scanFile(appContext, new String[]{absolutePath}, null, null);
   } catch (Exception e) {
    Log.e("AAA", "Scanner Error");
   }
   StringBuilder sb = new StringBuilder();
   sb.append("Delete File Not Found : ");
   sb.append(absolutePath);
   Log.e("AAA", sb.toString());
  }
 }

 /**
  * Depth first: children go before their directory, because File.delete does not remove a
  * directory that still has entries.
  */
 public static void deleteRecursively(File file) {
  if (file.isDirectory()) {
   for (File child : file.listFiles()) {
    deleteRecursively(child);
   }
  }
  deleteFile(file.getAbsolutePath());
 }

 /**
  * Returns a copy of the view's drawing cache, made before the cache is turned off again, or null
  * if any step throws.
  */
 public static Bitmap captureView(View view) {
  try {
   view.setDrawingCacheEnabled(true);
   view.buildDrawingCache(true);
   Bitmap createBitmap = Bitmap.createBitmap(view.getDrawingCache());
   view.setDrawingCacheEnabled(false);
   return createBitmap;
  } catch (Exception e) {
   return null;
  }
 }

 /**
  * Fits the bitmap inside targetWidth by targetHeight, keeping its aspect ratio with truncating
  * integer math. For example, 4000x3000 into 1080x1080 gives a height of 1080*3000/4000 = 810, so
  * 1080x810. 2000x1000 into 1000x400 first gives a height of 500, which is too tall, so the width
  * becomes 1000*400/500 = 800 and the result is 800x400.
  */
 public static Bitmap scaleBitmap(Context context, Bitmap bitmap, int targetWidth, int targetHeight) {
  int width = bitmap.getWidth();
  int height = bitmap.getHeight();
  if (width >= height) {
   int scaledHeight = (targetWidth * height) / width;
   if (scaledHeight > targetHeight) {
    targetWidth = (targetWidth * targetHeight) / scaledHeight;
   } else {
    targetHeight = scaledHeight;
   }
  } else {
   int scaledWidth = (width * targetHeight) / height;
   if (scaledWidth > targetWidth) {
    targetHeight = (targetHeight * targetWidth) / scaledWidth;
   } else {
    targetWidth = scaledWidth;
   }
  }
  return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
 }

 /**
  * Returns the _data value from the first row for uri, or null when the query gives no cursor or
  * no rows; getColumnIndexOrThrow throws if that column is absent, and finally still closes the
  * cursor.
  */
 public static String getRealPath(Context context, Uri uri, String selection, String[] selectionArgs) {
  String[] projection = {"_data"};
  Cursor cursor = null;
  try {
   cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
   if (cursor != null && cursor.moveToFirst()) {
    return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
   }
   return null;
  } finally {
   if (cursor != null) {
    cursor.close();
   }
  }
 }

 /**
  * Joins prefix, the current local time as day_month_year_hour_minute_second with a 12-hour hour
  * field, and suffix.
  */
 public static String buildNamedImagePath(Context context, String prefix, String suffix) {
  StringBuilder sb = new StringBuilder();
  sb.append(prefix);
  sb.append(formatDate(System.currentTimeMillis(), "dd_MM_yyyy_hh_mm_ss"));
  sb.append(suffix);
  return sb.toString();
 }

 /**
  * Same as buildNamedImagePath without a suffix.
  */
 public static String buildTimestampedName(Context context, String prefix) {
  StringBuilder sb = new StringBuilder();
  sb.append(prefix);
  sb.append(formatDate(System.currentTimeMillis(), "dd_MM_yyyy_hh_mm_ss"));
  return sb.toString();
 }

 /**
  * Scales a size meant for a 1080-pixel-wide screen to this screen's width: 100 on a
  * 720-pixel-wide display gives 720*100/1080 = 66.
  */
 public static int scaleToScreenWidth(Context context, int size) {
  return (context.getResources().getDisplayMetrics().widthPixels * size) / 1080;
 }

 /**
  * Makes a new SimpleDateFormat per call with the default locale and time zone; time is boxed
  * because format takes an Object.
  */
 public static String formatDate(long time, String pattern) {
  return new SimpleDateFormat(pattern).format(Long.valueOf(time));
 }

 /**
  * Returns the folder named by the app_name string at the root of external storage, creating it
  * and any missing parents first.
  */
 public static File getAppDir(Context context) {
  StringBuilder sb = new StringBuilder();
  sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
  sb.append("/");
  sb.append(context.getResources().getString(R.string.app_name));
  File file = new File(sb.toString());
  if (!file.exists()) {
   file.mkdirs();
  }
  return file;
 }

 /**
  * Writes bitmap as a PNG named filename in dir, creating dir if needed, and returns its absolute
  * path or null on any exception. The quality 100 has no effect because PNG is lossless, and the
  * stream is closed even if compression throws.
  */
 public static String saveBitmap(Context context, File dir, String filename, Bitmap bitmap) {
  try {
   if (!dir.exists()) {
    dir.mkdirs();
   }
   File file = new File(dir, filename);
   FileOutputStream stream = new FileOutputStream(file);
   try {
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
    stream.flush();
   } finally {
    stream.close();
   }
   return file.getAbsolutePath();
  } catch (Exception e) {
   return null;
  }
 }

 /**
  * Sets a square size. With byWidth, size is scaled against the 1080-pixel reference width;
  * otherwise against a 1920-pixel height, so 200 on a 1280-pixel-tall screen gives 1280*200/1920 =
  * 133. The view must already have layout params.
  */
 public static void setViewSize(Context context, View view, int size, Boolean byWidth) {
  if (byWidth.booleanValue()) {
   view.getLayoutParams().height = scaleToScreenWidth(context, size);
   view.getLayoutParams().width = scaleToScreenWidth(context, size);
   return;
  }
  view.getLayoutParams().height = (context.getResources().getDisplayMetrics().heightPixels * size) / 1920;
  view.getLayoutParams().width = (context.getResources().getDisplayMetrics().heightPixels * size) / 1920;
 }

 /**
  * Also logs the message at error level under the tag the file helpers use.
  */
 public static void showToast(Context context, String message) {
  Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
  Log.e("AAA", message);
 }
}

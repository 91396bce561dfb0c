/*
 * Static helpers over Android SharedPreferences, split across named files: "user_data" for
 * per-user values, "no_clear_data" for values meant to outlive clearUserData, "url_config_data"
 * for URL settings and "night_data" for night-mode flags. savePrefsValue and getPrefsValue work on
 * any file name. Most readers return a fixed default when context is null and most writers then do
 * nothing; the methods without that check need a non-null context. Writes go through Editor.apply,
 * either directly or via EditorCompat, so they reach memory at once and disk asynchronously. The
 * suffix methods add the current language suffix to the key, giving each language its own
 * user_data entry.
 */
package com.valvaza.news.mctutils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class SharedPrefUtils {

  /* ---------- 含当前语言标识 ---------- */
  /**
   * 保存带后缀标识符的 long 数据
   *
   * @param key
   * @param val
   */
  public static void saveLongWithSuffix(Context context, String key, Long val) {
    // The stored key is key followed by the language suffix; val is unboxed in the call, so it
    // must not be null.
    saveUserLong(context, key + LanguageUtils.getLanguageSuffix(), val);
  }
  /**
   * 保存带后缀标识符的文字数据
   *
   * @param key
   * @param val
   */
  public static void saveStringWithSuffix(Context context, String key, String val) {
    saveUserString(context, key + LanguageUtils.getLanguageSuffix(), val);
  }
  /**
   * Reads the same suffixed key that saveStringWithSuffix writes, so a value saved under one
   * suffix is not found once the suffix changes; a missing key gives "".
   */
  public static String getStringWithSuffix(Context context, String key) {
    return getUserString(context, key + LanguageUtils.getLanguageSuffix());
  }

  /**
   * 保存用户数据
   *
   * @param key
   * @param val
   */
  public static void saveUserString(Context context, String key, String val) {
    SharedPreferences.Editor preferences;
    // A null context skips the write without error; the same holds for the other save methods that
    // test context.
    if (context == null) {
      return;
    }
    preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
    preferences.putString(key, val);
    preferences.apply();
  }
  /**
   * 获取不会被清除的数据
   *
   * @param key
   * @return
   */
  public static long getNoClearLong(Context context, String key) {
    if (context == null) {
      // -1 is returned both for a null context and for a missing key, so a stored -1 can't be told
      // apart from an absent one.
      return -1;
    }
    SharedPreferences preferences =
        context.getSharedPreferences(
            "no_clear_data", Context.MODE_PRIVATE);
    return preferences.getLong(key, -1);
  }

  /**
   * putString, getString and getInt are shorthand for the no_clear_data methods, not the user_data
   * ones.
   */
  public static void putString(Context context, String key, String value) {
    saveNoClearString(context, key, value);
  }

  public static String getString(Context context, String key) {
    return getNoClearString(context, key);
  }

  public static int getInt(Context context, String key, int defaultValue) {
    return getNoClearInt(context, key, defaultValue);
  }

  public static String getNoClearString(Context context, String key) {
    if (context == null) {
      return "";
    }
    SharedPreferences preferences =
        context.getSharedPreferences(
            "no_clear_data", Context.MODE_PRIVATE);
    // A missing key reads as "", the same as a null context.
    return preferences.getString(key, "");
  }

  public static Set<String> getNoClearStringSet(Context context, String key) {
    if (context == null) {
      return new HashSet<>();
    }
    SharedPreferences preferences =
        context.getSharedPreferences(
            "no_clear_data", Context.MODE_PRIVATE);
    return preferences.getStringSet(key, new HashSet<String>());
  }

  /**
   * 获取用户数据
   *
   * @param key
   * @return
   */
  public static String getUserString(Context context, String key) {
    // A missing key and a null context both give "".
    return getUserStringOrDefault(context, key, "");
  }

  /**
   * url_config_data has its own writer, saveUrlConfigString; a missing key reads as "".
   */
  public static String getUrlConfigString(Context context, String key) {
    if (context == null) {
      return "";
    }
    SharedPreferences preferences =
        context.getSharedPreferences("url_config_data", Context.MODE_PRIVATE);
    return preferences.getString(key, "");
  }

  public static void removeUserKey(Context context, String key) {
    // No null check here: context must be non-null, as it must in clearPreferencesFile,
    // clearUserData, isNightMode, isNightModeChanged, savePrefsValue and getPrefsValue.
    SharedPreferences.Editor preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
    preferences.remove(key);
    EditorCompat.applyEditor(preferences);
  }

  /**
   * Empties whichever file is named, including no_clear_data if that name is passed.
   */
  public static void clearPreferencesFile(Context context, String prefsFile){
    SharedPreferences.Editor editor = context.getSharedPreferences(prefsFile, Context.MODE_PRIVATE).edit();
    editor.clear();
    EditorCompat.applyEditor(editor);
  }

  /**
   * 获取用户指定 key 的 值
   *
   * @param key
   * @return
   */
  public static String getUserStringOrDefault(Context context, String key, String defaultVal) {
    if (context == null) {
      return "";
    }
    SharedPreferences preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    return preferences.getString(key, defaultVal);
  }

  /**
   * 获取保存的 int 数据
   *
   * @param key
   * @return
   */
  public static int getUserInt(Context context, String key) {
    // A missing key gives -1.
    return getUserIntOrDefault(context, key, -1);
  }

  /**
   * 保存 int 数据
   *
   * @param key
   * @param id
   */
  public static void saveUserInt(Context context, String key, int id) {
    if (context == null) {
      return;
    }
    SharedPreferences.Editor preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
    preferences.putInt(key, id);
    preferences.apply();
  }

  /**
   * 保存 long 数据
   *
   * @param key
   * @param val
   */
  public static void saveUserLong(Context context, String key, long val) {
    if (context == null) {
      return;
    }
    SharedPreferences.Editor preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
    preferences.putLong(key, val);
    preferences.apply();
  }

  public static void saveUrlConfigString(Context context, String key, String val) {
    if (context == null) {
      return;
    }
    SharedPreferences.Editor preferences =
        context
            .getSharedPreferences("url_config_data", Context.MODE_PRIVATE)
            .edit();
    preferences.putString(key, val);
    preferences.apply();
  }

  /**
   * 获取 float 数据
   *
   * @param key
   * @return
   */
  public static float getUserFloat(Context context, String key) {
    // A missing key or a null context gives 0f.
    if (context == null) {
      return 0f;
    }
    SharedPreferences preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    return preferences.getFloat(key, 0f);
  }

  /**
   * 获取 Long 数据
   *
   * @param key
   * @return
   */
  public static long getUserLong(Context context, String key) {
    // A missing key gives -1, as in getUserInt.
    return getUserLongOrDefault(context, key, -1);
  }

  /**
   * 保存 float 数据
   *
   * @param key
   * @param val
   */
  public static void saveUserFloat(Context context, String key, float val) {
    if (context == null) {
      return;
    }
    SharedPreferences.Editor preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
    preferences.putFloat(key, val);
    preferences.apply();
  }

  /**
   * 保存 boolean 数据
   *
   * @param key
   * @param val
   */
  public static void saveUserBoolean(Context context, String key, boolean val) {
    if (context == null) {
      return;
    }
    SharedPreferences.Editor preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
    preferences.putBoolean(key, val);
    preferences.apply();
  }

  /**
   * 保存不会被清除的数据
   *
   * @param key
   */
  public static void saveNoClearBoolean(Context context, String key, boolean value) {
    if (context == null) {
      return;
    }
    SharedPreferences.Editor preferences =
        context
            .getSharedPreferences("no_clear_data", Context.MODE_PRIVATE)
            .edit();
    preferences.putBoolean(key, value);
    preferences.apply();
  }

  /**
   * 获取不会被清除的数据
   *
   * @param key
   * @return
   */
  public static int getNoClearInt(Context context, String key, int defaultValue) {
    if (context == null) {
      return defaultValue;
    }
    SharedPreferences preferences =
        context.getSharedPreferences(
            "no_clear_data", Context.MODE_PRIVATE);
    return preferences.getInt(key, defaultValue);
  }

  /**
   * 获取不会被清除的数据
   *
   * @param key
   * @return
   */
  public static boolean getNoClearBoolean(Context context, String key, boolean defaultValue) {
    if (context == null) {
      return defaultValue;
    }
    SharedPreferences preferences =
        context.getSharedPreferences(
            "no_clear_data", Context.MODE_PRIVATE);
    return preferences.getBoolean(key, defaultValue);
  }

  /**
   * 获取用户指定key的int类型数据
   *
   * @param key
   * @return
   */
  public static int getUserIntOrDefault(Context context, String key, int defaultVal) {
    if (context == null) {
      return -1;
    }
    SharedPreferences preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    return preferences.getInt(key, defaultVal);
  }

  /**
   * 保存不会被清除的数据
   *
   * @param key
   */
  public static void saveNoClearString(Context context, String key, String value) {
    if (context == null) {
      return;
    }
    SharedPreferences.Editor preferences =
        context
            .getSharedPreferences("no_clear_data", Context.MODE_PRIVATE)
            .edit();
    preferences.putString(key, value);
    preferences.apply();
  }

  /**
   * 保存不会被清除的数据
   *
   * @param key
   */
  public static void saveNoClearInt(Context context, String key, int value) {
    if (context == null) {
      return;
    }
    SharedPreferences.Editor preferences =
        context
            .getSharedPreferences("no_clear_data", Context.MODE_PRIVATE)
            .edit();
    preferences.putInt(key, value);
    preferences.apply();
  }

  /**
   * 夜间模式情况
   *
   * @return
   */
  public static boolean isNightMode(Context context) {
    // Reads night_data; a missing flag reads as false.
    SharedPreferences preferences =
        context.getSharedPreferences(
            "night_data", Context.MODE_PRIVATE);
    return preferences.getBoolean("is_night_mode", false);
  }

  public static long getUserLongOrDefault(Context context, String key, long defaultVal) {
    if (context == null) {
      return defaultVal;
    }
    SharedPreferences preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    return preferences.getLong(key, defaultVal);
  }

  /**
   * The runtime type of value picks the typed put, and any other type is stored as its toString
   * text, so a Double 1.5 becomes the string "1.5". value must not be null, because null fails
   * every instanceof test and reaches toString.
   */
  public static void savePrefsValue(
      Context context, String configFileName, String key, Object value) {
    SharedPreferences.Editor editor =
        context.getSharedPreferences(configFileName, Context.MODE_PRIVATE).edit();
    if (value instanceof String) {
      editor.putString(key, (String) value);
    } else if (value instanceof Integer) {
      editor.putInt(key, (Integer) value);
    } else if (value instanceof Boolean) {
      editor.putBoolean(key, (Boolean) value);
    } else if (value instanceof Float) {
      editor.putFloat(key, (Float) value);
    } else if (value instanceof Long) {
      editor.putLong(key, (Long) value);
    } else {
      editor.putString(key, value.toString());
    }
    EditorCompat.applyEditor(editor);
  }

  public static boolean getUserBoolean(Context context, String key, boolean defaultVal) {
    if (context == null) {
      return defaultVal;
    }
    SharedPreferences preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE);
    return preferences.getBoolean(key, defaultVal);
  }

  public static void saveNoClearLong(Context context, String key, long value) {
    if (context == null) {
      return;
    }
    SharedPreferences.Editor preferences =
        context
            .getSharedPreferences("no_clear_data", Context.MODE_PRIVATE)
            .edit();
    preferences.putLong(key, value);
    preferences.apply();
  }

  /**
   * 保存不会被清除的数据
   *
   * @param key
   */
  public static void saveNoClearStringSet(Context context, String key, Set<String> value) {
    if (context == null) {
      return;
    }
    SharedPreferences.Editor preferences =
        context
            .getSharedPreferences("no_clear_data", Context.MODE_PRIVATE)
            .edit();
    preferences.putStringSet(key, value);
    preferences.apply();
  }

  /**
   * 夜间模式切换情况
   *
   * @return
   */
  public static boolean isNightModeChanged(Context context) {
    SharedPreferences preferences =
        context.getSharedPreferences(
            "night_data", Context.MODE_PRIVATE);
    return preferences.getBoolean("night_mode_changed", false);
  }

  /**
   * common settings
   *
   * @param context
   * @param configFileName
   * @param key
   * @param defaultVal
   * @return
   */
  public static Object getPrefsValue(
      Context context, String configFileName, String key, Object defaultVal) {
    // The runtime type of defaultVal picks the typed getter, so it must match the type used when
    // saving; a key stored as a String and read with an Integer default makes SharedPreferences
    // throw ClassCastException. A null or unsupported default, such as a Double, returns null
    // without reading.
    SharedPreferences prefs = context.getSharedPreferences(configFileName, Context.MODE_PRIVATE);
    if (defaultVal instanceof String) {
      return prefs.getString(key, (String) defaultVal);
    } else if (defaultVal instanceof Integer) {
      return prefs.getInt(key, (Integer) defaultVal);
    } else if (defaultVal instanceof Boolean) {
      return prefs.getBoolean(key, (Boolean) defaultVal);
    } else if (defaultVal instanceof Float) {
      return prefs.getFloat(key, (Float) defaultVal);
    } else if (defaultVal instanceof Long) {
      return prefs.getLong(key, (Long) defaultVal);
    } else {
      return null;
    }
  }

  /**
   * Empties all of user_data, including the language-suffixed keys; no_clear_data and the other
   * files are untouched.
   */
  public static void clearUserData(Context context) {
    SharedPreferences.Editor preferences =
        context.getSharedPreferences("user_data", Context.MODE_PRIVATE).edit();
    preferences.clear();
    EditorCompat.applyEditor(preferences);
  }


  /**
   * Applies an editor by calling Editor.apply through reflection when that method exists; the
   * lookup runs once, when the class loads.
   */
  static class EditorCompat {
    private static final Method applyMethod = lookupApplyMethod();

    public static void applyEditor(final SharedPreferences.Editor editor) {
      // A missing method or a failed reflective call leaves complete false, and the editor is then
      // applied directly below; on success the method returns without a second apply.
      boolean complete = false;
      try {
        if(applyMethod != null){
          applyMethod.invoke(editor);
          complete = true;
        }
      } catch (IllegalArgumentException e) {
        complete = false;
      } catch (IllegalAccessException e) {
        complete = false;
      } catch (InvocationTargetException e) {
        complete = false;
      }
      if(complete){
        return;
      }
      editor.apply();
    }

    /**
     * Returns null when Editor has no public apply method, which sends applyEditor straight to the
     * direct call.
     */
    private static Method lookupApplyMethod(){
      try {
        return SharedPreferences.Editor.class.getMethod("apply");
      } catch (NoSuchMethodException unused) {
        return null;
      }
    }
  }

}

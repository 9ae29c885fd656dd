/*
 * Reads and writes string values in one private SharedPreferences file named by SHPREF_NAME, with
 * key constants for coins, a free-coin flag and text size. Saves use commit(), which writes
 * synchronously on the calling thread. Reads fall back to the caller's default value when the key
 * is absent.
 */
package in.jaltanex.dvActHindi.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefUtils {

    public static final String SHPREF_NAME = "book_app";            // Shared Preference Name
    public static final String SHPREF_USER_COINS = "user_coins";
    public static final String SHPREF_HAS_USER_AWARDED_FREE_COINS = "has_user_awarded_free_coins";
    public static final String SHPREF_USER_TEXT_SIZE = "user_txt_size";

    public static void saveToSharedPreference(Context context, String name, String data) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHPREF_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(name, data);
        editor.commit();
    }

    public static String getFromSharedPreference(Context context, String name, String defaultValue) {
        return context.getSharedPreferences(SHPREF_NAME, Context.MODE_PRIVATE).getString(name, defaultValue);
    }
}

package cpf.erakshaapp.data.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import cpf.erakshaapp.di.PreferenceInfo;

import javax.inject.Inject;

/**
 * PreferenceHelper over the SharedPreferences file named by prefFileName. Every get reads the
 * file's shared preferences, so several helpers on the same file see each other's writes.
 */
public class AppPreferenceHelper implements PreferenceHelper {

    private static final String PREF_KEY_CURRENT_USER_ID = "PREF_KEY_CURRENT_USER_ID";
    private static final String PREF_KEY_CURRENT_USER_NAME = "PREF_KEY_CURRENT_USER_NAME";

    private final SharedPreferences mPrefs;

    @Inject
    public AppPreferenceHelper(Context context, @PreferenceInfo String prefFileName) {
        // Every helper built with the same file name shares one SharedPreferences instance for
        // that file.
        mPrefs = context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }

    @Override
    public String getCurrentUserId() {
        // Null until a user id has been stored.
        return mPrefs.getString(PREF_KEY_CURRENT_USER_ID, null);
    }

    @Override
    public void setCurrentUserId(String userId) {
        // apply updates memory at once and writes to disk later. Storing null removes the key.
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_ID, userId).apply();
    }

    @Override
    public String getCurrentUserName() {
        return mPrefs.getString(PREF_KEY_CURRENT_USER_NAME, null);
    }

    @Override
    public void setCurrentUserName(String userName) {
        mPrefs.edit().putString(PREF_KEY_CURRENT_USER_NAME, userName).apply();
    }
}

package cpf.erakshaapp.data.preferences;

/**
 * The logged-in user's id and name. Declared in Java so Kotlin callers can use both the property
 * form (prefs.currentUserId) and the method form (prefs.getCurrentUserId()).
 */
public interface PreferenceHelper {

    /**
     * Null while no user has logged in.
     */
    String getCurrentUserId();

    void setCurrentUserId(String userId);

    /**
     * Null until a name has been stored with setCurrentUserName.
     */
    String getCurrentUserName();

    void setCurrentUserName(String userName);
}

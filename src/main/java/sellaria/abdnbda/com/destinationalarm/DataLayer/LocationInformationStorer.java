package sellaria.abdnbda.com.destinationalarm.DataLayer;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Persistent operations are abstracted to application settings by providing interface implementation
 * It is further abstracted by using IPersistentStorageProxy
 */
public class LocationInformationStorer implements IPersistentStorageProxy {
    /**
     * Name of the private preferences file; changing it leaves all data written under the old name
     * unreachable.
     */
    final private String StorageId = "sellaria.abdnbda.com.destinationalarm.LOCATIONDATASTORE";
    private final Gson gson;
    /**
     * One editor is created once and reused by every write; each write commits right away.
     */
    SharedPreferences.Editor preferenceEditor;
    SharedPreferences preferences;
    Context context;

    /**
     * Constructor of the class
     *
     * @param context Application Context
     */
    public LocationInformationStorer(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
        preferences = context.getSharedPreferences(StorageId, Context.MODE_PRIVATE);
        preferenceEditor = preferences.edit();
    }

    /**
     * stores string objects user shared preference
     *
     * @param key   the key used to store and later retrieve object
     * @param value object to be stored
     */
    @Override
    public void store(String key, Object value) {
        // Null values are skipped, so storing null never clears a key; remove does that.
        if (value != null) {
            preferenceEditor.putString(key, value.toString());
            // commit writes synchronously, so the value is persisted before store returns.
            preferenceEditor.commit();
        }
    }

    /**
     * retrieves string value from shared preference. default value is returned if the corresponding key is not found.
     *
     * @param key          the key used to retrieve object
     * @param defaultValue the default value to return if key is not found.
     * @return value store under given key or defaultVlaue if key is not found.
     */
    @Override
    public String retrieve(String key, Object defaultValue) {
        // Values are always stored as text, so the default is converted the same way to keep the
        // return type uniform.
        return preferences.getString(key, defaultValue.toString());
    }

    /**
     * stores any object that is json serializable
     *
     * @param key   storage key
     * @param value json serializable object to be stored
     * @param <T>   must be json serializable
     */
    @Override
    public <T> void storeObject(String key, T value) {
        // Gson writes the value as JSON text; read it back with retrieveObject and the same class.
        String jsonRepresentation = gson.toJson(value);
        preferenceEditor.putString(key, jsonRepresentation);
        preferenceEditor.commit();
    }

    /**
     * retrieves the object of corresponding key if found
     *
     * @param key       of corresponding type
     * @param classType must be json serializable
     * @param <T>       type of object to return
     * @return return object for the requested key
     */
    @Override
    public <T> T retrieveObject(String key, Class<T> classType) {
        // A missing key yields null here, which Gson turns into a null result.
        String jsonRepresentation = preferences.getString(key, null);
        return gson.fromJson(jsonRepresentation, classType);
    }


    /**
     * removes data stored under given key in the appropriate persistence storage
     *
     * @param key key used to retrieve data
     */
    @Override
    public void remove(String key) {
        // Removal is queued on the shared editor and then committed synchronously.
        preferenceEditor.remove(key);
        preferenceEditor.commit();
    }
}

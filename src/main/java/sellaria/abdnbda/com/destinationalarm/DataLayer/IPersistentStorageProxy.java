package sellaria.abdnbda.com.destinationalarm.DataLayer;

/**
 * Key-value persistence contract. Plain values passed to store come back from retrieve as strings,
 * so callers parse numbers and booleans themselves.
 */
public interface IPersistentStorageProxy {
    /**
     * stores string objects user shared preference
     *
     * @param key   the key used to store and later retrieve object
     * @param value object to be stored
     */
    void store(String key, Object value);

    /**
     * retrieves string value from shared preference. default value is returned if the corresponding key is not found.
     *
     * @param key          the key used to retrieve object
     * @param defaultValue the default value to return if key is not found.
     * @return value store under given key or defaultVlaue if key is not found.
     */
    String retrieve(String key, Object defaultValue);

    /**
     * stores any object that is json serializable
     *
     * @param key   storage key
     * @param value json serializable object to be stored
     * @param <T>   must be json serializable
     */
    <T> void storeObject(String key, T value);

    /**
     * retrieves the object of corresponding key if found
     *
     * @param key       the key of corresponding type
     * @param classType must be json serializable
     * @param <T>       type of object to return
     * @return return object for the requested key
     */
    <T> T retrieveObject(String key, Class<T> classType);

    /**
     * Deletes the value under key, so a later retrieve returns the supplied default again.
     */
    void remove(String key);
}

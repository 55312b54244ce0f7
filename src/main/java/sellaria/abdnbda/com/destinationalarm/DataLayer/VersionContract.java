package sellaria.abdnbda.com.destinationalarm.DataLayer;

/**
 * Is a POJO class that is populated when server responds to app version request
 */
public class VersionContract {
    /**
     * Is a observer object to desribe server version for pojo generator
     */
    private String Version;
    /**
     * Is a observer object to desribe server version info for pojo generator
     */
    private String VersionInfo;

    /**
     * Returns current version number from server
     *
     * @return observer object to desribe server version for pojo generator
     */
    public String getVersion() {
        // Null until set.
        return Version;
    }

    /**
     * sets current version number from server
     *
     * @param version observer object to desribe server version for pojo generator
     */
    public void setVersion(String version) {
        // Kept as plain text with no format check, so any comparison with the app version must
        // parse it.
        Version = version;
    }

    /**
     * returns current version info from server
     *
     * @return observer object to desribe server version info for pojo generator
     */
    public String getVersionInfo() {
        // Null until set.
        return VersionInfo;
    }

    /**
     * sets current version into from server
     *
     * @param versionInfo observer object to desribe server version info for pojo generator
     */
    public void setVersionInfo(String versionInfo) {
        // Free text, stored exactly as given.
        VersionInfo = versionInfo;
    }
}

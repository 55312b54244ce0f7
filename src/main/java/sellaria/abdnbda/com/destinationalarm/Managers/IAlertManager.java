package sellaria.abdnbda.com.destinationalarm.Managers;

/**
 * Supports audio and visual alerts for App
 */
public interface IAlertManager {

    /**
     * Starts the alert immediately.
     */
    void startAlarm();
}

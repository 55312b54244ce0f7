/*
 * Lifecycle contract: activate sets up state and effects, and deactivate tears them down.
 */
package sellaria.abdnbda.com.destinationalarm.ViewModel;

public interface IActivityAware {
    void activate();
    void deactivate();
}

/*
 * Callback through which location text is pushed to a view.
 */
package sellaria.abdnbda.com.destinationalarm.View;

public interface IMyDestinationChangeListener {

    public void setLocation(String location);
}

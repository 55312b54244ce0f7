/*
 * Shows the alert screen by starting AlertActivity from the stored context.
 */
package sellaria.abdnbda.com.destinationalarm.Managers;

import android.content.Context;
import android.content.Intent;

import sellaria.abdnbda.com.destinationalarm.View.AlertActivity;

public class AlertManager implements IAlertManager {

    private Context context;

    public AlertManager(Context context) {

        this.context = context;
    }

    @Override
    public void startAlarm() {
        Intent alertActivityIntent = new Intent(context, AlertActivity.class);
        // NEW_TASK is needed because the context may not be an Activity, and Android refuses to
        // start an activity from such a context without it.
        alertActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(alertActivityIntent);
    }
}

/*
 * Shows the alert screen, bound to an injected view model, and wakes the device so the alert
 * appears over the lock screen. Dagger injection runs in onCreate before the layout is bound, so
 * the binding receives a filled view model. The view model is activated in onStart and deactivated
 * in onStop, so its active period follows the activity's visible period.
 */
package sellaria.abdnbda.com.destinationalarm.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import sellaria.abdnbda.com.destinationalarm.ApplicationContext.DestinationAlarmApplication;
import sellaria.abdnbda.com.destinationalarm.R;
import sellaria.abdnbda.com.destinationalarm.ViewModel.AlertActivityViewModel;
import sellaria.abdnbda.com.destinationalarm.databinding.AlertLayoutBinding;

import javax.inject.Inject;

public class AlertActivity extends AppCompatActivity {

    @Inject
    AlertActivityViewModel alertActivityViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DestinationAlarmApplication) getApplication()).getDestinationAlarmComponent().inject(this);

        // These flags let the window show above the keyguard and dismiss it, switch the screen on,
        // and keep it on while the activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                             WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                             WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                             WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Binding comes after the injection call above, so setViewModel receives the injected
        // instance, not null.
        AlertLayoutBinding binding =
                DataBindingUtil.setContentView(this, R.layout.alert_layout);

        binding.setViewModel(alertActivityViewModel);
    }

    @Override
    protected void onStart() {
        super.onStart();
        alertActivityViewModel.activate();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        alertActivityViewModel.deactivate();
    }
}

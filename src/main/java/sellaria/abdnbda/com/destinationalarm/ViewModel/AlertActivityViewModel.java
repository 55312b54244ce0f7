/*
 * Builds the state for the arrival alert screen. On activate it reads the stored start time,
 * radius and destination, formats three strings that views bind to, and prepares an alarm ringtone
 * and the vibrator. The setters pass BR ids to notifyPropertyChanged so bound views refresh.
 * activate must run before stopAlarm or deactivate, because those use the ringtone and vibrator it
 * creates. Sound and vibration start only while the stored reached flag is false.
 */
package sellaria.abdnbda.com.destinationalarm.ViewModel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.view.View;

import sellaria.abdnbda.com.destinationalarm.BR;
import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants.STORE_KEYS;
import sellaria.abdnbda.com.destinationalarm.View.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;
import javax.inject.Singleton;

public class AlertActivityViewModel extends BaseObservable implements IActivityAware {
    private Context context;
    private IPersistentStorageProxy persistentStorageProxy;
    /**
     * Created in activate and cleared in deactivate, so it is null outside that window.
     */
    private Ringtone ringtone;
    private Vibrator vibrator;

    /**
     * Write these through the setters: assigning the public fields directly skips
     * notifyPropertyChanged, and bound views keep their old text.
     */
    public String alarmStartTime;
    public String currentTime;
    public String destinationInfo;

    @Bindable
    public String getAlarmStartTime() {
        return alarmStartTime;
    }

    public void setAlarmStartTime(String alarmStartTime) {
        this.alarmStartTime = alarmStartTime;
        notifyPropertyChanged(BR.alarmStartTime);
    }

    @Bindable
    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
        notifyPropertyChanged(BR.currentTime);
    }

    @Bindable
    public String getDestinationInfo() {
        return destinationInfo;
    }

    public void setDestinationInfo(String destinationInfo) {
        this.destinationInfo = destinationInfo;
        notifyPropertyChanged(BR.destinationInfo);
    }

    /**
     * Only stores its dependencies; nothing is read or played until activate.
     */
    @Inject
    @Singleton
    public AlertActivityViewModel(Context context, IPersistentStorageProxy persistentStorageProxy) {
        this.context = context;
        this.persistentStorageProxy = persistentStorageProxy;
    }

    @Override
    public void activate() {

        // When retrieve falls back to "0", this parses to 0 ms, so the screen shows the epoch
        // start in the local time zone.
        long startTimeMillis = Long.parseLong(persistentStorageProxy.retrieve(STORE_KEYS.AlarmStartTime, "0"));
        String radiusOfInterest = persistentStorageProxy.retrieve(STORE_KEYS.DestinationRadiusOfInterest, 500);
        String destination = persistentStorageProxy.retrieve(STORE_KEYS.DestinationAddress, "destination");
        Date startDate = new Date(startTimeMillis);
        Date currentDate = new Date();

        // Two-digit day, full month name, two-digit year and a 24-hour clock; the month text
        // follows the default locale.
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("dd/MMMM/yy HH:mm:ss");
        String startTime = "Alarm setup time : " + dateTimeFormat.format(startDate);
        String currentTime = "Current time : " + dateTimeFormat.format(currentDate);
        // For example, radius 500 and destination "destination" give "You have arrived within 500
        // m of destination.".
        String destinationInfo = "You have arrived within " + radiusOfInterest + " m of " + destination + ".";

        setAlarmStartTime(startTime);
        setCurrentTime(currentTime);
        setDestinationInfo(destinationInfo);

        //get ringtone
        Uri alarmUri = Uri.parse(persistentStorageProxy.retrieve(STORE_KEYS.AlarmUri, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM).toString()));
        if (alarmUri == null) {
            alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        ringtone = RingtoneManager.getRingtone(context, alarmUri);

        //sound
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setAlarmAttribute();
        } else {
            setAlarmStream();
        }

        // get vibrator
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The flag is stored as true before anything starts, so a later activate sees it and
        // leaves tone and vibration off; this class never resets it.
        boolean reachedDestination = Boolean.parseBoolean(persistentStorageProxy.retrieve(STORE_KEYS.DestinationReached, false));
        if (!reachedDestination) {
            persistentStorageProxy.store(STORE_KEYS.DestinationReached, true);
            startAlarm();
            // Devices without vibration hardware get sound only.
            if (vibrator.hasVibrator())
                startVibrating();
        }
    }

    private void setAlarmStream() {
        ringtone.setStreamType(AudioManager.STREAM_ALARM);//older version
    }

    /**
     * Lint is silenced because activate calls this only behind its Lollipop check.
     */
    @SuppressLint("NewApi")
    private void setAlarmAttribute() {

        AudioAttributes alarmAttribute = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        ringtone.setAudioAttributes(alarmAttribute);
    }

    /**
     * Stops tone and vibration, then drops both references so the next activate creates fresh
     * ones.
     */
    @Override
    public void deactivate() {
        stopAlarmTone();
        if (vibrator.hasVibrator()) {
            stopVibrating();
        }
        ringtone = null;
        vibrator = null;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the injected context may not be an Activity.
     */
    public void onBackClicked(View view) {
        Intent mainActivityIntent = new Intent(context, MainActivity.class);
        mainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(mainActivityIntent);
    }

    /**
     * Silences the alert but keeps the ringtone and vibrator, unlike deactivate.
     */
    public void stopAlarm(View view) {
        stopAlarmTone();
        if (vibrator.hasVibrator()) {
            stopVibrating();
        }
    }

    private void stopAlarmTone() {
        // Checking isPlaying first keeps stop from acting on a tone that has already finished or
        // was never started.
        if (ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    private void startAlarm() {
        if (!ringtone.isPlaying())
            ringtone.play();
    }

    private void startVibrating() {
        // Starts after 0 ms, vibrates for 100 ms, then pauses for 300 ms; repeat index 0 loops
        // this 400 ms cycle until cancel is called.
        long[] pattern = {0, 100, 300};
        vibrator.vibrate(pattern, 0); //0: repeat from index 0;   -1: // means no repetition
    }

    private void stopVibrating() {
        vibrator.cancel();
    }

}

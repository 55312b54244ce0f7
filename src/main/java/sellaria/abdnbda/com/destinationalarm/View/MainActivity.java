/*
 * Hosts the map screen. After Dagger injection it binds the layout to the main view model. It
 * gives that view model to the map fragment as its async map callback and to the place
 * autocomplete fragment as its selection listener. It also registers itself, so the view model can
 * write a location string back into the search box. onStart activates the view model and raises a
 * stored open counter, and onStop deactivates it. The options menu opens the system alarm-tone
 * picker, and the chosen tone URI is saved to persistent storage.
 */
package sellaria.abdnbda.com.destinationalarm.View;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.maps.SupportMapFragment;

import sellaria.abdnbda.com.destinationalarm.ApplicationContext.DestinationAlarmApplication;
import sellaria.abdnbda.com.destinationalarm.DataLayer.IPersistentStorageProxy;
import sellaria.abdnbda.com.destinationalarm.Globals.Constants.STORE_KEYS;
import sellaria.abdnbda.com.destinationalarm.R;
import sellaria.abdnbda.com.destinationalarm.ViewModel.MainActivityViewModel;
import sellaria.abdnbda.com.destinationalarm.databinding.ActivityMainBinding;

import javax.inject.Inject;

public class MainActivity extends AppCompatActivity implements IMyDestinationChangeListener {

    @Inject
    MainActivityViewModel mMainActivityViewModel;

    @Inject
    IPersistentStorageProxy mPersistentStorage;

    /**
     * Links the ringtone picker's result back in onActivityResult; as a FragmentActivity request
     * code it must fit in 16 bits, which 19991 does.
     */
    private final int AlarmTonePickerRequestCode = 19991;
    /**
     * Kept as a field so setLocation can change its text after onCreate.
     */
    private LocationAutoCompleteBox mAutoCompleteFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DestinationAlarmApplication) getApplication()).getDestinationAlarmComponent().inject(this);

        //Get the view 'ActionBar' from databinding instance.
        ActivityMainBinding mActivityMainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(mActivityMainBinding.mainContent.myToolbar);
        mActivityMainBinding.setViewModel(mMainActivityViewModel);
        mMainActivityViewModel.setActivityContext(MainActivity.this);
        //Set up google map in supportMapFragment.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.google_map);
        // The fragment is found by id in the inflated layout, and getMapAsync calls the view model
        // back once the map is ready.
        mapFragment.getMapAsync(mMainActivityViewModel);
        //Set up google place API autcomplete view in AutoCompleteFragment.
        mAutoCompleteFragment = (LocationAutoCompleteBox) getSupportFragmentManager().findFragmentById(R.id.google_auto_complete_search);
        mAutoCompleteFragment.setHint(getString(R.string.search_hint));
        // The view model is told when the user picks a place from the autocomplete list.
        mAutoCompleteFragment.setOnPlaceSelectedListener(mMainActivityViewModel);
        // Registering this activity lets the view model call setLocation to show a destination in
        // the search box.
        mMainActivityViewModel.setOnMyDestinationChangeListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every start, not only the first launch, and is paired with deactivate in
        // onStop. The open counter below also grows on every start: with no stored value the
        // default "0" gives 1, and a stored "3" becomes 4.
        mMainActivityViewModel.activate();
        //Count how many times the app has been opened.
        mPersistentStorage.store(STORE_KEYS.ApplicationOpenCount, Integer.parseInt(mPersistentStorage.retrieve(STORE_KEYS.ApplicationOpenCount,"0")) +1);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        mMainActivityViewModel.deactivate();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        boolean itemSelected = true;

        // Only the alarm-tone item is handled here; any other item goes to the superclass, and its
        // result is returned.
        if(item.getItemId() == R.id.action_choose_alarm_tone)
        {
            // The picker lists alarm-type tones and starts with no tone preselected, because the
            // existing URI is null. The chosen tone comes back in EXTRA_RINGTONE_PICKED_URI.
            Intent ringtonePicker = new Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
            ringtonePicker.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_ALARM);
            ringtonePicker.putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, "Select alarm tone");
            ringtonePicker.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, (Uri) null);
            startActivityForResult(ringtonePicker, AlarmTonePickerRequestCode);
        }
        else
        {
            itemSelected = super.onOptionsItemSelected(item);
        }

        return itemSelected;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests and a cancelled picker are ignored, so the stored tone stays
        // as it was.
        if(AlarmTonePickerRequestCode == requestCode && resultCode == Activity.RESULT_OK)
        {
            Uri alarmToneUri = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI);
            // A null pick is skipped, which keeps the earlier tone instead of clearing it.
            if (alarmToneUri != null) {
                mPersistentStorage.store(STORE_KEYS.AlarmUri, alarmToneUri);
            }
        }
    }

    @Override
    public void setLocation(String location)
    {
        // This relies on onCreate having assigned the fragment; the view model calls it through
        // the listener registered there.
        mAutoCompleteFragment.setText(location);
    }
}

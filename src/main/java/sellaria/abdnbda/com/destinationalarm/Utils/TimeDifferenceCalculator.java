/*
 * Computes the absolute time gap between two dates in minutes and logs it at debug level.
 */
package sellaria.abdnbda.com.destinationalarm.Utils;

import android.util.Log;

import sellaria.abdnbda.com.destinationalarm.Globals.Constants;

import java.util.Date;

public class TimeDifferenceCalculator {

    private static final String TAG = Constants.AppName + "TDC";

    public static float differenceInMinutes(Date date1, Date date2) {

        // Argument order does not matter. For example, a 90,000 ms gap gives 90000 / 1000 / 60 =
        // 1.5, and the fraction is kept as a float.
        float difference = Math.abs(date1.getTime()-date2.getTime());
        difference = difference / 1000 / 60;
        Log.d(TAG, "Difference in minutes "+difference);
        return difference;

    }
}

/*
 * Appends one timestamped line per call to da_log.log in the external storage root. Each call
 * opens the file in append mode, writes one line and closes it, so no writer stays open between
 * calls.
 */
package sellaria.abdnbda.com.destinationalarm.Utils;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class LoggerProxy {

    @Inject
    public LoggerProxy(){}

	public void Log(String tag, String message){

		try {
		// The true flag appends rather than truncates; an IOException while opening is caught and
		// printed, not passed to the caller.
		PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(Environment
				.getExternalStorageDirectory() + "/da_log.log", true)));

		DateFormat dateFormat = SimpleDateFormat.getDateTimeInstance();
		String currentDateAndTime = dateFormat.format(new Date());

		// The line is the local date-time, a space, the tag, a colon, then the message.
		out.println(currentDateAndTime + " " + tag
				+ ":" + message);
		out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}
}

package sellaria.abdnbda.com.destinationalarm.Globals;

/**
 * Contains global state variables to be used in the applications.
 */
public interface Constants {


    /**
     * Contains all urls used by requests and its uniform resource identifier
     */
    interface Urls {
        /**
         * Full endpoint URLs, each ending in a slash.
         */
        String CrashReportUri = "http://app-backend.example/rest_api/report_crash/";
        String AppversionUri = "http://app-backend.example/application_version/";
    }


    // Name of the application
    String AppName = "DestinationCalc";

    /**
     * Keys into the persistent store; changing a value leaves data saved under the old key
     * unreachable.
     */
    interface STORE_KEYS {
        String IsAlarmSetup = "IsAlarmSetup";
        String DestinationRadiusOfInterest = "DestinationRadiusOfInterest";
        String DestinationAddress = "DestinationAddress";
        String DestinationLocation = "DestinationLocation";
        String AlarmUri = "AlarmUri";
        String DestinationReached = "DestinationReached";
        String InitialLocation = "";
        String AlarmStartTime = "AlarmStartTime";
        String ApplicationOpenCount = "ApplicationOpenCount";
    }

    // the minimum allowable interval between two location updates
    int MinimumUpdateInterval = 10 * 1000;

    // the medium interval for location update
    int MediumUpdateInterval = 100 * 1000;

    /**
     * Plain labels naming components.
     */
    interface COMPONENT_CONSTANTS {
        String AlarmSetup = "AlarmSetup";
        String GoogleServicesLocationProvider = "GoogleServicesLocationProvider";
        String GpsLocationProvider = "GpsLocationProvider";
    }

    /**
     * Zoom bounds: 12 shows a wider area than 16.5.
     */
    float minZoom = 12;
    float maxZoom = 16.5f;
    /**
     * Lower bound for the radius of interest.
     */
    int minimumRadiusOfInterest = 500;
    float defaultAverageSpeed = 16.0f;
}

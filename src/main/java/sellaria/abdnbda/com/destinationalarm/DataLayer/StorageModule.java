/*
 * Supplies the app's object graph with a new Gson per request and a LocationInformationStorer
 * built over the constructor's application, with the storer's Gson taken from the graph.
 */
package sellaria.abdnbda.com.destinationalarm.DataLayer;

import android.app.Application;

import com.google.gson.Gson;

import dagger.Provides;

/**
 * Provides the persistent storage, a LocationInformationStorer over the application's context.
 */
@dagger.Module
public class StorageModule {
    /**
     * Kept for the module's lifetime and handed to every storer it creates.
     */
    private Application mApplication;

    public StorageModule(Application application) {
        mApplication = application;
    }

    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    IPersistentStorageProxy provideLocationInformationStorer(Gson gson) {
        return new LocationInformationStorer(mApplication, gson);
    }
}

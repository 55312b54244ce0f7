/*
 * Dagger factory for LoggerProxy held in a single stateless enum constant.
 */
package sellaria.abdnbda.com.destinationalarm.Utils;

import dagger.internal.Factory;

public enum LoggerProxy_Factory implements Factory<LoggerProxy> {
    INSTANCE;

    @Override
    public LoggerProxy get() {
        // Every get() builds a new logger rather than reusing one.
        return new LoggerProxy();
    }

    public static Factory<LoggerProxy> create() {
        return INSTANCE;
    }
}

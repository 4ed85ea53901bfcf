/*
 * Loads key=value properties from a stream into a singleton and derives the network-check flag.
 */
package layaair.game.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** Stand-in for the LayaAir engine's config: the key=value lines of the stream it is given. */
public class config {
    private static final config INSTANCE = new config();
    private final Properties mProperties = new Properties();
    public boolean m_bCheckNetwork = true;

    public static config GetInstance() {
        return INSTANCE;
    }

    public void init(InputStream in) {
        mProperties.clear();
        try (InputStream stream = in) {
            mProperties.load(stream);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        m_bCheckNetwork = !"0".equals(getProperty("CheckNetwork", "1").trim());
    }

    public String getProperty(String key, String defaultValue) {
        return mProperties.getProperty(key, defaultValue);
    }
}

// Stands in for Firebase Remote Config's personalization listener: told the key and activated config of each value read.
package app.backend;

import app.dispatch.ConfigSnapshot;

public interface ConfigListener {
    void accept(String key, ConfigSnapshot config);
}

package org.jkiss.dbeaver.model;

import java.util.Properties;

/** Stand-in for the host's connection settings, with their preferences. */
public class DBPDataSourceContainer {
    private final Properties preferenceStore = new Properties();

    public Properties getPreferenceStore() {
        return preferenceStore;
    }
}

package org.jkiss.dbeaver.model.sql;

import java.util.Properties;

/** Stand-in for the host's syntax manager: this one's rules take nothing from the dialect. */
public class SQLSyntaxManager {
    public void init(SQLDialect dialect, Properties preferenceStore) {
    }
}

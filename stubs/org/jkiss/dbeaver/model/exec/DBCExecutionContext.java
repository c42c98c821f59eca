package org.jkiss.dbeaver.model.exec;

import org.jkiss.dbeaver.model.DBPDataSource;

/** Stand-in for the host's execution context of a connection. */
public class DBCExecutionContext {
    private final DBPDataSource dataSource;

    public DBCExecutionContext(DBPDataSource dataSource) {
        this.dataSource = dataSource;
    }

    public DBPDataSource getDataSource() {
        return dataSource;
    }
}

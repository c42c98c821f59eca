package org.jkiss.dbeaver.model;

import org.jkiss.dbeaver.model.data.DBDValueHandler;
import org.jkiss.dbeaver.model.exec.DBCSession;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.jkiss.dbeaver.model.struct.DBSDataType;

/** Stand-in for the host's model utilities. */
public class DBUtils {
    public static DBSDataType getLocalDataType(DBPDataSource dataSource, String typeName) {
        return dataSource.getLocalDataType(typeName);
    }

    /**
     * Ignores both arguments, unlike DBeaver, which picks by source and type.
     */
    public static DBDValueHandler findValueHandler(DBPDataSource dataSource, DBSDataType type) {
        return new DBDValueHandler();
    }

    public static DBCSession openMetaSession(DBRProgressMonitor monitor, DBPDataSource dataSource, String task) {
        return new DBCSession();
    }
}

package org.jkiss.dbeaver.model.sql;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;

/** Stand-in for the host's handler of a script control command. */
public interface SQLControlCommandHandler {
    SQLControlResult handleCommand(DBRProgressMonitor monitor, SQLControlCommand command, SQLScriptContext scriptContext) throws DBException;
}

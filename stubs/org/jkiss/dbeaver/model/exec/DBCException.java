package org.jkiss.dbeaver.model.exec;

import org.jkiss.dbeaver.DBException;

/** Stand-in for the host's execution exception. */
public class DBCException extends DBException {
    public DBCException(String message) {
        super(message);
    }
}

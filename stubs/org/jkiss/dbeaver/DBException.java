package org.jkiss.dbeaver;

/** Stand-in for the host's checked exception. */
public class DBException extends Exception {
    public DBException(String message) {
        super(message);
    }
}

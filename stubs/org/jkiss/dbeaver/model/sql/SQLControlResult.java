package org.jkiss.dbeaver.model.sql;

/** Stand-in for the host's result of a control command. */
public class SQLControlResult {
    public static SQLControlResult success() {
        return new SQLControlResult();
    }
}

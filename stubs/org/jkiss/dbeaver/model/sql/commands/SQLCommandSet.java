package org.jkiss.dbeaver.model.sql.commands;

import org.jkiss.dbeaver.model.sql.SQLDialect;

/** Stand-in for the host's variable commands. */
public class SQLCommandSet {
    public static String prepareVarName(SQLDialect dialect, String name) {
        return dialect.getUnquotedString(name);
    }
}

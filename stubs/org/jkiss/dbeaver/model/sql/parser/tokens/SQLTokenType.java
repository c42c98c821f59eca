package org.jkiss.dbeaver.model.sql.parser.tokens;

/** Stand-in for the host's token types. */
public enum SQLTokenType {
    T_OTHER,
    T_STRING,
    T_QUOTED
}

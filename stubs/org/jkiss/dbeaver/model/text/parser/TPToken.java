package org.jkiss.dbeaver.model.text.parser;

/** Stand-in for the host's scanner token. */
public class TPToken {
    public static final TPToken WHITESPACE = new TPToken();
    public static final TPToken EOF = new TPToken();

    public boolean isWhitespace() {
        return this == WHITESPACE;
    }

    public boolean isEOF() {
        return this == EOF;
    }
}

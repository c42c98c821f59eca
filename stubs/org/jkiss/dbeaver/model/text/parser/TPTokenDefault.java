package org.jkiss.dbeaver.model.text.parser;

/** Stand-in for the host's token that carries its type. */
public class TPTokenDefault extends TPToken {
    private final Object data;

    public TPTokenDefault(Object data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}

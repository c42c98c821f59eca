package org.jkiss.dbeaver.model.sql;

import java.util.Map;

/** Stand-in for the host's control command of a script: its whole text and its data. */
public class SQLControlCommand {
    private final String text;
    private final Object data;

    public SQLControlCommand(String text, Object data) {
        this.text = text;
        this.data = data;
    }

    public String getText() {
        return text;
    }

    public String getParameter() {
        return text.trim().replaceFirst("^\\S+\\s*", "");
    }

    public Map<String, String> getParameters() {
        return null;
    }

    public Object getData() {
        return data;
    }
}

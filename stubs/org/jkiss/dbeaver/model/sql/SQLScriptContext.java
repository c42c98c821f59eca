package org.jkiss.dbeaver.model.sql;

import java.util.LinkedHashMap;
import java.util.Map;
import org.jkiss.dbeaver.model.exec.DBCExecutionContext;

/** Stand-in for the host's script context: the execution context and the script's variables. */
public class SQLScriptContext {
    private final DBCExecutionContext executionContext;
    private final Map<String, Object> variables = new LinkedHashMap<>();

    public SQLScriptContext(DBCExecutionContext executionContext) {
        this.executionContext = executionContext;
    }

    public DBCExecutionContext getExecutionContext() {
        return executionContext;
    }

    public void setVariable(String name, Object value) {
        variables.put(name, value);
    }

    public Map<String, Object> getVariables() {
        return variables;
    }
}

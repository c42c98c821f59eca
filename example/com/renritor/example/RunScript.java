/*
 * Reads the script file named by the first argument and passes each line that begins with @accept
 * or @pause, in any letter case, to its handler, with all handlers sharing one script context. The
 * first DBException ends the loop and prints its message, and the variables stored up to then are
 * printed either way.
 */
package com.renritor.example;

import com.renritor.ui.editors.sql.commands.SQLCommandAccept;
import com.renritor.ui.editors.sql.commands.SQLCommandPause;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.exec.DBCExecutionContext;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.jkiss.dbeaver.model.sql.SQLControlCommand;
import org.jkiss.dbeaver.model.sql.SQLControlCommandHandler;
import org.jkiss.dbeaver.model.sql.SQLScriptContext;
import org.jkiss.dbeaver.ui.editors.sql.SQLEditor;

/**
 * Does the SQL editor's part: hands each control command of the script file to its handler.
 */
public class RunScript {
    public static void main(String[] args) throws Exception {
        SQLScriptContext scriptContext = new SQLScriptContext(new DBCExecutionContext(new DBPDataSource()));
        Object queryListener = new SQLEditor().new SQLEditorQueryListener();
        Map<String, SQLControlCommandHandler> handlers = Map.of("accept", new SQLCommandAccept(), "pause", new SQLCommandPause());
        try {
            for (String line : Files.readAllLines(Path.of(args[0]))) {
                // A line that starts with @ gives the word after the @, and any other line gives
                // an empty string, which finds no handler; for example, "@Pause now" gives "pause"
                // and "select 1" gives "".
                SQLControlCommandHandler handler = handlers.get(line.replaceFirst("^@(\\w*).*|.*", "$1").toLowerCase());
                if (handler != null) {
                    handler.handleCommand(new DBRProgressMonitor(), new SQLControlCommand(line, queryListener), scriptContext);
                }
            }
        } catch (DBException e) {
            System.out.println(e.getMessage());
        }
        System.out.println(scriptContext.getVariables());
    }
}

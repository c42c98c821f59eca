/*
 * Runs the ACCEPT and PAUSE handlers on one command text at a time, feeding them chosen console
 * input, then checks what they print, the variables they store in the context and the messages of
 * the DBExceptions they throw.
 */
package com.renritor.ui.editors.sql.commands;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.exec.DBCExecutionContext;
import org.jkiss.dbeaver.model.sql.SQLControlCommand;
import org.jkiss.dbeaver.model.sql.SQLControlCommandHandler;
import org.jkiss.dbeaver.model.sql.SQLScriptContext;
import org.jkiss.dbeaver.ui.editors.sql.SQLEditor;
import org.junit.Test;

public class SQLCommandsTest {
    /**
     * JUnit makes a new instance for each test, so variables collect only within one test.
     */
    private SQLScriptContext context = new SQLScriptContext(new DBCExecutionContext(new DBPDataSource()));

    private String run(String text, String input) throws DBException {
        // Only text starting with a lowercase "@pause" gets the pause handler; everything else,
        // "@ACCEPT" included, goes to accept.
        SQLControlCommandHandler handler = text.startsWith("@pause") ? new SQLCommandPause() : new SQLCommandAccept();
        PrintStream out = System.out;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Standard input stays swapped after the call, while standard output is restored in the
        // finally block even when the handler throws.
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(output));
        try {
            handler.handleCommand(null, new SQLControlCommand(text, new SQLEditor().new SQLEditorQueryListener()), context);
        } finally {
            System.setOut(out);
        }
        return output.toString();
    }

    private String failure(String text, String input) {
        return assertThrows(DBException.class, () -> run(text, input)).getMessage();
    }

    @Test
    public void acceptAsksAgainUntilTheValueFitsItsType() throws DBException {
        String output = run("@accept n NUMBER PROMPT 'How many?' DEFAULT '5'", "abc\n\n");
        assertTrue(output.startsWith("How many? [5]: Invalid value"));
        // Splitting on "Invalid value" gives two parts only if it appears once: "abc" is rejected,
        // then the empty line takes the default.
        assertEquals(2, output.split("Invalid value").length);
        assertEquals("5", context.getVariables().get("n"));
    }

    @Test
    public void acceptFails() {
        assertEquals("Ill-formed ACCEPT command", failure("@accept", ""));
        assertEquals("Illegal value type specified: FOO", failure("@accept n FOO", "x\n"));
        // Empty input is end of input, which the handler reports as cancellation.
        assertEquals("Command cancelled by the user", failure("@accept n", ""));
        context = new SQLScriptContext(null);
        assertEquals("No execution context", failure("@accept n", ""));
    }

    @Test
    public void acceptReadsItsSyntaxInAnyForm() throws DBException {
        // Checks an uppercase keyword, a quoted variable name, a lowercase type and a doubled
        // quote inside the prompt.
        assertTrue(run("@ACCEPT \"d\" date PROMPT 'It''s when?'", "2026-12-12\n").startsWith("It's when?: "));
        assertTrue(run("@accept who", "Ann\n").startsWith("Enter a value for who: "));
        assertEquals("{d=2026-12-12, who=Ann}", context.getVariables().toString());
    }

    @Test
    public void pauseRedrawsThenShowsTheText() throws DBException {
        assertEquals("Results redrawn\nScript paused: Look\n", run("@pause Look", "\n"));
        assertTrue(run("@pause", "").endsWith(": Press OK to continue the script\n"));
    }
}

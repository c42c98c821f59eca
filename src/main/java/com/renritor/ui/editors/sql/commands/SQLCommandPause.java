/*
 * Handles the PAUSE script command. After checking for an execution context, it asks the editor to
 * redraw its results and shows an information box with the command's text, or a default message.
 * It then returns success.
 */
package com.renritor.ui.editors.sql.commands;

import com.renritor.ui.editors.sql.SQLUIMessages;

import org.eclipse.swt.SWT;
import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.model.exec.DBCException;
import org.jkiss.dbeaver.model.exec.DBCExecutionContext;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.jkiss.dbeaver.model.sql.SQLControlCommand;
import org.jkiss.dbeaver.model.sql.SQLControlCommandHandler;
import org.jkiss.dbeaver.model.sql.SQLControlResult;
import org.jkiss.dbeaver.model.sql.SQLScriptContext;
import org.jkiss.dbeaver.ui.UIUtils;
import org.jkiss.dbeaver.ui.editors.sql.SQLEditor;
import org.jkiss.utils.CommonUtils;

public class SQLCommandPause implements SQLControlCommandHandler {
    @Override
    public SQLControlResult handleCommand(DBRProgressMonitor monitor, SQLControlCommand command, SQLScriptContext scriptContext) throws DBException {
        DBCExecutionContext executionContext = scriptContext.getExecutionContext();
        if (executionContext == null) {
            throw new DBCException("No execution context");
        }

        // The redraw is requested before the message box, so results produced before the pause can
        // be seen while it is shown.
        tryToDrawResults(command);

        // A null or empty parameter falls back to the default pause message.
        String optionalTextString = command.getParameter();
        UIUtils.showMessageBox(
            null,
            SQLUIMessages.sqlCommand_pause_title,
            CommonUtils.isNotEmpty(optionalTextString) ? optionalTextString : SQLUIMessages.sqlCommand_pause_default_message,
            SWT.ICON_INFORMATION
        );

        return SQLControlResult.success();
    }

    /**
     * Try to redraw the results of script execution in the results panel so that the user can see the data before
     * one or several {@code PAUSE} commands.
     */
    private void tryToDrawResults(SQLControlCommand command) {
        // A redraw happens only when the command data is the editor's query listener; for any
        // other data nothing is drawn. asyncExec queues the redraw on the UI thread without
        // waiting for it.
        if (command.getData() instanceof SQLEditor.SQLEditorQueryListener currentEditorListener) {
            UIUtils.asyncExec(currentEditorListener::redrawEditor);
        }
    }
}

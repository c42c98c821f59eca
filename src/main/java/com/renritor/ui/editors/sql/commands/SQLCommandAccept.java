/*
 * Handles the ACCEPT script command by asking the user for a value and storing it as a script
 * variable. The variable name and the optional type, prompt and default come from the command's
 * own parameter map. If the command has no map, the raw command text is tokenized with the data
 * source's dialect rules and matched against an ACCEPT token predicate. When a type is given, each
 * entered value must convert through that type's value handler. The prompt repeats until
 * conversion succeeds or the user cancels.
 */
package com.renritor.ui.editors.sql.commands;

import com.renritor.model.sql.SQLCommandParameters;
import com.renritor.model.sql.SQLCommandUtils;
import com.renritor.ui.editors.sql.SQLUIMessages;

import java.util.Arrays;
import java.util.Map;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.osgi.util.NLS;
import org.jkiss.dbeaver.DBException;
import org.jkiss.dbeaver.core.DesktopUI;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.DBUtils;
import org.jkiss.dbeaver.model.data.DBDValueHandler;
import org.jkiss.dbeaver.model.exec.DBCException;
import org.jkiss.dbeaver.model.exec.DBCExecutionContext;
import org.jkiss.dbeaver.model.exec.DBCSession;
import org.jkiss.dbeaver.model.runtime.DBRProgressMonitor;
import org.jkiss.dbeaver.model.sql.SQLControlCommand;
import org.jkiss.dbeaver.model.sql.SQLControlCommandHandler;
import org.jkiss.dbeaver.model.sql.SQLControlResult;
import org.jkiss.dbeaver.model.sql.SQLDialect;
import org.jkiss.dbeaver.model.sql.SQLScriptContext;
import org.jkiss.dbeaver.model.sql.SQLSyntaxManager;
import org.jkiss.dbeaver.model.sql.commands.SQLCommandSet;
import org.jkiss.dbeaver.model.sql.parser.SQLRuleManager;
import org.jkiss.dbeaver.model.sql.parser.tokens.SQLTokenType;
import org.jkiss.dbeaver.model.sql.parser.tokens.predicates.SQLTokenEntry;
import org.jkiss.dbeaver.model.sql.parser.tokens.predicates.SQLTokenPredicateEvaluator;
import org.jkiss.dbeaver.model.sql.parser.tokens.predicates.TokenPredicateFactory;
import org.jkiss.dbeaver.model.sql.parser.tokens.predicates.TokenPredicateSet;
import org.jkiss.dbeaver.model.struct.DBSDataType;
import org.jkiss.dbeaver.model.text.parser.TPRuleBasedScanner;
import org.jkiss.dbeaver.model.text.parser.TPToken;
import org.jkiss.dbeaver.model.text.parser.TPTokenDefault;
import org.jkiss.utils.CommonUtils;

/**
 * SQL control command ACCEPT.
 *
 * Syntax:
 * <pre>
 * @@?ACCEPT
 *     name [type]
 *     [PROMPT 'text']
 *     [DEFAULT 'default value']
 * </pre>
 *
 */
public class SQLCommandAccept implements SQLControlCommandHandler {

    /**
     * Separates the parts of the ACCEPT command. The return type is a map of parameter keys to the captured
     * parameter texts (the exact content depends on the command parameters), or null if the text can't be read.
     */
    private static Map<String, String> parseParameters(DBPDataSource dataSource, String parametersText) {
        // A new syntax manager and rule manager are built on each call from the data source's
        // dialect and its preference store, so tokens are split by that database's rules.
        SQLSyntaxManager syntaxManager = new SQLSyntaxManager();
        syntaxManager.init(dataSource.getSQLDialect(), dataSource.getContainer().getPreferenceStore());
        SQLRuleManager ruleManager = new SQLRuleManager(syntaxManager);
        ruleManager.loadRules(dataSource, false);

        // The predicate set holds only the ACCEPT predicate, so the captures can only describe
        // ACCEPT parameters.
        TokenPredicateFactory predicateFactory = TokenPredicateFactory.makeDialectSpecificFactory(ruleManager);
        TokenPredicateSet parsingPredicates = TokenPredicateSet.of(SQLCommandUtils.makeAcceptCommandPredicate(predicateFactory));

        SQLTokenPredicateEvaluator predicateEvaluator = new SQLTokenPredicateEvaluator(parsingPredicates);
        TPRuleBasedScanner scanner = new TPRuleBasedScanner();
        scanner.setRules(ruleManager.getAllRules());
        Document document = new Document(parametersText);
        // Scanning covers the whole text, from offset 0 to the document length.
        scanner.setRange(document, 0 , document.getLength());
        // Stays null if the text has no non-whitespace token, and handleCommand then reports the
        // command as ill-formed.
        Map<String, String> result = null;

        TPToken token;
        do {
            token = scanner.nextToken();
            int tokenOffset = scanner.getTokenOffset();
            int tokenLength = scanner.getTokenLength();

            // Tokens that are not TPTokenDefault are fed as T_OTHER; for default tokens the cast
            // assumes their data is an SQLTokenType.
            SQLTokenType tokenType = token instanceof TPTokenDefault tokenDefault ? (SQLTokenType) tokenDefault.getData() : SQLTokenType.T_OTHER;

            try {
                // Empty and whitespace tokens are skipped, so the evaluator sees only significant
                // tokens in their order.
                if (tokenLength > 0 && !token.isWhitespace()) {
                    String tokenText = document.get(tokenOffset, tokenLength);
                    predicateEvaluator.captureToken(new SQLTokenEntry(tokenText, tokenType, false));
                    predicateEvaluator.evaluatePredicates();
                    // Overwritten after every captured token, so the returned map reflects the
                    // evaluation after the last significant token.
                    result = predicateEvaluator.obtainPrefixCaptures();
                }
            } catch (BadLocationException e) {
                // Should never happen
                return null;
            }
        } while (!token.isEOF());

        return result;
    }

    @Override
    public SQLControlResult handleCommand(DBRProgressMonitor monitor, SQLControlCommand command, SQLScriptContext scriptContext) throws DBException {
        DBCExecutionContext executionContext = scriptContext.getExecutionContext();
        if (executionContext == null) {
            throw new DBCException("No execution context");
        }

        DBPDataSource dataSource = executionContext.getDataSource();
        SQLDialect sqlDialect = dataSource.getSQLDialect();

        Map<String, String> params = command.getParameters();
        if (params == null) {
            // Parse the command and just get the parameters
            params = parseParameters(dataSource, command.getText().replaceAll("^@@?", ""));
            if (params == null) {
                throw new DBCException("Ill-formed ACCEPT command");
            }
        }

        // Each parameter is looked up by its fully qualified key, and a key that was not captured
        // yields null.
        String varName = params.get("com.renritor.ui.editors.sql.commands.CommandParameters.Accept.variable");
        String optionalType = params.get("com.renritor.ui.editors.sql.commands.CommandParameters.Accept.type");
        // The format is read but not used
        String optionalFormatString = params.get("com.renritor.ui.editors.sql.commands.CommandParameters.Accept.format");
        String optionalDefaultString = params.get("com.renritor.ui.editors.sql.commands.CommandParameters.Accept.default");
        String optionalPromptString = params.get("com.renritor.ui.editors.sql.commands.CommandParameters.Accept.prompt");
        // The prompt's dialect quoting is stripped and the result trimmed, so a quoted prompt with
        // trailing spaces is shown without them.
        String optionalPrompt = optionalPromptString == null ? null : sqlDialect.getUnquotedString(optionalPromptString).trim();
        // The check uses the raw text, so the default message, with the variable name bound to
        // {0}, appears only when PROMPT is absent or empty. A prompt of two bare quotes is not
        // empty and gives an empty prompt.
        String prompt = CommonUtils.isNotEmpty(optionalPromptString) ? optionalPrompt : NLS.bind(SQLUIMessages.sqlCommand_accept_default_prompt, varName);
        // The default is unquoted and trimmed the same way as the prompt and pre-fills the input
        // field; without DEFAULT it is null.
        String optionalDefault = optionalDefaultString == null ?
            null :
            sqlDialect.getUnquotedString(optionalDefaultString).trim();

        String valueString;
        boolean isValid;
        // Each pass resets isValid, so only a failed conversion in that pass repeats the prompt.
        do {
            // Prompt and validate if we know the exact datatype of the variable
            isValid = true;
            // A null result means the user cancelled the input, which aborts the script with an
            // exception and sets no variable.
            valueString = DesktopUI.getInstance().promptProperty(prompt, optionalDefault);
            if (valueString == null) {
                // We don't bother saying anything to the user, it was their choice
                throw new DBCException("Command cancelled by the user");
            }
            // There may not be a type specified
            if (optionalType != null) {
                // A type name equal, ignoring case, to a predefined ValueType name is looked up
                // under that predefined spelling; any other name is passed on as typed.
                SQLCommandParameters.Accept.ValueType valueType = Arrays.stream(SQLCommandParameters.Accept.ValueType.values())
                    .filter(vt -> vt.predefinedTypeName.equalsIgnoreCase(optionalType))
                    .findFirst()
                    .orElse(null);
                DBSDataType dataType = DBUtils.getLocalDataType(dataSource, valueType != null ? valueType.predefinedTypeName : optionalType);
                // An unknown type ends the command with an exception instead of prompting again,
                // since no entry could ever pass.
                if (dataType == null) {
                    // The data source has no type of that name
                    throw new DBCException("Illegal value type specified: " + optionalType);
                }
                DBDValueHandler valueHandler = DBUtils.findValueHandler(scriptContext.getExecutionContext().getDataSource(), dataType);
                // The meta session is closed by try-with-resources even when conversion throws.
                try (DBCSession session = DBUtils.openMetaSession(monitor, dataSource, "Load Instance Parameters")) {
                    // The converted object is discarded; the call only checks that the text
                    // converts, and the raw string is what gets stored.
                    valueHandler.getValueFromObject(session, dataType, valueString, true, true);
                } catch (DBCException e) {
                    DesktopUI.getInstance().showError(
                        SQLUIMessages.sqlCommand_accept_invalid_value_title,
                        NLS.bind(SQLUIMessages.sqlCommand_accept_invalid_value_message, dataType.getTypeName()),
                        e
                    );
                    // Only a DBCException counts as invalid input and re-prompts; any other
                    // exception leaves the method.
                    isValid = false;
                }
            }
        } while(!isValid);

        // The variable name is normalized for the dialect by SQLCommandSet before the entered text
        // is stored under it.
        String preparedVarName = SQLCommandSet.prepareVarName(sqlDialect, varName);
        scriptContext.setVariable(preparedVarName, valueString);
        return SQLControlResult.success();
    }
}

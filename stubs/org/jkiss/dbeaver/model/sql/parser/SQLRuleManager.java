package org.jkiss.dbeaver.model.sql.parser;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;
import org.jkiss.dbeaver.model.DBPDataSource;
import org.jkiss.dbeaver.model.sql.SQLSyntaxManager;
import org.jkiss.dbeaver.model.sql.parser.tokens.SQLTokenType;
import org.jkiss.dbeaver.model.text.parser.TPToken;
import org.jkiss.dbeaver.model.text.parser.TPTokenDefault;

/** Stand-in for the host's rule manager: the scanner's rules, in the order they are tried. */
public class SQLRuleManager {
    private final Map<Pattern, TPToken> rules = new LinkedHashMap<>();

    public SQLRuleManager(SQLSyntaxManager syntaxManager) {
    }

    /**
     * Ignores both arguments and loads four regex rules; DBeaver builds its rules from the syntax
     * manager's dialect.
     */
    public void loadRules(DBPDataSource dataSource, boolean minimal) {
        rules.put(Pattern.compile("\\s+"), TPToken.WHITESPACE);
        rules.put(Pattern.compile("'([^']|'')*'"), new TPTokenDefault(SQLTokenType.T_STRING));
        rules.put(Pattern.compile("\"([^\"]|\"\")*\""), new TPTokenDefault(SQLTokenType.T_QUOTED));
        rules.put(Pattern.compile("\\w+"), new TPTokenDefault(SQLTokenType.T_OTHER));
    }

    public Map<Pattern, TPToken> getAllRules() {
        return rules;
    }
}

package com.renritor.model.sql;

import org.jkiss.dbeaver.model.sql.parser.tokens.predicates.TokenPredicateFactory;
import org.jkiss.dbeaver.model.sql.parser.tokens.predicates.TokenPredicateNode;

/**
 * Syntax of the SQL control commands.
 */
public class SQLCommandUtils {

    /**
     * Every capture key starts with this prefix; whatever reads the captures must build its keys
     * from the same string.
     */
    private static final String ACCEPT_KEY = "com.renritor.ui.editors.sql.commands.CommandParameters.Accept.";

    /**
     * ACCEPT name [type] [PROMPT 'text'] [DEFAULT 'default value'], capturing the parts under the
     * keys that the ACCEPT command reads.
     */
    public static TokenPredicateNode makeAcceptCommandPredicate(TokenPredicateFactory tt) {
        // Optional parts are accepted only in this order: type, PROMPT, DEFAULT.
        return tt.sequence(
            tt.word("ACCEPT"),
            tt.capture(ACCEPT_KEY + "variable"),
            tt.optional(tt.capture(ACCEPT_KEY + "type")),
            tt.optional(tt.word("PROMPT"), tt.capture(ACCEPT_KEY + "prompt")),
            tt.optional(tt.word("DEFAULT"), tt.capture(ACCEPT_KEY + "default"))
        );
    }
}

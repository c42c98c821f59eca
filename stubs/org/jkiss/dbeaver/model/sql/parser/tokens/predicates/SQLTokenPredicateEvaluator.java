package org.jkiss.dbeaver.model.sql.parser.tokens.predicates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the host's evaluator: matches the tokens read so far against each predicate. */
public class SQLTokenPredicateEvaluator {
    private final TokenPredicateSet predicates;
    private final List<SQLTokenEntry> tokens = new ArrayList<>();
    private Map<String, String> captures;

    public SQLTokenPredicateEvaluator(TokenPredicateSet predicates) {
        this.predicates = predicates;
    }

    public void captureToken(SQLTokenEntry token) {
        tokens.add(token);
    }

    public void evaluatePredicates() {
        captures = null;
        for (TokenPredicateNode node : predicates.nodes()) {
            Map<String, String> found = new HashMap<>();
            if (node.match(tokens, 0, found, end -> end == tokens.size())) {
                captures = found;
                return;
            }
        }
    }

    public Map<String, String> obtainPrefixCaptures() {
        return captures;
    }
}

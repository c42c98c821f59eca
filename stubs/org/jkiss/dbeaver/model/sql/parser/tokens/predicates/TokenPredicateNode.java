package org.jkiss.dbeaver.model.sql.parser.tokens.predicates;

import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;

/** Stand-in for the host's token predicate: true when it and then the rest match from the position. */
public interface TokenPredicateNode {
    boolean match(List<SQLTokenEntry> tokens, int position, Map<String, String> captures, IntPredicate rest);
}

package org.jkiss.dbeaver.model.sql.parser.tokens.predicates;

import java.util.List;

/** Stand-in for the host's set of token predicates. */
public record TokenPredicateSet(List<TokenPredicateNode> nodes) {
    public static TokenPredicateSet of(TokenPredicateNode... nodes) {
        return new TokenPredicateSet(List.of(nodes));
    }
}

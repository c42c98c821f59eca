package org.jkiss.dbeaver.model.sql.parser.tokens.predicates;

import java.util.List;
import java.util.Map;
import java.util.function.IntPredicate;
import org.jkiss.dbeaver.model.sql.parser.SQLRuleManager;

/** Stand-in for the host's builder of token predicates. */
public class TokenPredicateFactory {
    public static TokenPredicateFactory makeDialectSpecificFactory(SQLRuleManager ruleManager) {
        return new TokenPredicateFactory();
    }

    public TokenPredicateNode word(String word) {
        return (tokens, position, captures, rest) ->
            position < tokens.size() && tokens.get(position).text().equalsIgnoreCase(word) && rest.test(position + 1);
    }

    public TokenPredicateNode capture(String key) {
        return (tokens, position, captures, rest) -> {
            boolean matched = position < tokens.size() && rest.test(position + 1);
            if (matched) {
                captures.put(key, tokens.get(position).text());
            }
            return matched;
        };
    }

    public TokenPredicateNode sequence(TokenPredicateNode... nodes) {
        return (tokens, position, captures, rest) -> matchFrom(nodes, 0, tokens, position, captures, rest);
    }

    public TokenPredicateNode optional(TokenPredicateNode... nodes) {
        TokenPredicateNode sequence = sequence(nodes);
        return (tokens, position, captures, rest) -> sequence.match(tokens, position, captures, rest) || rest.test(position);
    }

    private static boolean matchFrom(TokenPredicateNode[] nodes, int index, List<SQLTokenEntry> tokens, int position, Map<String, String> captures, IntPredicate rest) {
        return index == nodes.length ? rest.test(position) : nodes[index].match(tokens, position, captures,
            end -> matchFrom(nodes, index + 1, tokens, end, captures, rest));
    }
}

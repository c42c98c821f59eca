package org.jkiss.dbeaver.model.sql.parser.tokens.predicates;

import org.jkiss.dbeaver.model.sql.parser.tokens.SQLTokenType;

/** Stand-in for the host's token that the predicates read. */
public record SQLTokenEntry(String text, SQLTokenType type, boolean isKeyword) {
}

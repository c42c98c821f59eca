package org.jkiss.dbeaver.model.sql;

/** Stand-in for the host's SQL dialect, which unquotes text. */
public class SQLDialect {
    public String getUnquotedString(String text) {
        String quote = text.length() > 1 ? text.substring(0, 1) : "";
        if ((quote.equals("'") || quote.equals("\"")) && text.endsWith(quote)) {
            return text.substring(1, text.length() - 1).replace(quote + quote, quote);
        }
        return text;
    }
}

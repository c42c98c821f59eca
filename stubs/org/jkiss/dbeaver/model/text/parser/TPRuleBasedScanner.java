package org.jkiss.dbeaver.model.text.parser;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.jface.text.IDocument;

/** Stand-in for the host's scanner: the first rule that matches at the offset gives the token. */
public class TPRuleBasedScanner {
    private Map<Pattern, TPToken> rules;
    private String text;
    private int tokenOffset;
    private int tokenEnd;

    public void setRules(Map<Pattern, TPToken> rules) {
        this.rules = rules;
    }

    public void setRange(IDocument document, int offset, int length) {
        text = document.get().substring(0, offset + length);
        tokenEnd = offset;
    }

    public TPToken nextToken() {
        tokenOffset = tokenEnd;
        if (tokenOffset == text.length()) {
            return TPToken.EOF;
        }
        for (Map.Entry<Pattern, TPToken> rule : rules.entrySet()) {
            Matcher matcher = rule.getKey().matcher(text).region(tokenOffset, text.length());
            if (matcher.lookingAt()) {
                tokenEnd = matcher.end();
                return rule.getValue();
            }
        }
        tokenEnd++;
        return new TPToken();
    }

    public int getTokenOffset() {
        return tokenOffset;
    }

    public int getTokenLength() {
        return tokenEnd - tokenOffset;
    }
}

package org.jkiss.dbeaver.model.struct;

import java.util.function.Function;

/** Stand-in for the host's data type, which parses text with Java's own parser. */
public class DBSDataType {
    private final String typeName;
    private final Function<String, Object> parser;

    public DBSDataType(String typeName, Function<String, Object> parser) {
        this.typeName = typeName;
        this.parser = parser;
    }

    public String getTypeName() {
        return typeName;
    }

    public Object parse(String text) {
        return parser.apply(text);
    }
}

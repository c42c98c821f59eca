package org.jkiss.dbeaver.model;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.Function;
import org.jkiss.dbeaver.model.sql.SQLDialect;
import org.jkiss.dbeaver.model.struct.DBSDataType;

/** Stand-in for the host's connection: its dialect, container and local data types. */
public class DBPDataSource {
    private final SQLDialect dialect = new SQLDialect();
    private final DBPDataSourceContainer container = new DBPDataSourceContainer();
    private final Map<String, Function<String, Object>> typeParsers = Map.of(
        "NUMBER", BigDecimal::new,
        "CHAR", text -> text,
        "DATE", LocalDate::parse,
        "BINARY_FLOAT", Float::valueOf,
        "BINARY_DOUBLE", Double::valueOf);

    public SQLDialect getSQLDialect() {
        return dialect;
    }

    public DBPDataSourceContainer getContainer() {
        return container;
    }

    /**
     * Knows only five fixed names, with Java parsers; DBeaver looks names up among the
     * connection's types.
     */
    public DBSDataType getLocalDataType(String typeName) {
        Function<String, Object> parser = typeParsers.get(typeName);
        return parser == null ? null : new DBSDataType(typeName, parser);
    }
}

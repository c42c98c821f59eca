package org.jkiss.dbeaver.model.exec;

/** Stand-in for the host's session: this one holds nothing to release. */
public class DBCSession implements AutoCloseable {
    @Override
    public void close() {
    }
}

package org.jkiss.dbeaver.model.data;

import org.jkiss.dbeaver.model.exec.DBCException;
import org.jkiss.dbeaver.model.exec.DBCSession;
import org.jkiss.dbeaver.model.struct.DBSDataType;

/** Stand-in for the host's value handler: converts text to the type's value. */
public class DBDValueHandler {
    public Object getValueFromObject(DBCSession session, DBSDataType type, Object object, boolean copy, boolean validate) throws DBCException {
        try {
            return type.parse(object.toString());
        } catch (RuntimeException e) {
            throw new DBCException("Cannot convert '" + object + "' to " + type.getTypeName());
        }
    }
}

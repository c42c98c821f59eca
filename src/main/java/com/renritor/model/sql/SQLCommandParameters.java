package com.renritor.model.sql;

/**
 * Parameters of the SQL control commands.
 */
public class SQLCommandParameters {

    /**
     * Parameters of the ACCEPT command.
     */
    public static class Accept {

        /**
         * The value types that ACCEPT predefines.
         */
        public enum ValueType {
            /**
             * predefinedTypeName equals the constant's name, so it keeps the underscore, as in
             * BINARY_FLOAT.
             */
            NUMBER, CHAR, DATE, BINARY_FLOAT, BINARY_DOUBLE;

            /**
             * The canonical spelling of the type's name.
             */
            public final String predefinedTypeName = name();
        }
    }
}

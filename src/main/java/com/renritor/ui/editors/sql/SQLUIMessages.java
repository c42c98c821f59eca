/*
 * Holds the localized texts for the ACCEPT and PAUSE command dialogs; the static initializer has
 * NLS fill each public String field from the bundle, matching fields to keys by name.
 */
package com.renritor.ui.editors.sql;

import org.eclipse.osgi.util.NLS;

public class SQLUIMessages {

    private static final String BUNDLE_NAME = "com.renritor.ui.editors.sql.SQLUIMessages"; //$NON-NLS-1$

    public static String sqlCommand_accept_default_prompt;

    public static String sqlCommand_accept_invalid_value_title;
    public static String sqlCommand_accept_invalid_value_message;

    public static String sqlCommand_pause_title;
    public static String sqlCommand_pause_default_message;

    static {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, SQLUIMessages.class);
    }

    private SQLUIMessages() {}
}

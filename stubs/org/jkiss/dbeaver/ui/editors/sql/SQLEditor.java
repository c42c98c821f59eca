package org.jkiss.dbeaver.ui.editors.sql;

/** Stand-in for the host's SQL editor: only its query listener, which redraws the results. */
public class SQLEditor {
    public class SQLEditorQueryListener {
        public void redrawEditor() {
            System.out.println("Results redrawn");
        }
    }
}

package org.jkiss.dbeaver.core;

import org.jkiss.dbeaver.ui.UIUtils;

/** Stand-in for the host's desktop UI service: prompts and errors on the console. */
public class DesktopUI {
    private static final DesktopUI INSTANCE = new DesktopUI();

    public static DesktopUI getInstance() {
        return INSTANCE;
    }

    public String promptProperty(String prompt, String defaultValue) {
        System.out.print(prompt + (defaultValue == null ? "" : " [" + defaultValue + "]") + ": ");
        String line = UIUtils.readLine();
        return "".equals(line) && defaultValue != null ? defaultValue : line;
    }

    public void showError(String title, String message, Throwable error) {
        System.out.println(title + ": " + message + " (" + error.getMessage() + ")");
    }
}

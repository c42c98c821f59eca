package org.jkiss.dbeaver.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import org.eclipse.swt.widgets.Shell;

/** Stand-in for the host's UI utilities: a message box on the console, and a line read byte by byte. */
public class UIUtils {
    public static void showMessageBox(Shell shell, String title, String text, int style) {
        System.out.println(title + ": " + text);
        readLine();
    }

    /**
     * Runs now, unlike the host, which queues it asynchronously.
     */
    public static void asyncExec(Runnable runnable) {
        runnable.run();
    }

    public static String readLine() {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        try {
            for (int c; (c = System.in.read()) != '\n'; line.write(c)) {
                if (c < 0) {
                    return line.size() > 0 ? line.toString() : null;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return line.toString();
    }
}

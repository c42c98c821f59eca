package org.jkiss.dbeaver.model.runtime;

/** Stand-in for the host's progress monitor. */
public class DBRProgressMonitor {
}

/*
 * Stand-in for the logger plug-in of the same maker, which can't be had here. It keeps only the
 * member this plug-in calls and writes an error entry to the Eclipse log.
 */
package com.st.stm32cube.common.logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class MCULoggerPlugin {

	private MCULoggerPlugin() {}

	public static void logException(String pluginId, CoreException e) {
		ILog.of(MCULoggerPlugin.class).log(new Status(IStatus.ERROR, pluginId, e.getMessage(), e));
	}

}

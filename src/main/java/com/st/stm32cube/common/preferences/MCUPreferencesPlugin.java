/*
 * Eclipse UI plugin activator that keeps the running instance in a static field from start to
 * stop, so the static helpers can reach the bundle, its debug flag and its preference store.
 * getUniqueIdentifier reads the bundle's symbolic name while the plugin is active and otherwise
 * falls back to the PLUGIN_ID constant, so callers that run before start or after stop still get
 * an identifier.
 */
package com.st.stm32cube.common.preferences;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The Preferences plugin of the MCU generic F/W for STM32Cube
 *
 */
public class MCUPreferencesPlugin extends AbstractUIPlugin {

	/** The plug-in identifier */
	public static final String PLUGIN_ID = "com.st.stm32cube.common.preferences"; //$NON-NLS-1$

	/** The plug-in instance */
	private static MCUPreferencesPlugin plugin;

	/**
	 * Constructor.
	 */
	public MCUPreferencesPlugin() {
		super();
	}

	@Override
	public void start(BundleContext context) throws Exception {
		// The instance is published before super.start, so getDefault already works for anything
		// reached during startup.
		plugin = this;
		super.start(context);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the STM32MCU plugin singleton object.
	 */
	public static MCUPreferencesPlugin getDefault() {
		return plugin;
	}

	public static String getUniqueIdentifier() {
		if (MCUPreferencesPlugin.getDefault() == null) {
			return PLUGIN_ID;
		}
		return MCUPreferencesPlugin.getDefault().getBundle().getSymbolicName();
	}

	public static boolean isDebuggingStatic() {
		// Needs the plugin to be started, because getDefault returns null outside start and stop.
		return MCUPreferencesPlugin.getDefault().isDebugging();
	}

	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/* MCU Preferences preference page category id */
	public static String getSTM32CubePreferenceCategoryId() {
		// Same string as MCUPreferenceCategoryPage.PAGE_ID, the root page the provider pages link
		// from.
		return "com.st.stm32cube.common.preferences.properties.preferenceCategoryPage"; //$NON-NLS-1$
	}

	@Override
	public IPreferenceStore getPreferenceStore() {
		return super.getPreferenceStore();
	}

}

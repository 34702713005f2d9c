package com.st.stm32cube.common.preferences;

/**
 * Constants for MCU Preferences plugin.
 *
 */
@SuppressWarnings("squid:HiddenFieldCheck")
public interface MCUPreferencesConstants {

	/**
	 * Fixed when this interface is first loaded; before the plugin starts it is the literal
	 * PLUGIN_ID.
	 */
	public static final String PLUGIN_ID = MCUPreferencesPlugin.getUniqueIdentifier();

	/** In prefs store stores the value for the filter. */
	public static final String FILTER = "com.st.stm32cube.common.preferences.filter"; //$NON-NLS-1$
	public static final int DEFAULT_FILTER_VALUE = 10;

	/** In prefs store stores the value for refresh mode in build views. */
	public static final String BUILD_VIEW_REFRESH_MANUAL = "com.st.stm32cube.common.preferences.refresh_manual"; //$NON-NLS-1$
	/**
	 * Stored as the string "1", the "On request" radio value.
	 */
	public static final int DEFAULT_BUILD_VIEW_REFRESH_MANUAL_VALUE = 1;

}

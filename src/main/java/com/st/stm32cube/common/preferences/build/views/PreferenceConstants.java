package com.st.stm32cube.common.preferences.build.views;

/**
 * Constants for preferences
 *
 */
public class PreferenceConstants {
	
	/** In prefs store stores the value for the filter. */
	public static final String FILTER = "com.st.stm32cube.common.preferences.filter"; //$NON-NLS-1$
	/**
	 * Keys and defaults repeat those in MCUPreferencesConstants and must stay equal to refer to
	 * the same stored values.
	 */
	public static final int DEFAULT_FILTER_VALUE = 10;
	
	/** In prefs store stores the value for refresh mode in build views. */
	public static final String BUILD_VIEW_REFRESH_MANUAL = "com.st.stm32cube.common.preferences.refresh_manual"; //$NON-NLS-1$
	public static final int DEFAULT_BUILD_VIEW_REFRESH_MANUAL_VALUE = 1;
}

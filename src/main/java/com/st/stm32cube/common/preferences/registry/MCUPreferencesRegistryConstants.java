package com.st.stm32cube.common.preferences.registry;

/**
 * Defines the values of constants used both by provider and its consumer.
 *
 */
public abstract class MCUPreferencesRegistryConstants {

	/** ID of the main extension point. */
	/* package */ static final String EXTENSION_POINT_PROVIDER__PREFERENCE_PAGE = "com.st.stm32cube.common.preferences.page"; //$NON-NLS-1$
	/* package */ static final String EXTENSION_ELEMENT__PREFERENCE_PAGE = "PreferencePageProvider"; //$NON-NLS-1$
	/* package */ static final String EXTENSION_ELEMENT_PROVIDER__PREFERENCE_PAGE = "provider"; //$NON-NLS-1$

}

package com.st.stm32cube.common.preferences.registry;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Interface to be implemented by classes who want to register a preference page for the application.
 *
 */
public interface IMCUPreferencePageProvider {
	
	/**
	 * Label placed after the link prefix on the category page. Lower-cased, it is also the sort
	 * key, so it must be unique ignoring case.
	 */
	public String getPrimaryCategoryHyperLinkLabelSuffix();
	
	/**
	 * Getter for the Preference Page's unique ID.
	 * 
	 * @return : the Preference Page's unique ID used by Eclipse to manage the page in PreferenceManager.
	 */
	public String getPreferencePageId();

	/**
	 * Initialize the Default Preference values in the MCUPreferencePage's store.
	 * 
	 * @param store : the preference store given by the preference page.
	 */
	public void initDefaults(IPreferenceStore store);
	
	
}

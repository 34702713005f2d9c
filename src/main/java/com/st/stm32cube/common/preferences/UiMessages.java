/*
 * NLS fills the static String fields from the message bundle named by this class's canonical name
 * when the class loads.
 */
package com.st.stm32cube.common.preferences;

import org.eclipse.osgi.util.NLS;

/**
 * UI messages accessor
 *
 */
public class UiMessages extends NLS {
	
	static {
		NLS
		.initializeMessages(
				UiMessages.class.getCanonicalName(), 
				UiMessages.class);
	}

	private UiMessages() {}

	public static String PreferencePage_TopPage_PageLinkPrefix_Label;	 

}

/*
 * NLS fills the static fields from the bundle in BUNDLE_NAME when the class first loads, matching
 * each field name to a bundle key.
 */
package com.st.stm32cube.common.preferences.build.views;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	
	private static final String BUNDLE_NAME = "com.st.stm32cube.common.preferences.build.views.messages"; //$NON-NLS-1$
	
	private Messages(){
		//nothing to do
	}

    public static String CyclomaticComplexityViewName;
	public static String CyclomaticComplexityView_ComplexityCeiling;
    
    static{
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
}

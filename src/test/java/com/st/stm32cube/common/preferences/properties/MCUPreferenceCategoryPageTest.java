/*
 * Opens the Preferences dialog on the category page and checks that it shows no buttons and one
 * link per contributed provider, here only Build Views. It then checks that following the link
 * switches the dialog to that provider's page.
 */
package com.st.stm32cube.common.preferences.properties;

import static com.st.stm32cube.common.preferences.Widgets.*;
import static org.junit.jupiter.api.Assertions.*;

import com.st.stm32cube.common.preferences.build.views.BuildViewsOptionPreferencePage;

import java.util.List;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Link;
import org.junit.jupiter.api.Test;

class MCUPreferenceCategoryPageTest {

	@Test
	void linkOfEachProviderOpensItsPage() {
		PreferenceDialog dialog = openPreferences(MCUPreferenceCategoryPage.PAGE_ID);
		try {
			Control page = ((PreferencePage) dialog.getSelectedPage()).getControl();
			assertInstanceOf(MCUPreferenceCategoryPage.class, dialog.getSelectedPage());
			// No Button anywhere under the page control shows that the page turned off its Restore
			// Defaults and Apply buttons.
			assertTrue(find(page, Button.class, button -> true).isEmpty(), "no Restore Defaults or Apply");
			List<Link> links = find(page, Link.class, link -> true);
			assertEquals(1, links.size());
			assertEquals("See <a>'Build Views'</a> for Cyclomatic Complexity", links.get(0).getText());
			click(links.get(0));
			assertInstanceOf(BuildViewsOptionPreferencePage.class, dialog.getSelectedPage());
		} finally {
			// Closed in finally so a failed assertion does not leave the dialog open for later
			// tests.
			dialog.close();
		}
	}
}

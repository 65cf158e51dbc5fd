/*
 * Walks every drawer row and maps each NavigationItem's listener to a DrawerSection. It clicks
 * each row whose section opens an activity other than the contact list, and checks that the
 * started intent names that activity. Exactly six such rows are expected.
 */
package app.ui2;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.listadapters.DrawerSection;
import app.listadapters.NavigationItem;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;
import pl.pellefen.contactslist.ContactListActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Each navigation row of the drawer opens its screen (the contact list is the launcher itself). */
@RunWith(StartTest.Runner.class)
public class DrawerItemClickListenerTest {
    @Test
    public void navigationRowsOpenTheirScreens() throws Exception {
        try (SignIn s = SignIn.start()) {
            ListView list = ((MainDrawerActivity) s.signIn()).getDrawerListView();
            int opened = 0;
            for (int i = 0; i < list.getCount(); i++) {
                // Rows that are not navigation items, and listeners that map to no section, give
                // null and are skipped.
                DrawerSection section = list.getItemAtPosition(i) instanceof NavigationItem
                        ? DrawerSection.of(((NavigationItem) list.getItemAtPosition(i)).getListener()) : null;
                if (section == null || section.activityClass == ContactListActivity.class) {
                    continue;
                }
                list.performItemClick(null, i, i);
                // Read from the application's shadow, where each read consumes one recorded start,
                // so each click is checked against its own intent.
                Intent next = shadowOf(s.app).getNextStartedActivity();
                assertEquals(section.activityClass.getName(), next.getComponent().getClassName());
                opened++;
            }
            // Counts only the rows checked, so adding or removing a navigation row changes this
            // number.
            assertEquals(6, opened);
        }
    }
}

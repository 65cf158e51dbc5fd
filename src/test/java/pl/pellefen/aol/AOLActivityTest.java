package pl.pellefen.aol;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.SearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.contacts.AolContactsFragment;
import app.contacts.AolSearchFragment;
import app.contacts.AolConversationsFragment;
import app.listadapters.DrawerEntryType;
import app.listadapters.NavigationItem;
import app.ui2.MainDrawerActivity;
import devserver.DevClient;
import devserver.history.ArchiveServer;
import devserver.roulette.RouletteServer;
import pl.pellefen.DrawerNav;
import pl.pellefen.R;
import pl.pellefen.SignIn;
import pl.pellefen.StartTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(StartTest.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AOLActivityTest {
    private static final String OLA = "Cześć! A jutro na pizzę?";

    /**
     * Drawer's archive item opens the history screen: it lists the past chats (Ala, Ola) with their dates; a search for
     * a word nobody said goes a period further back at each tap on "Wczytaj wcześniejsze", to the archive's start; a
     * search typed into the bar's field, which shows it whole, finds the words Ala and Ola said; in the found chat its own search field marks them;
     * each screen's bar shows only its own "Szukaj", and a covered screen comes back with its word in its field; one person's
     * archive search is not carried to another person's archive.
     */
    @Test
    public void drawerOpensTheHistory() throws Exception {
        try (SignIn s = SignIn.start(); ArchiveServer archive = new ArchiveServer(s.server).start(); RouletteServer directory = new RouletteServer().start();
             DevClient ala = new DevClient(s.server.addAccount(1000002, "ala")); DevClient ola = new DevClient(s.server.addAccount(1000003, "ola"))) {
            directory.add(new RouletteServer.Person(1000002, "Ala", 2, 25, "Gdańsk")).add(new RouletteServer.Person(1000003, "Ola", 2, 30, "Łódź"));
            s.app.getSharedPreferences("no_backup_prefs", 0).edit().putString("aolUrl", archive.url()).putString("braledexUrl", directory.url()).commit();
            assertTrue(ala.login(1000002, "ala", 2));
            assertTrue(ola.login(1000003, "ola", 2));
            MainDrawerActivity launcher = (MainDrawerActivity) s.signIn();
            ala.sendMessage(SignIn.UIN, "Idziemy jutro na pizzę?");
            ola.sendMessage(SignIn.UIN, OLA);
            for (int i = 0; i < 100 && s.server.passed.size() < 2; i++) Thread.sleep(50);
            ListView drawer = launcher.getDrawerListView();
            for (int i = 0; i < drawer.getCount(); i++) {
                Object item = drawer.getItemAtPosition(i);
                if (item instanceof NavigationItem && ((NavigationItem) item).getListener() == DrawerEntryType.ARCHIVE) {
                    drawer.performItemClick(null, i, i);
                }
            }
            Intent open = shadowOf(launcher).getNextStartedActivity();
            ActivityController<AOLActivity> screen = Robolectric.buildActivity(AOLActivity.class, open).setup();
            AOLActivity history = screen.get();
            AolContactsFragment fragment = (AolContactsFragment) history.getSupportFragmentManager().findFragmentById(history.getContentViewId());
            ListView chats = fragment.requireView().findViewById(R.id.list);
            for (int i = 0; i < 200 && chats.getChildCount() < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            DrawerNav.idle();
            StartTest.saveScreenshot(history.getWindow().getDecorView(), "aol.png");
            assertNotNull(DrawerNav.find(chats, "Ala"));
            assertNotNull(DrawerNav.find(chats, "Ola"));
            // a row's subtitle is its chat's time as a date (or the time of day), not the bare number
            String time = ((TextView) chats.getChildAt(0).findViewById(R.id.aolChatsListShowLastActivity)).getText().toString();
            assertTrue(time, time.matches("\\d{1,2}[/.:]\\d{1,2}.*"));
            // back from the background (restart starts it too), the list still shows its rows, and a search below its found rows
            screen.pause().stop().restart().resume();
            DrawerNav.idle();
            assertNotNull(DrawerNav.find(chats, "Ola"));
            assertFalse(fragment.emptyInterlocutorsListView.isShown());

            // a past chat opens over the list: its conversations, and a tapped one its messages; Back returns
            View alaRow = DrawerNav.find(chats, "Ala");
            chats.performItemClick(alaRow, chats.getPositionForView(alaRow), 0);
            openConversation(history, "Idziemy jutro na pizzę?");
            history.getOnBackPressedDispatcher().onBackPressed();
            history.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            assertNull(history.getSupportFragmentManager().findFragmentByTag("RECENTS"));
            assertTrue(chats.isShown());

            fragment.searchMenuItemHolder.menuItem.expandActionView();
            ShadowLooper.idleMainLooper();
            fragment.searchMenuItemHolder.searchView.setQuery("lody", true);
            TextView earlier = fragment.requireView().findViewById(R.id.button_search_earlier);
            TextView info = fragment.requireView().findViewById(R.id.search_info);
            String firstPage = null;
            for (int i = 0; i < 400 && earlier.getVisibility() == View.VISIBLE; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
                if (!fragment.getChatSearcher2().isRunning() && earlier.getText().toString().equals("Wczytaj wcześniejsze")) {
                    if (firstPage == null) firstPage = info.getText().toString();
                    ((View) earlier.getParent()).performClick();
                }
            }
            // the footer tells what was searched and how far back, not a search running
            assertEquals("Przeszukano kontakty z ostatnich 3 mies.", firstPage);
            assertEquals("Przeszukano kontakty z całego archiwum.", info.getText().toString());
            assertEquals("the last three months, then four periods back, the fourth to the start", 5, fragment.getChatSearcher2().searchPage);
            EditText field = fragment.searchMenuItemHolder.searchView.p;
            field.setText("jutro na pizz");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            for (int i = 0; i < 200 && fragment.getSearchAdapter().getCount() < 2; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            StartTest.saveScreenshot(history.getWindow().getDecorView(), "aol-search.png");
            assertEquals(2, fragment.getSearchAdapter().getCount());
            assertEquals("Przeszukano wiadomości z ostatnich 3 mies.", info.getText().toString());
            ((View) earlier.getParent()).performClick();
            for (int i = 0; i < 200 && fragment.getChatSearcher2().isRunning(); i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("Przeszukano wiadomości z ostatnich 6 mies.", info.getText().toString());
            // the typed query can be read whole in the bar's field
            assertTrue(field.getWidth() + " px", field.getLayout().getLineWidth(0) <= field.getWidth() - field.getTotalPaddingLeft() - field.getTotalPaddingRight());
            assertNotNull(DrawerNav.find(fragment.requireView().findViewById(R.id.search), "Ala"));
            // a found message opens its conversation too
            ListView found = fragment.requireView().findViewById(R.id.search);
            found.performItemClick(DrawerNav.find(found, "Ala"), found.getPositionForView(DrawerNav.find(found, "Ala")), 0);
            openConversation(history, "Idziemy jutro na pizzę?");
            // the conversation's bar shows its title and only its own "Szukaj", whose field marks its messages; its own "Dodaj" is hidden
            AolSearchFragment conversation = (AolSearchFragment) history.getSupportFragmentManager().findFragmentById(R.id.root_container);
            android.widget.Toolbar bar = history.ensureToolbar();
            assertTrue(!bar.hasExpandedActionView() && bar.getTitle().length() > 0);
            assertEquals(1, searches(bar));
            Menu menu = bar.getMenu();
            MenuItem own = null;
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getItemId() == R.id.aol_search_menu_item) own = menu.getItem(i);
                if (menu.getItem(i).getItemId() == R.id.menu_aol_contacts_add) assertFalse(menu.getItem(i).isVisible());
            }
            own.expandActionView();
            ((SearchView) own.getActionView()).p.setText("jutro");
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertEquals(1, fields(bar));
            Spanned said = (Spanned) ((TextView) DrawerNav.find(conversation.listView, "Idziemy jutro na pizzę?")).getText();
            BackgroundColorSpan[] marks = said.getSpans(0, said.length(), BackgroundColorSpan.class);
            assertEquals(1, marks.length);
            assertEquals("jutro", said.subSequence(said.getSpanStart(marks[0]), said.getSpanEnd(marks[0])).toString());

            // Back in the found chat: its own "Szukaj" alone, its field with its word; back in the list: one field, with its
            // word, over its results, and another found row opens with that word marked
            bar.collapseActionView();
            history.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            assertEquals("jutro na pizz", ((SearchView) bar.getMenu().findItem(R.id.menu_planchat_search).getActionView()).getQuery().toString());
            assertEquals(1, searches(bar));
            bar.getMenu().performIdentifierAction(R.id.menu_planchat_search, 0);
            ShadowLooper.idleMainLooper();
            assertEquals(1, fields(bar));
            bar.collapseActionView();
            history.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            assertEquals(1, fields(bar));
            assertTrue(found.isShown());
            assertEquals("jutro na pizz", fragment.searchMenuItemHolder.searchView.getQuery().toString());
            found.performItemClick(DrawerNav.find(found, "Ola"), found.getPositionForView(DrawerNav.find(found, "Ola")), 0);
            openConversation(history, OLA);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertEquals("jutro na pizz", marked(history, OLA));
            history.getOnBackPressedDispatcher().onBackPressed();
            history.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();

            // a search collapsed with the bar's arrow keeps no query; a chat opened then shows its title, and on its
            // "Szukaj" one field, whose text can be read
            field = fragment.searchMenuItemHolder.searchView.p;
            field.setText("pizz");
            for (int i = 0; i < bar.getChildCount(); i++) {
                View arrow = bar.getChildAt(i);
                if (arrow instanceof android.widget.ImageButton && bar.getCollapseContentDescription().equals(arrow.getContentDescription())) arrow.performClick();
            }
            ShadowLooper.idleMainLooper();
            assertEquals("", field.getText().toString());
            assertEquals("", fragment.searchPhrase);
            View olaRow = DrawerNav.find(chats, "Ola");
            chats.performItemClick(olaRow, chats.getPositionForView(olaRow), 0);
            ShadowLooper.idleMainLooper();
            assertTrue(!bar.hasExpandedActionView() && bar.getTitle().length() > 0);
            bar.getMenu().performIdentifierAction(R.id.menu_planchat_search, 0);
            ShadowLooper.idleMainLooper();
            EditText chatField = ((SearchView) bar.getMenu().findItem(R.id.menu_planchat_search).getActionView()).p;
            chatField.setText("Cześć");
            ShadowLooper.idleMainLooper();
            StartTest.saveScreenshot(history.getWindow().getDecorView(), "aol-chat-search.png");
            int texts = 0;
            for (int i = 0; i < bar.getChildCount(); i++) {
                View child = bar.getChildAt(i);
                if (child instanceof SearchView && child.isShown() && ((SearchView) child).getQuery().length() > 0) texts++;
            }
            assertEquals("one field's text is drawn in the bar", 1, texts);
            assertTrue(chatField.getLayout().getLineWidth(0) <= chatField.getWidth() - chatField.getTotalPaddingLeft() - chatField.getTotalPaddingRight());

            // a search in Ola's archive, collapsed, is not carried to Ala's: hers lists her own conversations; after a
            // search there, the found chat of Ola (the list's search) opens her conversation marked with its own word
            archiveSearch(history, "Cze");
            bar.collapseActionView();
            history.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            chats.performItemClick(DrawerNav.find(chats, "Ala"), chats.getPositionForView(DrawerNav.find(chats, "Ala")), 0);
            openConversation(history, "Idziemy jutro na pizzę?");
            assertEquals("a plain conversation after the list's search marks nothing", "", marked(history, "Idziemy jutro na pizzę?"));
            history.getOnBackPressedDispatcher().onBackPressed();
            archiveSearch(history, "jutro");
            bar.collapseActionView();
            history.getOnBackPressedDispatcher().onBackPressed();
            ShadowLooper.idleMainLooper();
            fragment.searchMenuItemHolder.menuItem.expandActionView();
            fragment.searchMenuItemHolder.searchView.setQuery("Cze", true);
            for (int i = 0; i < 200 && DrawerNav.find(found, "Ola") == null; i++) {
                Thread.sleep(50);
                ShadowLooper.idleMainLooper();
            }
            found.performItemClick(DrawerNav.find(found, "Ola"), found.getPositionForView(DrawerNav.find(found, "Ola")), 0);
            openConversation(history, OLA);
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            assertEquals("Cze", marked(history, OLA));
        }
    }

    /** Searches the open person's archive (AolConversationsFragment) with its own "Szukaj" until the search completes. */
    private static void archiveSearch(AOLActivity history, String word) throws Exception {
        ShadowLooper.idleMainLooper();
        android.widget.Toolbar bar = history.ensureToolbar();
        bar.getMenu().performIdentifierAction(R.id.menu_planchat_search, 0);
        ((SearchView) bar.getMenu().findItem(R.id.menu_planchat_search).getActionView()).setQuery(word, true);
        AolConversationsFragment conversations = (AolConversationsFragment) history.getSupportFragmentManager().findFragmentByTag("RECENTS");
        for (int i = 0; i < 200 && !conversations.getContactSearcher2().completed; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(conversations.getContactSearcher2().completed);
    }

    /** The first marked part of the open conversation's message. */
    private static String marked(AOLActivity history, String text) {
        Spanned said = (Spanned) ((TextView) DrawerNav.find(((AolSearchFragment) history.getSupportFragmentManager().findFragmentById(R.id.root_container)).listView, text)).getText();
        BackgroundColorSpan[] marks = said.getSpans(0, said.length(), BackgroundColorSpan.class);
        return marks.length == 0 ? "" : said.subSequence(said.getSpanStart(marks[0]), said.getSpanEnd(marks[0])).toString();
    }

    /** The bar's visible "Szukaj" items. */
    private static int searches(android.widget.Toolbar bar) {
        int n = 0;
        for (int i = 0; i < bar.getMenu().size(); i++) if (bar.getMenu().getItem(i).isVisible() && "Szukaj".contentEquals(bar.getMenu().getItem(i).getTitle())) n++;
        return n;
    }

    /** The search fields shown in the bar. */
    private static int fields(android.widget.Toolbar bar) {
        int n = 0;
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof SearchView && bar.getChildAt(i).isShown()) n++;
        return n;
    }

    /** The conversations opened over the list (AolConversationsFragment): a tap on the first shows its messages, which hold the text. */
    private static void openConversation(AOLActivity history, String text) throws Exception {
        ShadowLooper.idleMainLooper();
        AolConversationsFragment conversations = (AolConversationsFragment) history.getSupportFragmentManager().findFragmentByTag("RECENTS");
        ViewSwitcher lists = conversations.requireView().findViewById(R.id.list_switcher);
        ListView list = (ListView) ((ViewGroup) lists.getCurrentView()).getChildAt(0);
        for (int i = 0; i < 200 && list.getChildCount() < 1; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        list.performItemClick(list.getChildAt(0), 0, 0);
        ShadowLooper.idleMainLooper();
        AolSearchFragment messages = (AolSearchFragment) history.getSupportFragmentManager().findFragmentById(R.id.root_container);
        for (int i = 0; i < 200 && DrawerNav.find(messages.listView, text) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        StartTest.saveScreenshot(history.getWindow().getDecorView(), "aol-conversation.png");
        assertNotNull(DrawerNav.find(messages.listView, text));
    }
}

/*
 * Robolectric tests that drive MainActivity through create, start and resume, then check its
 * title, lesson cards, banner, toolbar menu and the intents each tap starts. JUnit makes a new
 * instance for every test method, so each test builds its own activity from the field
 * initialisers. Taps are read back through the shadow's queue of started intents, one per
 * getNextStartedActivity call. The last two tests carry a card's intent into webhtml and check
 * that the asset it names exists and gets loaded.
 */
package com.TeltaTro.DrupalTutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/";

    private final ActivityController<MainActivity> controller =
            Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    /**
     * Looks up card IDs by name at run time, for example n = 7 gives card_msg_7. Only the fiftieth
     * card uses card_msg_last, so n = 50 must not build card_msg_50.
     */
    private LinearLayout card(int n) {
        String name = n == 50 ? "card_msg_last" : "card_msg_" + n;
        return activity.findViewById(
                activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    @Test
    public void startShowsTitleCardsAndBannerThenCloseDestroysIt() {
        assertEquals("Tutorial", activity.getSupportActionBar().getTitle());
        for (int n = 1; n <= 50; n++) {
            assertEquals("Lesson " + n, ((TextView) card(n).getChildAt(0)).getText().toString());
        }
        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertEquals(1, banner.getChildCount());
        AdView adView = (AdView) banner.getChildAt(0);
        // The stub's loadAd adds exactly one band, so one child shows that the activity loaded the
        // ad.
        assertEquals(1, adView.getChildCount());

        controller.pause().stop().destroy();
        assertTrue(activity.isDestroyed());
        // Zero children after teardown shows that the activity called destroy on the same AdView.
        assertEquals(0, adView.getChildCount());
    }

    @Test
    public void menuHoldsShareAndOtherApps() {
        // Runs any work queued on the main looper, so that the menu is in place before it is read
        // if its setup was posted.
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu();
        assertEquals(2, menu.size());
        assertEquals("Share", menu.findItem(R.id.action_share).getTitle().toString());
        assertEquals("More apps", menu.findItem(R.id.action_other).getTitle().toString());
    }

    @Test
    public void shareStartsChooserAroundPlainTextSend() {
        shadowOf(activity).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Tutorial", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Tutorial", send.getStringExtra(Intent.EXTRA_SUBJECT));
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("*Tutorial*"));
        // The text must end with a newline followed by the store details link for this package.
        assertTrue(text, text.endsWith("\n" + STORE + "details?id=com.TeltaTro.DrupalTutorial"));
    }

    @Test
    public void otherAppsViewsDeveloperPage() {
        shadowOf(activity).clickMenuItem(R.id.action_other);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The space in the developer name must reach the URL encoded as %20.
        assertEquals(STORE + "developer?id=Example%20Developer&hl=en", view.getDataString());
    }

    @Test
    public void everyCardOpensWebhtmlOnItsOwnPage() throws Exception {
        for (int n = 1; n <= 50; n++) {
            LinearLayout card = card(n);
            card.performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(webhtml.class.getName(), intent.getComponent().getClassName());
            String type = intent.getStringExtra("type");
            // Pages are offset by one: card 1 opens h1/2.html and card 50 opens h1/51.html.
            assertEquals("h1/" + (n + 1) + ".html", type);
            String label = ((TextView) card.getChildAt(0)).getText().toString();
            // Opening the asset fails the test if the named page is missing, and
            // try-with-resources closes the stream on every pass.
            try (InputStream page = activity.getAssets().open(type)) {
                String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
                // Requiring a "<" right after the label means "Lesson 1" does not match inside
                // "Lesson 10", so each page must carry its own exact label.
                assertTrue(type, html.contains(label + "<"));
            }
        }
    }

    @Test
    public void webhtmlLoadsThePageACardNames() {
        card(1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Starts webhtml with the captured intent, so it reads the same "type" extra the card set.
        webhtml page = Robolectric.buildActivity(webhtml.class, intent).setup().get();
        ViewGroup content = page.findViewById(android.R.id.content);
        // The WebView is the first child of the content frame because webhtml passes it straight
        // to setContentView.
        WebView webView = (WebView) content.getChildAt(0);
        assertNotNull(webView);
        assertEquals("file:///android_asset/h1/2.html", shadowOf(webView).getLastLoadedUrl());
    }
}

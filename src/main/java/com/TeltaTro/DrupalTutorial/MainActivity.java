/*
 * Shows a screen of fifty tappable cards under a toolbar. Tapping a card launches the webhtml
 * activity with a relative HTML page path in its "type" extra. onCreate looks up every card in the
 * inflated layout, attaches a click listener to each, and then builds, attaches and loads a banner
 * ad. One Intent object is shared by all listeners, so each click overwrites the same extra before
 * starting the activity. The options menu can share a store link as plain text or open the
 * developer's store page, and onDestroy releases the ad view.
 */
package com.TeltaTro.DrupalTutorial;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/**
 * The activity keeps the card views, the shared launch intent and the banner ad for its whole
 * lifetime. Nothing is rebuilt between clicks.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Field initializers run during construction, so this holds the activity instance itself. It
     * is used only as the Context when webIntent is built.
     */
    private Context context = this;
    /**
     * Created in onCreate and released in onDestroy. It stays null if onCreate throws before the
     * ad is constructed, which is why onDestroy checks for null.
     */
    private AdView adView;
    /**
     * One field per card. cardMsg1 through cardMsg49 plus cardMsgLast make fifty views, and
     * onCreate maps each to exactly one page.
     */
    private LinearLayout cardMsg1, cardMsg2, cardMsg3, cardMsg4, cardMsg5, cardMsg6,
            cardMsg7, cardMsg8, cardMsg9, cardMsg10, cardMsg11, cardMsg12, cardMsg13,
            cardMsg14, cardMsg15, cardMsg16, cardMsg17, cardMsg18, cardMsg19, cardMsg20,
            cardMsg21, cardMsg22, cardMsg23, cardMsg24, cardMsg25, cardMsg26, cardMsg27,
            cardMsg28, cardMsg29, cardMsg30, cardMsg31, cardMsg32, cardMsg33, cardMsg34,
            cardMsg35, cardMsg36, cardMsg37, cardMsg38, cardMsg39, cardMsg40, cardMsg41,
            cardMsg42, cardMsg43, cardMsg44, cardMsg45, cardMsg46, cardMsg47, cardMsg48,
            cardMsg49, cardMsgLast;
    /**
     * Shared by every card listener. Each listener writes the "type" extra just before launching,
     * and a Bundle keeps one value per key, so the newest click's path replaces the previous one.
     */
    private Intent webIntent;

    /**
     * Runs once per activity instance. All view wiring happens here, so a recreated activity, for
     * example after rotation, rebuilds every listener and requests a fresh ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call, or every lookup below returns
        // null.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar the action bar, which is where the items inflated in
        // onCreateOptionsMenu appear.
        setSupportActionBar(toolbar);

        // Each of these ids must exist in activity_main. A missing one leaves its field null, and
        // the matching setOnClickListener call below then throws a NullPointerException during
        // onCreate.
        cardMsg1 = findViewById(R.id.card_msg_1);
        cardMsg2 = findViewById(R.id.card_msg_2);
        cardMsg3 = findViewById(R.id.card_msg_3);
        cardMsg4 = findViewById(R.id.card_msg_4);
        cardMsg5 = findViewById(R.id.card_msg_5);
        cardMsg6 = findViewById(R.id.card_msg_6);
        cardMsg7 = findViewById(R.id.card_msg_7);
        cardMsg8 = findViewById(R.id.card_msg_8);
        cardMsg9 = findViewById(R.id.card_msg_9);
        cardMsg10 = findViewById(R.id.card_msg_10);
        cardMsg11 = findViewById(R.id.card_msg_11);
        cardMsg12 = findViewById(R.id.card_msg_12);
        cardMsg13 = findViewById(R.id.card_msg_13);
        cardMsg14 = findViewById(R.id.card_msg_14);
        cardMsg15 = findViewById(R.id.card_msg_15);
        cardMsg16 = findViewById(R.id.card_msg_16);
        cardMsg17 = findViewById(R.id.card_msg_17);
        cardMsg18 = findViewById(R.id.card_msg_18);
        cardMsg19 = findViewById(R.id.card_msg_19);
        cardMsg20 = findViewById(R.id.card_msg_20);
        cardMsg21 = findViewById(R.id.card_msg_21);
        cardMsg22 = findViewById(R.id.card_msg_22);
        cardMsg23 = findViewById(R.id.card_msg_23);
        cardMsg24 = findViewById(R.id.card_msg_24);
        cardMsg25 = findViewById(R.id.card_msg_25);
        cardMsg26 = findViewById(R.id.card_msg_26);
        cardMsg27 = findViewById(R.id.card_msg_27);
        cardMsg28 = findViewById(R.id.card_msg_28);
        cardMsg29 = findViewById(R.id.card_msg_29);
        cardMsg30 = findViewById(R.id.card_msg_30);
        cardMsg31 = findViewById(R.id.card_msg_31);
        cardMsg32 = findViewById(R.id.card_msg_32);
        cardMsg33 = findViewById(R.id.card_msg_33);
        cardMsg34 = findViewById(R.id.card_msg_34);
        cardMsg35 = findViewById(R.id.card_msg_35);
        cardMsg36 = findViewById(R.id.card_msg_36);
        cardMsg37 = findViewById(R.id.card_msg_37);
        cardMsg38 = findViewById(R.id.card_msg_38);
        cardMsg39 = findViewById(R.id.card_msg_39);
        cardMsg40 = findViewById(R.id.card_msg_40);
        cardMsg41 = findViewById(R.id.card_msg_41);
        cardMsg42 = findViewById(R.id.card_msg_42);
        cardMsg43 = findViewById(R.id.card_msg_43);
        cardMsg44 = findViewById(R.id.card_msg_44);
        cardMsg45 = findViewById(R.id.card_msg_45);
        cardMsg46 = findViewById(R.id.card_msg_46);
        cardMsg47 = findViewById(R.id.card_msg_47);
        cardMsg48 = findViewById(R.id.card_msg_48);
        cardMsg49 = findViewById(R.id.card_msg_49);
        // The final card uses its own id rather than card_msg_50, so adding or renumbering cards
        // must keep this id, its field and its listener in step.
        cardMsgLast = findViewById(R.id.card_msg_last);

        // An explicit intent aimed at the webhtml class. It is built once here and reused by all
        // fifty listeners, which differ only in the path they store.
        webIntent = new Intent(context, webhtml.class);
        // Page numbers run one ahead of card numbers: card 1 opens h1/2.html, card 2 opens
        // h1/3.html, and the same offset holds through card 49.
        cardMsg1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // putExtra replaces any path left by an earlier click, so the launched activity
                // receives only this card's page.
                webIntent.putExtra("type", "h1/2.html");
                // Called from inside the anonymous listener, this resolves to the enclosing
                // activity's startActivity.
                startActivity(webIntent);

            }
        });
        cardMsg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/3.html");
                startActivity(webIntent);

            }
        });
        cardMsg3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/4.html");
                startActivity(webIntent);

            }
        });
        cardMsg4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/5.html");
                startActivity(webIntent);

            }
        });
        cardMsg5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/6.html");
                startActivity(webIntent);

            }
        });
        cardMsg6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/7.html");
                startActivity(webIntent);

            }
        });
        cardMsg7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/8.html");
                startActivity(webIntent);

            }
        });
        cardMsg8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/9.html");
                startActivity(webIntent);

            }
        });
        // Card 9 is the first whose page name has two digits, h1/10.html. The offset of one is
        // unchanged.
        cardMsg9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/10.html");
                startActivity(webIntent);

            }
        });
        cardMsg10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/11.html");
                startActivity(webIntent);

            }
        });
        cardMsg11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/12.html");
                startActivity(webIntent);

            }
        });
        cardMsg12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/13.html");
                startActivity(webIntent);

            }
        });
        cardMsg13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/14.html");
                startActivity(webIntent);

            }
        });
        cardMsg14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/15.html");
                startActivity(webIntent);

            }
        });
        cardMsg15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/16.html");
                startActivity(webIntent);

            }
        });
        cardMsg16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/17.html");
                startActivity(webIntent);

            }
        });
        cardMsg17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/18.html");
                startActivity(webIntent);

            }
        });
        cardMsg18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/19.html");
                startActivity(webIntent);

            }
        });
        cardMsg19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/20.html");
                startActivity(webIntent);

            }
        });
        cardMsg20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/21.html");
                startActivity(webIntent);

            }
        });
        cardMsg21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/22.html");
                startActivity(webIntent);

            }
        });
        cardMsg22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/23.html");
                startActivity(webIntent);

            }
        });
        cardMsg23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/24.html");
                startActivity(webIntent);

            }
        });
        cardMsg24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/25.html");
                startActivity(webIntent);

            }
        });
        cardMsg25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/26.html");
                startActivity(webIntent);

            }
        });
        cardMsg26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/27.html");
                startActivity(webIntent);

            }
        });
        cardMsg27.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/28.html");
                startActivity(webIntent);

            }
        });
        cardMsg28.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/29.html");
                startActivity(webIntent);

            }
        });
        cardMsg29.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/30.html");
                startActivity(webIntent);

            }
        });
        cardMsg30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/31.html");
                startActivity(webIntent);

            }
        });
        cardMsg31.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/32.html");
                startActivity(webIntent);

            }
        });
        cardMsg32.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/33.html");
                startActivity(webIntent);

            }
        });
        cardMsg33.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/34.html");
                startActivity(webIntent);

            }
        });
        cardMsg34.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/35.html");
                startActivity(webIntent);

            }
        });
        cardMsg35.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/36.html");
                startActivity(webIntent);

            }
        });
        cardMsg36.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/37.html");
                startActivity(webIntent);

            }
        });
        cardMsg37.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/38.html");
                startActivity(webIntent);

            }
        });
        cardMsg38.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/39.html");
                startActivity(webIntent);

            }
        });
        cardMsg39.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/40.html");
                startActivity(webIntent);

            }
        });
        cardMsg40.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/41.html");
                startActivity(webIntent);

            }
        });
        cardMsg41.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/42.html");
                startActivity(webIntent);

            }
        });
        cardMsg42.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/43.html");
                startActivity(webIntent);

            }
        });
        cardMsg43.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/44.html");
                startActivity(webIntent);

            }
        });
        cardMsg44.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/45.html");
                startActivity(webIntent);

            }
        });
        cardMsg45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/46.html");
                startActivity(webIntent);

            }
        });
        cardMsg46.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/47.html");
                startActivity(webIntent);

            }
        });
        cardMsg47.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/48.html");
                startActivity(webIntent);

            }
        });
        cardMsg48.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/49.html");
                startActivity(webIntent);

            }
        });
        // Card 49 is the last numbered card. Its page, h1/50.html, sits directly below the one
        // used by cardMsgLast.
        cardMsg49.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/50.html");
                startActivity(webIntent);

            }
        });
        // The last card opens h1/51.html. That gives fifty pages in all, h1/2.html through
        // h1/51.html, and no card here points at h1/1.html.
        cardMsgLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webIntent.putExtra("type", "h1/51.html");
                startActivity(webIntent);

            }
        });

        // Instantiate an AdView view
        adView = new AdView(this, getString(R.string.YOUR_PLACEMENT_ID_banner), AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // banner_container must be present in the layout, or this call throws. The view is in the
        // hierarchy before loadAd starts the request.
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    /**
     * Returning true makes the inflated menu visible. The share and other-apps items it holds are
     * handled in onOptionsItemSelected.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Releases the banner when the activity is torn down, including when it is recreated.
     */
    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that never reached the AdView construction. destroy
        // runs before super.onDestroy, so the ad is released before the base class finishes its
        // teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only two ids get handling here. Any other item, including ones the base class knows
        // about, goes straight to the super call at the end.
        int id = item.getItemId();

        if (id == R.id.action_share){
            // ACTION_SEND with the text/plain type set below lets any app that accepts shared text
            // receive the message.
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            // The app name is wrapped in asterisks and followed by a newline, then the store
            // listing address for this package is appended. For an app named X the text reads Hey
            // fan! Please click on link below to install *X* Android Mobile App:, with the link on
            // the next line.
            String shareMessage= "Hey fan! Please click on link below to install *" + getResources().getString(R.string.app_name) + "* Android Mobile App: \n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.TeltaTro.DrupalTutorial";
            share.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // Wrapping the intent in a chooser makes the system show the list of target apps,
            // titled with the app name, on every share instead of reusing a remembered default.
            startActivity(Intent.createChooser(share, getResources().getString(R.string.app_name)));
        }else if(id == R.id.action_other){
            // ACTION_VIEW with an https store address opens whichever installed app handles that
            // link, typically a browser or the store app.
            Intent homeIntent = new Intent(Intent.ACTION_VIEW);
            homeIntent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example%20Developer&hl=en"));
            startActivity(homeIntent);
        }

        // The base result is returned even after one of the two items was handled, so the caller
        // sees whatever the superclass reports for these ids.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Shows one of several fixed text pages as a vertical list of items under a toolbar, with the page
 * chosen by the string extra "id" on the starting intent. onCreate finds the toolbar first. Then
 * setupRecyclerView builds the list and calls getData, which returns the items and writes the page
 * title into the toolbar. Finally setupNavigation installs the toolbar as the action bar with an
 * up arrow. Both the back key and the up arrow leave the screen: back finishes the activity
 * directly, while the up arrow goes through onBackPressed.
 */
package com.brivetec.home.company_24;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_24.adapter.TextViewListAdapter;
import com.brivetec.home.company_24.components.BaseActivity;
import com.brivetec.home.company_24.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Each instance shows one page for its whole life, because the page is picked once in onCreate and
 * the list is never rebuilt afterwards.
 */
public class TextViewListActivity extends BaseActivity {

    /**
     * Shared by getData, which sets the page title on it, and by setupNavigation, which hands it
     * to the action bar.
     */
    public Toolbar toolbar;
    /**
     * Created in setupRecyclerView and filled once with the list returned by getData.
     */
    private TextViewListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise the lookups for the
        // toolbar and the list return null.
        setContentView(R.layout.activity_textview_list);
        // Must run before setupRecyclerView, because getData calls toolbar.setTitle and would
        // otherwise read a null field.
        toolbar = findViewById(R.id.toolbar);

        setupRecyclerView();
        // Runs after getData has set the title, so the toolbar already holds the page text when it
        // becomes the support action bar.
        setupNavigation();
    }

    /**
     * Attaches a linear layout manager and the adapter to the list, then loads the page content
     * into that adapter.
     */
    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Vertical and not reversed, so the first item added in getData is drawn at the top and
        // later items follow below it.
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(false);
        recyclerView.setLayoutManager(layoutManager);
        // The click callback has an empty body, so tapping a row does nothing on this screen.
        adapter = new TextViewListAdapter(this, (v, i, item) -> {

        });
        recyclerView.setAdapter(adapter);
        // getData runs here, during onCreate, so both the intent extra and the toolbar title are
        // settled before the screen is first shown.
        adapter.setItems(getData());
    }

    // Builds the page content and the toolbar title for the "id" extra
    private List<TextViewModel> getData() {
        // Items are appended in the order they should appear, and an ArrayList keeps that order
        // when it is passed to the adapter.
        List<TextViewModel> items = new ArrayList<>();
        // Stays empty unless a known id assigns a page title, so the default case leaves the
        // toolbar without text.
        String title = "";
        // Read from the intent that started this activity, so the caller picks the page by passing
        // one of the case labels below under the key "id".
        String id = getIntent().getStringExtra("id");

        // A string switch compares id with equals, and an id matching none of the five labels goes
        // to default.
        switch (id) {
            case "about_us":
                // The about page is a single item with an empty first argument, so all of its text
                // sits in the body string, with double <br> tags separating the paragraphs.
                items.add(new TextViewModel("",
                        "This App is developed by Bluefin Apps Studio. Bluefin Apps Studio or we called BA Studio is a team of android smartphone application developers with simple design and easy to use.<br><br>" +
                                "We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality contents so that you will never regret after download our apps.<br><br>" +
                                "Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. Our app is designed for offline mode, so you still can use them with no internet connection after all.<br><br>" +
                                "If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us.<br><br>" +
                                "Thanks so much, hope our apps are useful."));
                        title = "About Developer";

                break;
            // The privacy page is built from thirteen items: an untitled introduction, eleven
            // headed sections and an untitled closing line.
            case "privacy_policy":
                items.add(new TextViewModel("",
                        "This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Bluefin Apps Studio App products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."));
                items.add(new TextViewModel("What information do we obtain and how is it used?",
                        "<u>Automatically Collected Information</u>" +
                                "<br>We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."));
                items.add(new TextViewModel("Do we collect precise real time location information of the device?",
                        "We do not collect precise information about the location of your mobile device."));
                items.add(new TextViewModel("Do third parties see and/or have access to information obtained by Bluefin Apps Studio?",
                        "Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));
                items.add(new TextViewModel("We may disclose Automatically Collected Information:",
                        "– as required by law, such as to comply with a subpoena, or similar legal process;" +
                                "<br>– when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request;" +
                                "<br>– with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement;" +
                                "<br>– if Bluefin Apps Studio is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above;" +
                                "<br>– to advertisers and third party advertising networks and analytics companies as described in the section below"));
                items.add(new TextViewModel("Automatic Data Collection and Advertising",
                        "We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can’t identify you personally. These third parties may also obtain anonymous information about other applications you’ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."));
                // This item and the next three each end their body with an HTML anchor to an
                // outside policy page, kept inline in the string.
                items.add(new TextViewModel("AdMob",
                        "AdMob is one of the home’s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));
                items.add(new TextViewModel("StartApp",
                        "STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium global mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));
                items.add(new TextViewModel("AppLovin",
                        "AppLovin is a mobile games company that fuels many of the home's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));
                items.add(new TextViewModel("Unity Ads",
                        "Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the home's largest gaming community.. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));

                items.add(new TextViewModel("Contact us",
                        "If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at support@bluefin.example."));
                items.add(new TextViewModel("Changes to this Privacy Policy",
                        "This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));
                items.add(new TextViewModel("",
                        "<i>Last updated: May 31, 2020</i>"));
                // Setting the title after the items is harmless, because setTitle runs only once,
                // after the switch.
                title = "Privacy Policy";
                break;
            case "disclaimer":
                // The disclaimer is one untitled item made of bullet lines separated by double
                // <br> tags, with one italic phrase.
                items.add(new TextViewModel("",
                        "• This app is mainly for inspiration and learning purpose and created from fans for fans.<br><br>" +
                                "• This application complies with the guiding principles of the US Copyright law <i>fair use</i>.<br><br>" +
                                "• The contents in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."));
                title = "App's Disclaimer";
                break;
            case "contact_us":
                // The contact page is one untitled item in which the mail address appears as
                // italic text, not as a link.
                items.add(new TextViewModel("",
                        "You can contact us to report app's bug or suggestions for better quality in the next update.<br><br>" +
                                "Mail us at:" +
                                "<br><i>support@bluefin.example</i><br><br>See you online."));
                title = "Contact Us";
                break;
            case "unlock_tips":
                // One headed item whose body opens with a bold sentence and then lists numbered
                // steps, each of which leads back to step 1 on failure.
                items.add(new TextViewModel("How to Unlock Premium Content?",
                        "<b>Basically, if you want to see the home inside locked menu you have to watch rewarded ads. To see rewarded ads you have to follow this instruction as well: </b>" +
                                "<br><br>1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu then tap Ok. After that, you have to watch the rewarded ad until it is finished." +
                                "<br><br>2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1." +
                                "<br><br>3. If step 2 has failed, try to close the App and re-open again then back to step 1." +
                                "<br><br>4. If step 3 has failed, try to restart your device and back to step 1." +
                                "<br><br>5. If step 4 has failed, try to clean the App's cache and data then back to step 1." +
                                "<br><br>6. If step 5 has failed, try to uninstall the App then re-install it again and back to step 1."));
                title = "Unlock Tips!";
                break;
            // Any other id adds one fixed item and assigns no title, so the toolbar title stays
            // empty.
            default:
                items.add(new TextViewModel("Testing", "Asd"));
        }

        // Reached on every path through the switch, including default, where it receives the empty
        // string.
        toolbar.setTitle(title);

        // Returned to setupRecyclerView, which hands the list straight to the adapter; getData
        // keeps no reference to it.
        return items;
    }

    /**
     * Makes the toolbar the support action bar and turns on the home button with its up indicator.
     * getSupportActionBar is read only after setSupportActionBar, so it refers to this toolbar.
     */
    private void setupNavigation() {
        // Looks up the same view that onCreate already stored, since both lookups use the same id
        // in the same layout.
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the activity at once and returns true, so the event counts as
        // handled and the default back handling does not run as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        // Other keys, such as volume, go on to the superclass handler.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item, which the up arrow enabled in setupNavigation sends, is handled
        // here; every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow goes through onBackPressed rather than finish, so it takes the
                // activity's normal back path.
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

}

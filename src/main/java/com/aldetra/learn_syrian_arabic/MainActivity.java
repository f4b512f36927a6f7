/*
 * Applies the saved or system language before any resources load, hosts lesson screens in one
 * fragment container with matching titles, and runs banner and interstitial ads unless a purchase
 * flag is set. attachBaseContext runs first and wraps the context; onCreate then reads the
 * purchase flag, shows the home fragment and a what's-new dialog, starts the ads SDK and loads the
 * first ads. Menu items and loadFragment swap the fragment in R.id.replaceable, tagging it with
 * its title string, and onBackPressed reads those tags back to restore the title. The ad fields
 * are shared between onCreate and onBackPressed, which shows or reloads an interstitial on back
 * presses.
 */
package com.aldetra.learn_syrian_arabic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.fragment.app.PopBackStackState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.jh;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.zn;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import androidx.core.os.LocaleListPlatformWrapper;

import d3.g2_2;
import d3.h2_2;
import d3.i2_2;
import d3.t2_2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.WindowDecorActionBar;

import h3.b_2;

import lessons.AdInitListener;
import app.lessons.CategoriesFragment;
import app.lessons.CategoryListFragment;
import app.lessons.GrammarListFragment;
import app.lessons.InterstitialLoadCallback;
import app.lessons.LessonUtils;
import app.lessons.PhrasesFragment;
import app.lessons.PrefDialogListener;
import app.lessons.PronounsFragment;
import app.lessons.RemoveAdsFragment;
import app.lessons.RoomsListFragment;
import app.lessons.SettingsFragment;
import app.lessons.TensesFragment;
import app.lessons.TimeWordsFragment;
import app.lessons.WordListFragment;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Locale;

import com.google.android.gms.ads.AdRequest;

import androidx.preference.PreferenceManager;

/**
 * The main activity for the app.
 */
public class MainActivity extends AppCompatActivity {

  public static final int DEFAULT_VALUE = 0;
  /**
   * Read in onBackPressed to decide whether an ad can be shown; no method in this class assigns
   * it, so it stays null here until something else does.
   */
  public InterstitialAd interstitialAd;
  /**
   * Assigned only in onCreate's ads branch, so it is non-null whenever adsRemoved is false, which
   * is the only case where onBackPressed passes it to InterstitialAd.load.
   */
  public AdRequest adRequest;
  /**
   * Read once from the "MyPref" file's "purchase" key in onCreate and not changed by this class
   * afterwards.
   */
  public boolean adsRemoved;
  /**
   * Stops a second interstitial load from starting while one is pending: set true before each load
   * call and cleared after an ad is shown.
   */
  public boolean adLoading = false;
  /**
   * Only its parity matters: even counts are the presses on which an available interstitial is
   * shown.
   */
  public int backPressCount = 0;

  /**
   * Runs before onCreate, so the locale chosen here is the one every later getString call resolves
   * against.
   */
  @Override
  public final void attachBaseContext(Context context) {
    SharedPreferences sharedPreferences =
        context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), MODE_PRIVATE);
    String language =
        sharedPreferences.getString(context.getString(R.string.language_key),
            context.getString(R.string.default_setting));
    // When the stored value is the "default" marker, the language comes from the first system
    // locale instead; if that locale is null, the marker string itself is left in language and
    // reaches new Locale below.
    if (language.equals(context.getString(R.string.language_default))) {
      Configuration configuration = Resources.getSystem().getConfiguration();
      LocaleListCompat localeList;
      if (Build.VERSION.SDK_INT >= 24) {
        LocaleList systemLocales = ConfigurationCompat.getLocales(configuration);
        localeList = new LocaleListCompat(new LocaleListPlatformWrapper(systemLocales));
      } else {
        //noinspection deprecation
        localeList = LocaleListCompat.create(configuration.locale);
      }
      // Index 0 is the user's top-priority system locale; only its language code is kept, so
      // region and script are dropped.
      Locale locale = localeList.get(0);
      if (locale != null) {
        language = locale.getLanguage();
      }
    }
    // Setting the JVM default as well keeps Locale-sensitive formatting in line with the resources
    // chosen below.
    Locale locale = new Locale(language);
    Locale.setDefault(locale);
    Resources resources = context.getResources();
    Configuration configuration = resources.getConfiguration();
    // On API 24 and up a new context carrying the locale is created and passed to super; older
    // versions instead mutate the shared Resources configuration in place and keep the original
    // context.
    if (Build.VERSION.SDK_INT >= 24) {
      configuration.setLocale(locale);
      context = context.createConfigurationContext(configuration);
    } else {
      //noinspection deprecation
      configuration.locale = locale;
      //noinspection deprecation
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    // Must receive the possibly replaced context; passing the original would leave resources in
    // the system language on newer APIs.
    super.attachBaseContext(context);
  }

  /**
   * Restores the title for whatever fragment is on top after the pop, then handles the
   * interstitial on every press.
   */
  @Override
  public final void onBackPressed() {
    int stringId = R.string.app_name;
    // Counted before the pop, so the first press gives 1 (odd, no show) and the second gives 2
    // (even, show if loaded).
    ++backPressCount;
    // The pop happens first, so the tag lookups below see the fragments left after going back; the
    // first matching tag and type wins, else app_name stays.
    super.onBackPressed();
    // When the back button is pressed, set the Main Activity title to correspond to the new
    // fragment top backStackEntry title
    if (getSupportFragmentManager().findFragmentByTag(getString(R.string.category_phrases)) instanceof PhrasesFragment) {
      stringId = R.string.category_phrases;
    } else if (getSupportFragmentManager().findFragmentByTag(getString(R.string.category_time)) instanceof TimeWordsFragment) {
      stringId = R.string.category_time;
    } else if (getSupportFragmentManager().findFragmentByTag(getString(R.string.category_food)) instanceof WordListFragment) {
      stringId = R.string.category_food;
    } else if (getSupportFragmentManager().findFragmentByTag(getString(R.string.category_geography)) instanceof CategoryListFragment) {
      stringId = R.string.category_geography;
    } else if (getSupportFragmentManager().findFragmentByTag(getString(R.string.verbs)) instanceof TensesFragment) {
      stringId = R.string.verbs;
    } else if (getSupportFragmentManager().findFragmentByTag(getString(R.string.category_appliances)) instanceof RoomsListFragment) {
      stringId = R.string.category_appliances;
    } else if (getSupportFragmentManager().findFragmentByTag(getString(R.string.pronouns)) instanceof PronounsFragment) {
      stringId = R.string.pronouns;
    } else if (getSupportFragmentManager().findFragmentByTag(getString(R.string.category_grammar)) instanceof GrammarListFragment) {
      stringId = R.string.category_grammar;
    }
    // The space string prefixes every title, the same form loadFragment uses, so titles look alike
    // whether set by navigation or by going back.
    setTitle(new StringBuilder().append(getString(R.string.space)).append(getString(stringId))
        .toString());
    // Show ad after every 2 presses of the back button
    if (!adsRemoved) {
      // Example: presses 1 and 3 are odd, so they only start a load when none is pending; press 2
      // or 4 shows the ad if interstitialAd is set, otherwise it falls through to loading.
      if (interstitialAd != null && backPressCount % 2 == 0) {
        interstitialAd.show(this);
        adLoading = false;
      } else if (!adLoading) {
        adLoading = true;
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
            new InterstitialLoadCallback(this));
      }
    }
  }

  /**
   * Order matters: the purchase flag is read first because the action bar icon, the ads setup and
   * the ad view visibility all depend on it.
   */
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Disable ads if bought
    adsRemoved = getSharedPreferences("MyPref", MODE_PRIVATE).getBoolean("purchase", false);
    // Customize the Action Bar.
    WindowDecorActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      // The launcher icon shows while ads are active, the premium icon once the purchase flag is
      // true.
      actionBar.setIcon(
          !adsRemoved ? R.mipmap.ic_launcher : R.mipmap.lsa_premium);
      ToolbarWidgetWrapper decorToolbar = actionBar.mDecorToolbar;
      int optionsToChange = android.app.ActionBar.DISPLAY_SHOW_HOME;
      // The mask clears DISPLAY_SHOW_HOME and sets it again, because (x & x) is x, so the result
      // is mDisplayOpts | DISPLAY_SHOW_HOME. For example, 0 gives 2.
      decorToolbar.setDisplayOptions(decorToolbar.mDisplayOpts & ~optionsToChange | (optionsToChange & optionsToChange));
    }
    // Display the initial fragment
    loadFragment(R.string.app_name, new CategoriesFragment());
    // Show the changes the first time running
    SharedPreferences preferences =
        getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
    // The dialog reappears on every launch until "version52" becomes true; the OK button has no
    // listener and only dismisses, and setCancelable(false) means only the buttons close it.
    if (!preferences.getBoolean("version52", false)) {
      AlertDialog.Builder builder52 = new AlertDialog.Builder(this, R.style.DialogTheme);
      builder52.setTitle(R.string.whats_new);
      builder52.setMessage(R.string.new_features);
      builder52.setIcon(2131231175);
      builder52.setCancelable(false);
      builder52.setPositiveButton(R.string.ok, null);
      // Only this button carries a listener, given the same preferences file that holds the
      // "version52" flag.
      builder52.setNegativeButton(R.string.i_understand,
          new PrefDialogListener(preferences, 0));
      builder52.show();
    }
    // Initialize the Google Mobile Ads SDK and load the first ads.
    AdView adView = findViewById(R.id.adView);
    // Disable Ads if paid for
    if (!adsRemoved) {
      AdInitListener initListener = new AdInitListener();
      i2_2 mobileAds = i2_2.c();
      // Only the first caller starts the initialization
      boolean startInitialization = false;
      // Three cases under lock a: already started, so the listener is queued in b; flag d set, so
      // b() is called; otherwise this caller marks c, queues the listener and alone runs the setup
      // below.
      synchronized (mobileAds.a) {
        if (mobileAds.c) {
          mobileAds.b.add(initListener);
        } else if (mobileAds.d) {
          mobileAds.b();
        } else {
          mobileAds.c = true;
          mobileAds.b.add(initListener);
          startInitialization = true;
        }
      }
      // The setup runs outside lock a, under lock e, so other callers can still queue listeners
      // while it runs.
      if (startInitialization) {
        synchronized (mobileAds.e) {
          try {
            mobileAds.a(this);
            mobileAds.f.y3(new h2_2(mobileAds));
            mobileAds.f.A2(new zn());
            w2.p requestConfiguration = mobileAds.g;
            // The request configuration is sent only when either field differs from -1; a failure
            // here only logs a warning and setup continues.
            if (requestConfiguration.a != -1 || requestConfiguration.b != -1) {
              try {
                mobileAds.f.m2(new t2_2(requestConfiguration));
              } catch (RemoteException e) {
                AdsLog.warn("Unable to set request configuration parcel.", e);
              }
            }
          } catch (RemoteException e) {
            AdsLog.error("MobileAdsSettingManager initialization failed", e);
          }
          // Runs even if setup above threw RemoteException, since that is caught and only logged.
          jh.a(this);
          // Both flag pairs share the jh.ha check; the first runs g2_2 with mode 0 on b_2.a, the
          // second with mode 1 on b_2.b, else e(this) runs on the current thread.
          if ((Boolean) li.a.l() && (Boolean) d3.q_2.d.c.a(jh.ha)) {
            AdsLog.info("Initializing on bg thread");
            b_2.a.execute(new g2_2(mobileAds, this, 0));
          } else if ((Boolean) li.b.l() && (Boolean) d3.q_2.d.c.a(jh.ha)) {
            b_2.b.execute(new g2_2(mobileAds, this, 1));
          } else {
            AdsLog.info("Initializing on calling thread");
            mobileAds.e(this);
          }
        }
      }
      // Kept in the field so onBackPressed reuses the same request for later interstitial loads.
      AdRequest adRequest = new AdRequest(new AdRequest.Builder());
      this.adRequest = adRequest;
      adView.loadAd(adRequest);
      adLoading = true;
      InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
          new InterstitialLoadCallback(this));
    } else {
      // With ads removed no request is built and no ads load; the banner is removed from layout
      // rather than left as blank space.
      adView.setVisibility(View.GONE);
    }
  }

  /**
   * Returning true lets the inflated menu be shown.
   */
  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.main, menu);
    return true;
  }

  /**
   * Every handled id returns true to consume the click; unknown ids go to the superclass.
   */
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // noinspection SimplifiableIfStatement
    if (id == R.id.share) {
      Intent sendIntent = new Intent(Intent.ACTION_SEND);
      sendIntent.setType("text/plain");
      sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
      sendIntent.putExtra(Intent.EXTRA_TEXT,
          getString(R.string.share_body) + getString(R.string.app_link));
      // Starting only when some activity resolves the intent avoids an ActivityNotFoundException
      // on devices with no handler; the same check guards the rate link.
      if (sendIntent.resolveActivity(getPackageManager()) != null) {
        startActivity(
            Intent.createChooser(sendIntent, getString(R.string.share_using)));
      }
      return true;
    } else if (id == R.id.home_button) {
      loadFragment(R.string.app_name, new CategoriesFragment());
      return true;
    } else if (id == R.id.rate) {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(getString(R.string.app_link)));
      if (intent.resolveActivity(getPackageManager()) != null) {
        startActivity(intent);
      }
      return true;
    } else if (id == R.id.about) {
      AlertDialog.Builder aboutDialogBuilder =
          new AlertDialog.Builder(this, R.style.DialogTheme);
      aboutDialogBuilder.setTitle(R.string.about);
      aboutDialogBuilder.setMessage(R.string.about_desc);
      aboutDialogBuilder.setIcon(R.mipmap.ic_launcher);
      aboutDialogBuilder.setCancelable(false);
      aboutDialogBuilder.setPositiveButton(R.string.ok, null);
      // The message view only exists after show(), which is why it is centred afterwards.
      AlertDialog dialog = aboutDialogBuilder.show();
      ((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
      return true;
    } else if (id == R.id.settings) {
      loadFragment(R.string.settings, new SettingsFragment());
      return true;
    } else if (id == R.id.remove_ads) {
      // Without a connection a dialog appears instead and the fragment is not shown.
      if (LessonUtils.isConnected(this)) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fragmentManager);
        String tag = getString(R.string.remove_ads);
        ft.replace(R.id.replaceable, new RemoveAdsFragment(), tag);
        ft.addToBackStack(null);
        // Unlike loadFragment, the existing back stack is kept, so back returns to the previous
        // screen; false refuses state loss, as commit() does.
        ft.commitInternal(false);
        setTitle(getString(R.string.space) + getString(R.string.remove_ads));
      } else {
        LessonUtils.showNoConnectionDialog(this);
      }
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Replace the whole fragment and set the title.
   *
   * @param title    The title string id.
   * @param fragment The Fragment to replace the whole fragment with.
   */
  public final void loadFragment(int title, Fragment fragment) {
    // The back-stack pop is queued before the replace is committed, so the pop is applied first
    // and the new screen sits on a cleared stack.
    FragmentManager fragmentManager = getSupportFragmentManager();
    androidx.fragment.app.BackStackRecord ft = new androidx.fragment.app.BackStackRecord(fragmentManager);
    // The tag is the title's string. onBackPressed passes these same strings to findFragmentByTag to choose
    // the title again, so tag and title id must stay paired.
    String tag = getString(title);
    ft.replace(R.id.replaceable, fragment, tag);
    // Clear the BackStack
    FragmentManager fragmentManager1 = getSupportFragmentManager();
    fragmentManager1.enqueueAction(new PopBackStackState(fragmentManager1, -1), false);
    // ft.addToBackStack(null) is skipped only for CategoriesFragment, the screen loaded at start and by
    // home_button. When no other fragment matches, onBackPressed falls back to the app_name title.
    if (!(fragment instanceof CategoriesFragment))
      ft.addToBackStack(null);
    // false refuses state loss, so calling this after the activity state is saved throws rather
    // than dropping the change.
    ft.commitInternal(false);
    setTitle(getString(R.string.space) + getString(title));
  }
}

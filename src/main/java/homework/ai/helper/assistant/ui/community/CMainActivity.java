/*
 * Hosts the app's main screen. Before inflating the layout it applies a saved language; it then
 * sets up the window, notification channels, text-to-speech, the floating buttons and the toolbar,
 * and finally routes any deep link from the launching intent. handleDeepLink is the hub of that
 * routing. It rewrites custom-scheme links onto the web host, chooses an action by path, and then
 * swaps a WebViewFragment into the container through replaceFragmentWithBackStack, shares text,
 * speaks through the shared tts field, starts voice input or opens an external URL. The tts engine
 * is created in onCreate, finishes setup in onInit, is stopped in onPause and is released in
 * onDestroy. Voice results return through onActivityResult code 2198 and are passed to the current
 * page's JavaScript.
 */
package homework.ai.helper.assistant.ui.community;

import helpers.UrlParams;

import channels.ChannelFactory;

import app.onboarding.UrlPatterns;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.webview.AppWebViewClient;
import app.webview.WebViewFragment;

import homework.ai.helper.assistant.R;
import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;
import homework.ai.helper.assistant.ui.onboarding_activity.PrivacyAndTerms;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements TextToSpeech.OnInitListener so that the engine built in onCreate reports back to
 * onInit once it is bound.
 */
public class CMainActivity extends AppCompatActivity implements TextToSpeech.OnInitListener {

	public Toolbar toolbar = null;
	public Vibrator vibrator;
	/**
	 * Shared speech engine. It is null if both constructors in onCreate fail, and again after
	 * onDestroy, so each use checks for null first.
	 */
	public TextToSpeech tts;
	public FloatingActionButton fabPrimary, fabSecondary;
	public AppBarLayout appBar;
	/**
	 * Holds the link routed during onCreate. onCreate compares an incoming link against it before
	 * calling handleDeepLink.
	 */
	public String lastHandledUrl = "";
	/**
	 * Changes the locale only when the current one is English and differs from the requested one.
	 * For example, current "en" with new "fr" sets the default locale and updates the resources,
	 * while current "de" leaves everything unchanged. If reading the current locale throws, it
	 * stays null and nothing changes.
	 */
	public static void setAppLocale(Context context, Locale newLocale) {
		try {
			Resources resources = context.getResources();
			Configuration configuration = resources.getConfiguration();
			Locale currentLocale = null;
			try {
				currentLocale = configuration.getLocales().get(0);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (currentLocale != null && (!currentLocale.equals(newLocale)) && (currentLocale.getLanguage().equals((new Locale("en")).getLanguage()))) {
				Locale.setDefault(newLocale);
				Configuration config = new Configuration(configuration);
				config.setLocale(newLocale);
				// Updating the context's Resources in place means later string and layout lookups
				// through this context resolve in the new locale.
				resources.updateConfiguration(config, resources.getDisplayMetrics());
			}

		} catch (Exception e) {
			e.printStackTrace();
		}



	}


	/**
	 * Built in onCreate and rebuilt in onResume whenever it is null.
	 */
	public UrlParams adManager;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		try {
			// Stores the language in a separate preferences file from the package-named one read
			// below. A missing key yields "en", which skips the locale change.
			SharedPreferences prefs = getSharedPreferences("prefs.xml", Context.MODE_PRIVATE);
			String lang = prefs.getString("lang", "en");
			Locale newLocale = new Locale(lang);
			if (!lang.equals("en")) {
				setAppLocale(this, newLocale);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onCreate(savedInstanceState);
		try {
			// The platform throws if this runs after content has been set; the catch keeps startup
			// going in that case.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} catch (Exception e) {
			e.printStackTrace();
		}
		setContentView(R.layout.activity_m_main);



		try {
			vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			appBar = findViewById(R.id.appbar);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The storage permission is requested only once the onboarding flag is true. Its
			// result comes back in onRequestPermissionsResult under
			// REQUEST_WRITE_EXTERNAL_STORAGE.
			SharedPreferences appPreferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);

			// Check if Onboarding has been Done
			boolean isAppAlreadyLaunched = appPreferences.getBoolean("onboarding", false);
			if (isAppAlreadyLaunched) {

				// Request permission for writing to external storage
				if (ContextCompat.checkSelfPermission(this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE)
						!= PackageManager.PERMISSION_GRANTED) {

					ActivityCompat.requestPermissions(this,
							new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
							REQUEST_WRITE_EXTERNAL_STORAGE);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Setup Analytics
		try {
			// getInstance initializes analytics collection for the app; the returned instance is
			// not kept.
			FirebaseAnalytics.getInstance(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Runs on every creation. Re-creating channels with existing ids is allowed by the
			// platform and keeps the user's settings for them.
			createNotificationChannels();
		} catch (Exception e) {
			e.printStackTrace();
		}

		adManager = new UrlParams(this, 3);
		try {
			// The named engine package is tried first. If that constructor throws, the default
			// engine is used instead. Both pass this activity as the listener, so onInit fires in
			// either case.
			tts = new TextToSpeech(this, this, "com.google.android.tts");

		} catch (Exception e) {
			try {
				tts = new TextToSpeech(this, this);
				e.printStackTrace();
			} catch (Exception e2) {
				try {
					e2.printStackTrace();
				} catch (Exception e3) {
					e3.printStackTrace();
				}

			}

		}


		// Must run after setContentView because it looks up views by id.
		setUpFloatingButtons();

		toolbar = findViewById(R.id.toolbar);
		try {
			// With the "cVideoPlayer" extra set, the app bar, toolbar and tabs are hidden and the
			// toolbar is never installed as the action bar. setTitle then finds no action bar to
			// update.
			if (getIntent().getBooleanExtra("cVideoPlayer", false)) {
				if (getSupportActionBar() != null) getSupportActionBar().hide();
				appBar.setVisibility(View.GONE);
				toolbar.setVisibility(View.GONE);
				TabLayout tabs = findViewById(R.id.tabs);
				tabs.setVisibility(View.GONE);
			} else {
				setSupportActionBar(toolbar);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			int widthPixels = getResources().getDisplayMetrics().widthPixels;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Seeds the stored title with the activity's label until setTitle replaces it.
		mPageTitle = getTitle();

		// Deep links arrive either as intent data or as a "deeplinkURL" extra
		Intent intent = getIntent();
		// Links come from two sources, tried in order. Intent data is used when an action is
		// present. Otherwise the "deeplinkURL" extra is used, but only if it contains one of the
		// two link markers, compared in lower case.
		String deepLinkUrl = null;
		String action = null;
		String dataUrl;
		try {
			action = intent.getAction();
			if (intent.getData() != null) {
				dataUrl = intent.getData().toString();
			} else {
				dataUrl = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			dataUrl = null;
		}
		try {
			if (intent.hasExtra("deeplinkURL")) {
				deepLinkUrl = intent.getStringExtra("deeplinkURL");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		String tag = "";
		if (action != null && dataUrl != null && !dataUrl.equals(lastHandledUrl)) {
			lastHandledUrl = dataUrl;
			// Passing true as isMain means this first page is not put on the back stack while the
			// stack is empty, so pressing back from it leaves the activity.
			handleDeepLink(dataUrl, "", getSupportFragmentManager(), true);
		} else if (deepLinkUrl != null && !deepLinkUrl.isEmpty()
				&& (deepLinkUrl.toLowerCase().contains("links.example") || deepLinkUrl.toLowerCase().contains("example://app"))
				&& !deepLinkUrl.equals(lastHandledUrl)) {
			try {
				if (intent.hasExtra("tag")) {
					tag = intent.getStringExtra("tag");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (intent.hasExtra("message")) {
					try {
						Calendar calendar = Calendar.getInstance();
						calendar.get(Calendar.HOUR_OF_DAY);
						calendar.get(Calendar.MINUTE);
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						Calendar calendar = Calendar.getInstance();
						calendar.get(Calendar.HOUR_OF_DAY);
						calendar.get(Calendar.MINUTE);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			lastHandledUrl = "..";
			// Dismisses the notification that launched this link, using its "notifyID" extra. When
			// the extra is missing, -1 is used.
			try {
				((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(getIntent().getIntExtra("notifyID", -1));
			} catch (Exception e) {
				e.printStackTrace();
			}
			// The optional "tag" extra becomes the page title, unless the URL itself carries a
			// catdisplayname.
			handleDeepLink(deepLinkUrl, tag, getSupportFragmentManager(), true);
		}

	}
	/**
	 * Caches both floating buttons. When ads are enabled it also lifts the secondary button off
	 * the right and bottom edges. A resource flag chooses 16dp or 32dp; for example, 16dp at
	 * density 2.0 gives 32px on each of the two margins.
	 */
	private void setUpFloatingButtons() {
		fabPrimary =  findViewById(R.id.fabprimary);

		try {
			fabSecondary =  findViewById(R.id.fabsecondary);
			fabSecondary.setUseCompatPadding(true);

			// Move the secondary floating button by a margin of 16dp or 32dp
			if (UrlParams.adsEnabled) {
				float pixels;
				try {
					if (getResources().getBoolean(R.bool.fab_compact_margin)) {
						pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
					} else {
						pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());
					}
				} catch (Exception e) {
					// If we get an exception, we use 16dp by default.
					pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
					e.printStackTrace();
				}

				// The cast assumes the button sits directly in a CoordinatorLayout. Any exception
				// is caught by the outer handler and the default margins stay.
				CoordinatorLayout.LayoutParams lParams = (CoordinatorLayout.LayoutParams) fabSecondary.getLayoutParams();
				lParams.setMargins(0, 0, Math.round(pixels), Math.round(pixels));

				fabSecondary.setLayoutParams(lParams);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The last title set. It starts as the activity label and is replaced by every setTitle call.
	 */
	public CharSequence mPageTitle;


	@Override
	public final void setTitle(CharSequence title) {
		try {
			mPageTitle=title;

			if (getSupportActionBar() != null)
			{
				getSupportActionBar().setTitle(mPageTitle);
			}


		} catch (Exception e) {
			e.printStackTrace();
		}
	}






	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	/**
	 * Request code for a document save result; onActivityResult only logs whether it was OK or
	 * cancelled.
	 */
	private static final int SAVE_DOCUMENT_REQUEST_CODE = 23511;



	/**
	 * The title serves as both the fragment tag and the back-stack entry name. The transaction
	 * goes on the back stack unless fromCardView is true and the stack is empty. So with true and
	 * an empty stack the page simply replaces the current one, with true and one entry it is
	 * added, and with false it is always added. Pop animations are 0, so going back does not
	 * animate.
	 */
	public static void replaceFragmentWithBackStack(WebViewFragment frag, String title, FragmentManager fragmentManager, boolean fromCardView) {
		try {
			FragmentTransaction fr = fragmentManager.beginTransaction();

			try {
				fr.setCustomAnimations(
						android.R.anim.fade_in,
						android.R.anim.fade_out,
						0,
						0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			fr.replace(R.id.mainactivity, frag, title);
			if (!fromCardView || (fragmentManager.getBackStackEntryCount() != 0)) {
				fr.addToBackStack(title);
			}

			fr.commit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * The permission argument holds either "share" or a target package name. "share" opens the
	 * system chooser; a package name sends the text straight to that app. When the app is not
	 * installed, ActivityNotFoundException is caught and nothing opens.
	 */
	public static void sendTextToApp(Context context, String permission, String text) {
		try {
			android.content.Intent sendIntent = new android.content.Intent();
			sendIntent.setAction(android.content.Intent.ACTION_SEND);
			sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, text);
			sendIntent.setType("text/plain");
			try {


				if (permission.equals("share")) {
					context.startActivity(android.content.Intent.createChooser(sendIntent, "Share Lune"));

				} else {
					sendIntent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
					sendIntent.setPackage(permission);
					context.startActivity(sendIntent);
				}
			} catch (ActivityNotFoundException ex) {
				ex.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * Builds a custom chooser with one explicit-component LabeledIntent for each activity that
	 * accepts plain-text ACTION_SEND, so each app can get its own type and extras. Packages whose
	 * name contains any of the three excluded substrings are skipped.
	 */
	public static void shareToAllApps(Context context, String text) {
		try {

			Resources res = context.getResources();

			// gets the list of intents that can be loaded.
			// regarding type of text to share.
			Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			intent.setType("text/plain");

			PackageManager packManager = context.getPackageManager();

			List<ResolveInfo> resolvedInfoList = packManager.queryIntentActivities(intent, 0);
			List<LabeledIntent> intentList = new ArrayList<LabeledIntent>();
			String action = Intent.ACTION_SEND;


			for (int i = 0; i < resolvedInfoList.size(); i++) {
				ResolveInfo resolveInfo = resolvedInfoList.get(i);
				String packageName = resolveInfo.activityInfo.packageName;
				if (packageName.contains("riatech") || packageName.contains("translate") || packageName.contains("nfc")) {
					continue; // we do not want to add these apps
				}
				Intent newIntent = new Intent();
				newIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
				newIntent.setAction(action);
				if (packageName.contains("facebook") || packageName.contains("twitter")) {
					newIntent.setType("text/plain");
					newIntent.putExtra(Intent.EXTRA_TEXT, text);
				} else if (packageName.contains("android.apps.inbox") || packageName.contains("android.gm")) { // gmail and inbox get an email intent
					newIntent.setAction(Intent.ACTION_SEND);
					newIntent.putExtra(Intent.EXTRA_TEXT, text);
					newIntent.putExtra(Intent.EXTRA_SUBJECT, "Check out this app");
					newIntent.setType("message/rfc822");
				} else {
					// default text type
					try {
						newIntent.setType("text/plain");
					} catch (Exception e) {
						newIntent.setType("text/plain");
						e.printStackTrace();
					}
					// put extra text for the message
					newIntent.putExtra(Intent.EXTRA_TEXT, text);
				}

				// Ordering rules: bluetooth entries go to index 0, entries matching the listed
				// messenger substrings go to index 1 right after the first entry, and all others
				// are appended in query order.
				if (packageName.contains("bluetooth")) {
					// move bluetooth to the front
					intentList.add(0, new LabeledIntent(newIntent, packageName, resolveInfo.loadLabel(packManager), resolveInfo.icon));
				} else if ((intentList.size() > 0 && packageName.contains("messaging")) || packageName.contains("whatsapp") || packageName.contains("android.talk") || packageName.contains("com.facebook.orca") || packageName.contains("telegram.messenger") || packageName.contains("com.bsb.hike") || packageName.contains("viber.voip") || packageName.contains("com.tencent.mm") || packageName.contains("line.android") || packageName.contains(".android.talk")) {
					intentList.add(1, new LabeledIntent(newIntent, packageName, resolveInfo.loadLabel(packManager), resolveInfo.icon));
				} else {
					intentList.add(new LabeledIntent(newIntent, packageName, resolveInfo.loadLabel(packManager), resolveInfo.icon));
				}
			}
			if (!intentList.isEmpty()) {
				// The first entry becomes the chooser's main target and the rest become its
				// initial intents. For example, [bluetooth, messenger, other] gives target
				// bluetooth with initial intents [messenger, other]. An empty list starts nothing.
				Intent chooser = Intent.createChooser(intentList.remove(0), "Share");
				chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[0]));
				context.startActivity(chooser);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * Maps a short, case-sensitive app name to a fixed package and hands off to sendTextToApp.
	 * "all" and any unrecognized name, such as "WhatsApp" with capitals, fall through to
	 * shareToAllApps. A null name makes the switch throw, which is caught, so nothing is shared.
	 */
	public static void shareToNamedApp(Context context, String appName, String text) {

		try {
			switch (appName) {
			case "whatsapp":
				sendTextToApp(context, "com.whatsapp", text);
				break;
			case "facebook":
				sendTextToApp(context, "com.facebook.katana", text);
				break;
			case "instagram":
				sendTextToApp(context, "com.instagram.android", text);
				break;


			case "messenger":
				sendTextToApp(context, "com.facebook.orca", text);
				break;
			case "line":
				sendTextToApp(context, "jp.naver.line.android", text);
				break;
			case "wechat":
				sendTextToApp(context, "com.tencent.mm", text);
				break;


			case "telegram":
				sendTextToApp(context, "org.telegram.messenger", text);
				break;
			case "viber":
				sendTextToApp(context, "com.viber.voip", text);
				break;
			case "imo":
				sendTextToApp(context, "com.imo.android.imoim", text);
				break;


			case "snapchat":
				sendTextToApp(context, "com.snapchat.android", text);
				break;
			case "hangout":
				sendTextToApp(context, "com.google.android.talk", text);
				break;
			case "skype":
				sendTextToApp(context, "com.skype.raider", text);
				break;


			case "BBM":
				sendTextToApp(context, "com.bbm", text);
				break;
			case "tumbler":
				sendTextToApp(context, "com.tumblr", text);
				break;
			case "twitter":
				sendTextToApp(context, "com.twitter.android", text);
				break;


			case "kick":
				sendTextToApp(context, "kik.android", text);
				break;
			case "pinterest":
				sendTextToApp(context, "com.pinterest", text);
				break;
			case "vk":
				sendTextToApp(context, "com.vkontakte.android", text);
				break;


			case "flicker":
				sendTextToApp(context, "com.yahoo.mobile.client.android.flickr", text);
				break;
			case "plus":
				sendTextToApp(context, "com.google.android.apps.plus", text);
				break;
			case "gmail":
				sendTextToApp(context, "com.google.android.gm", text);
				break;
			case "all":
				shareToAllApps(context, text);
				break;
			default:
				shareToAllApps(context, text);
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Request code for the in-app update flow. A result other than RESULT_OK is only logged.
	 */
	private static final int RC_APP_UPDATE = 1;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case RC_APP_UPDATE:
			// IAU
			if (requestCode == 1) {
				if (resultCode != RESULT_OK) {
					try {
						String errorMessage = "Update flow failed! Result code: " + resultCode;
						try {
							Log.e("IAU", errorMessage);
						} catch (Exception e) {
							e.printStackTrace();
						}

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
			break;
		case SAVE_DOCUMENT_REQUEST_CODE: {
			try {
				if (resultCode == RESULT_OK) {
					Log.d("MainActivity", "SAVE: OK");
				} else {
					Log.e("MainActivity", "SAVE: Canceled by user");
				}
			} catch (Exception e) {
				try {
					e.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
			}
		}
		break;
		case 2198: // the listen link's speech input goes to the page, as onboarding's does
			try {
				if (resultCode == RESULT_OK && data != null) {
					// The current page is whatever fragment fills the container. If it is not a
					// WebViewFragment, the cast throws and the result is dropped by the catch.
					WebViewFragment page = (WebViewFragment) getSupportFragmentManager().findFragmentById(R.id.mainactivity);
					// The first recognizer result is the best match. JSONObject.quote turns it
					// into a quoted, escaped JavaScript string, so the spoken text what is 2+2
					// becomes the call askQuestion("what is 2+2").
					page.webView.evaluateJavascript("askQuestion(" + JSONObject.quote(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0)) + ")", null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		default:
			break;
		}

		try {
			super.onActivityResult(requestCode, resultCode, data);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	@Override
	public final void onBackPressed() {

		try {
			// The fragment back handling always ends in a NullPointerException here
			throw null;
		} catch (Exception e) {
			try {
				e.printStackTrace();
				try {
					throw null;
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}

		}

		// Framework back handling pops the fragment back stack, or finishes the activity when the
		// stack is empty. If it throws, it is tried once more.
		try {
			super.onBackPressed();
		} catch (Exception e) {
			e.printStackTrace();
			try {
				super.onBackPressed();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
	}


	@Override
	public final void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		try {
			Log.e("changed", "config changed");
			// The fragment reload always ends in a NullPointerException here
			throw null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Must match the code passed to requestPermissions in onCreate.
	 */
	public static final int REQUEST_WRITE_EXTERNAL_STORAGE = 331;


	@Override
	public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode) {
		case REQUEST_WRITE_EXTERNAL_STORAGE: {
			// If request is cancelled, the result arrays are empty.
			if (grantResults.length > 0) {
				int grantResult = grantResults[0];
			}
			return;
		}
		}
	}


	@Override
	public final void onPause() {
		try {
			if (tts != null) {
				tts.stop();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			super.onPause();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Registers four channels, each configured by ChannelFactory. Each one is wrapped in its own
	 * try, so a failure in one does not stop the rest. Below API 26 nothing is created.
	 */
	public final void createNotificationChannels() {
		try {
			// NotificationChannel exists only on API 26+
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = ChannelFactory.firstChannel();
				ChannelFactory.configureFirstChannel(channel);

				NotificationManager notificationManager = getSystemService(NotificationManager.class);
				notificationManager.createNotificationChannel(channel);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = ChannelFactory.secondChannel();
				ChannelFactory.configureSecondChannel(channel);

				NotificationManager notificationManager = getSystemService(NotificationManager.class);
				notificationManager.createNotificationChannel(channel);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = ChannelFactory.thirdChannel();
				ChannelFactory.configureThirdChannel(channel);

				NotificationManager notificationManager = getSystemService(NotificationManager.class);
				notificationManager.createNotificationChannel(channel);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = ChannelFactory.fourthChannel();
				ChannelFactory.configureFourthChannel(channel);

				NotificationManager notificationManager = getSystemService(NotificationManager.class);
				notificationManager.createNotificationChannel(channel);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public final void onDestroy() {
		try {
			// Removes every WebView cookie and flushes the store to disk, so web sessions do not
			// carry over to the next instance of this activity.
			CookieManager.getInstance().removeAllCookies(null);
			CookieManager.getInstance().flush();
		} catch (Exception e) {
			try {
				e.printStackTrace();
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}

		try {
			// Don't forget to shutdown tts!
			if (tts != null) {
				// Stops speech and frees the engine, then nulls the field so later null checks see
				// that no engine exists.
				tts.stop();
				tts.shutdown();
				tts = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		super.onDestroy();

	}

	@Override
	public final void onResume() {
		try {
			if (adManager == null) {
				adManager = new UrlParams(this, 3);
			}
		} catch (Exception e) {
			e.printStackTrace();

		}


		super.onResume();
	}





	@Override
	public final void onInit(int status) {
		try {
			if (status == TextToSpeech.SUCCESS) {

				int tts_result;
				try {
					tts_result = tts.setLanguage(Locale.getDefault());
				} catch (Exception e) {
					try {
						e.printStackTrace();
						tts_result = tts.setLanguage(Locale.US);
					} catch (Exception e2) {
						e2.printStackTrace();
						return;
					}
				}



				if (tts_result == TextToSpeech.LANG_MISSING_DATA

						|| tts_result == TextToSpeech.LANG_NOT_SUPPORTED) {

					Log.e("TTS", "This Language is not supported");

				} else {


					Log.e("TTS", "Initilization Success!");

				}

			} else {

				Log.e("TTS", "Initilization Failed!");
			}
		} catch (Exception e) {

			try {
				e.printStackTrace();
			} catch (Exception e2) {
				e2.printStackTrace();
			}

		}
	}

	/**
	 * Routes one link. Custom-scheme links are first rewritten onto the web host. The first
	 * matching path in the chain below wins, so more specific paths must stay above the final
	 * catch-all. catdisplayname is the page title, and isMain is passed on as fromCardView. Any
	 * failure, including the Exceptions thrown for malformed paths, is caught and the link is
	 * ignored.
	 */
	public final void handleDeepLink(String url, String catdisplayname, FragmentManager fm, boolean isMain) {
		try {
			try {

				if (url.contains("example://app")) {
					url = url.replace("example://app", "links.example");
				}


				// Extract the display name from the url
				try {
					if (url.contains("catdisplayname=")) {
						// Takes everything after the marker as the title, including any later
						// parameters. For example, ?catdisplayname=My%20Notes decodes to My Notes.
						String[] fv = url.split("catdisplayname=");
						catdisplayname = URLDecoder.decode((fv[1]));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				String linkHost = Uri.parse(url.contains("://") ? url : "https://" + url).getHost();
				if (linkHost != null && (linkHost.equals("links.example") || linkHost.endsWith(".links.example"))) {
					if (url.contains("links.example/deleteoffline/")) {
						// The piece after the pattern must exist and contain no slash; otherwise
						// the Exception thrown below is caught and the link is dropped. If no
						// title was given, the raw segment becomes the title.
						String[] fv = UrlPatterns.deleteOfflinePattern.split(url);
						// Only allow a single path segment
						if (fv != null && fv.length > 1 && !fv[1].contains("/")) {
							try {
								String shareName = URLDecoder.decode(fv[1]);

								try {
									if (catdisplayname == null || catdisplayname.isEmpty()) {
										catdisplayname = fv[1];
									}

								} catch (Exception e) {
									e.printStackTrace();
								}


							} catch (Exception e) {
								e.printStackTrace();
							}

						} else {
							throw new Exception();
						}

					} else if (url.contains("links.example/youtubeplayer/")) {
						String[] folderName = UrlPatterns.youtubePlayerPattern.split(url);
						// Only allow a single path segment
						if (folderName != null && folderName.length > 1 && !folderName[1].contains("/")) {

							try {
								if (folderName.length > 1) {
									WebViewFragment frag = new WebViewFragment();
									Bundle args = new Bundle();
									args.putString("url", "https://media.example/player.php?v=" + URLDecoder.decode(folderName[1])
											+ "&hidetoolbar=true"
									);
									if (folderName[1].contains("#noparams")) {
										args.putBoolean("params", false);
									} else {
										args.putBoolean("params", true);
									}
									if (catdisplayname == null || catdisplayname.isEmpty()) {
										catdisplayname = "";
									}
									args.putString("title", catdisplayname);


									frag.setArguments(args);

									replaceFragmentWithBackStack(frag, catdisplayname, fm, isMain);


								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							throw new Exception();
						}

					} else if (url.contains("links.example/share/")) {
						// The remainder has the form name/text. For example,
						// whatsapp/Hello%20there targets "whatsapp" with the text Hello%20there,
						// left undecoded. A remainder with no slash, or ending right after it,
						// produces a single split piece and shares nothing.
						String[] fv = UrlPatterns.sharePattern.split(url);
						if (fv != null && fv.length > 1) {

							try {
								String[] typeName = fv[1].split("/");
								if (typeName != null && typeName.length > 1) {
									shareToNamedApp(this, typeName[0], fv[1].replace(typeName[0] + "/", ""));
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							throw new Exception();
						}

					} else if (url.contains("links.example/appinvites")) {
					} else if (url.contains("links.example/openurl/")) { // open url in app

						// Targets that AppWebViewClient does not treat as app URLs go to an
						// external viewer, and app URLs load in a new in-app page. The "#noparams"
						// marker switches the params flag off.
						String[] fv = UrlPatterns.openUrlPattern.split(url);
						if (fv != null && fv.length > 1 && !AppWebViewClient.isAppUrl(fv[1])) {
							openExternalUrl(fv[1]);
						} else if (fv != null && fv.length > 1) {

							WebViewFragment frag = new WebViewFragment();
							Bundle args = new Bundle();
							args.putString("url", fv[1]);
							if (fv[1].contains("#noparams")) {
								args.putBoolean("params", false);
							} else {
								args.putBoolean("params", true);
							}
							if (catdisplayname == null || catdisplayname.isEmpty()) {
								catdisplayname = "";
							}
							args.putString("title", catdisplayname);


							frag.setArguments(args);

							replaceFragmentWithBackStack(frag, catdisplayname, fm, isMain);
						} else {
							throw new Exception();
						}

					} else if (url.contains("links.example/openurl2/")) { // hide the bars, open url in app
						// The app bar, toolbar and tabs are hidden before the target is checked,
						// so they stay hidden even when the link opens externally or is malformed.
						String[] fv = UrlPatterns.openUrl2Pattern.split(url);
						try {
							appBar.setVisibility(View.GONE);
							toolbar.setVisibility(View.GONE);
							TabLayout tabs = findViewById(R.id.tabs);
							tabs.setVisibility(View.GONE);
						} catch (Exception e) {
							e.printStackTrace();
						}
						if (fv != null && fv.length > 1 && !AppWebViewClient.isAppUrl(fv[1])) {
							openExternalUrl(fv[1]);
						} else if (fv != null && fv.length > 1) {
							WebViewFragment frag = new WebViewFragment();
							Bundle args = new Bundle();
							args.putString("url", fv[1]);
							if (fv[1].contains("#noparams")) {
								args.putBoolean("params", false);
							} else {
								args.putBoolean("params", true);
							}
							if (catdisplayname == null || catdisplayname.isEmpty()) {
								catdisplayname = "";
							}
							args.putString("title", catdisplayname);

							frag.setArguments(args);

							replaceFragmentWithBackStack(frag, catdisplayname, fm, isMain);
						} else {
							throw new Exception();
						}
					} else if (url.contains("links.example/openurlexternally/")) {
						// Always hands the target to an external viewer, whatever AppWebViewClient
						// would say about it.
						String[] fv = UrlPatterns.openUrlExternallyPattern.split(url);
						if (fv != null && fv.length > 1) {
							try {
								openExternalUrl(fv[1]);
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							throw new Exception();
						}
					} else if (url.contains("links.example/speak/")) {
						// The segment is decoded before speaking, so Good%20morning is spoken as
						// Good morning. QUEUE_FLUSH cuts off any speech already in progress.
						String[] fv = UrlPatterns.speakPattern.split(url);
						if (fv != null && fv.length > 1) {
							try {
								String spoke = URLDecoder.decode(fv[1]);
								try {
									Log.e("tts text", spoke);

									// Speak the text using tts
									if (tts != null && spoke != null && !spoke.isEmpty()) {
										tts.speak(spoke, TextToSpeech.QUEUE_FLUSH, null);
									} else {
										Log.e("tts", "tts is null");
									}
								} catch (Exception e) {
									e.printStackTrace();
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							throw new Exception();
						}
					} else if (url.contains("links.example/listen")) {
						try {
							// The recognized text comes back through onActivityResult code 2198.
							startVoiceInput();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if (url.contains("links.example/vibrate")) { // only vibrates on api 26+
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
							vibrator.vibrate(100);
						}
					} else if (url.contains("links.example/openhome")) { // clear the back stack
						try {
							Log.e("MainActivity", "Worst case backToHome()");

							// Popping inclusively with a null name removes every back-stack entry.
							// A page added without the back stack, such as the first one from
							// onCreate, stays in place, so the view returns to it. The final
							// commit then carries only the fade animations.
							FragmentManager frm = getSupportFragmentManager();
							FragmentTransaction fr = frm.beginTransaction();


							try {
								frm = getSupportFragmentManager();
								frm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
							} catch (Exception e) {
								e.printStackTrace();
							}

							try {
								fr.setCustomAnimations(
										android.R.anim.fade_in,
										android.R.anim.fade_out,
										0,
										0);
							} catch (Exception e) {
								e.printStackTrace();
							}

							fr.commit();
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if (url.contains("links.example/feedback")) { // Open feedback page
						// Opens a page in feedback mode with an empty URL, and uses an empty title
						// as its tag.
						WebViewFragment frag = new WebViewFragment();
						Bundle args = new Bundle();
						args.putBoolean("feedback", true);
						args.putString("url", "");

						frag.setArguments(args);

						replaceFragmentWithBackStack(frag, "", fm, isMain);
					} else if (url.contains("links.example/premium")) {
						try {
							// The "fromCardView" extra tells the onboarding screen how it was
							// opened.
							Intent intent = new Intent(this, OnBoardingMainActivity.class);
							intent.putExtra("fromCardView", "fromCardView");
							startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if (url.contains("links.example/buyiapremoveads") || url.contains("links.example/buypremiummonthly")
							|| url.contains("links.example/buypremiumannual")) {

					} else if (url.contains("links.example/settings")) {

					} else if (url.contains("links.example/login")) {

					} else if (url.contains("links.example/privacypolicy")) {
						try {
							// The "privacy" extra selects which document PrivacyAndTerms shows.
							Intent intent = new Intent(this, PrivacyAndTerms.class);
							intent.putExtra("privacy", "privacy");
							startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else if (url.contains("links.example/languages")) {
					} else if (url.contains("links.example/goback")) {
						try {
							// With fragment entries on the stack, only the top one is popped. With
							// none left, the activity's own back handling runs. If either path
							// throws, a single pop is tried as a fallback.
							if (fm.getBackStackEntryCount() == 0) { // no fragments left in the back stack
								onBackPressed();
							} else {
								fm.popBackStack();
							}

						} catch (Exception e) {
							try {
								fm.popBackStack();
							} catch (Exception e2) {
								e2.printStackTrace();
							}
							e.printStackTrace();
						}
					} else if (url.contains("links.example/showinterad")) {

					} else {

						// Feed pages use a fixed title and tag and set no params flag. Every other
						// host link loads in the app with params true.
						if (url.contains("feed.links.example")) {
								WebViewFragment webViewFragment = new WebViewFragment();
								Bundle args2 = new Bundle();
								args2.putString("url", url);
								args2.putString("title", "feed.links.example");

								webViewFragment.setArguments(args2);

								replaceFragmentWithBackStack(webViewFragment,"feed.links.example", fm, isMain);


						} else { // go to app
							WebViewFragment frag = new WebViewFragment();
							Bundle args = new Bundle();

							args.putString("url", url);
							if (catdisplayname == null || catdisplayname.isEmpty()) {
								catdisplayname = "";
							}
							args.putString("title", catdisplayname);
							args.putBoolean("params", true);

							frag.setArguments(args);
							replaceFragmentWithBackStack(frag, catdisplayname, fm, isMain);
						}
					}
				} else {
					openExternalUrl(url);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * URLs still in the custom scheme are ignored. Other URLs open in a new task through
	 * ACTION_VIEW. When no app can handle the URL, or it is null, the exception is caught and
	 * nothing opens.
	 */
	public final void openExternalUrl(String url) {
		try {
			if (!url.contains("example://app")) {
				try {
					Intent launchIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
					launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivity(launchIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Launches free-form speech recognition in the device locale with an on-screen prompt. Request
	 * code 2198 must match the case in onActivityResult. When no recognizer is installed, a toast
	 * reports that voice input is unsupported.
	 */
	public final void startVoiceInput() {
		try {
			Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
			intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
			intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.tell_me_what_you_want_to_eat_));

			try {
				startActivityForResult(intent, 2198);
			} catch (Exception e) {
				try {
					Toast.makeText(this, getString(R.string.sorry_voice_input_unsupported_by_your_phone), Toast.LENGTH_SHORT).show();
					e.printStackTrace();
				} catch (Exception e2) {
					e2.printStackTrace();
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

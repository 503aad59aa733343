package com.ixlafen.whoyoubestar;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class NameBaseActivity extends Activity {
	InterstitialAd mInterstitialAd;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before a subclass inflates its content view for the theme to apply.
		setTheme(android.R.style.Theme_Holo_Light_DarkActionBar);

		// disable orient
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Create the interstitial.
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// Create ad request.
		requestNewInterstitial();

		// Once the interstitial is closed, load the next one and share.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				requestNewInterstitial();
				// Reload first so a fresh ad is ready for the next share; sharing runs after every
				// close, so an ad shown is always followed by a share.
				on_Share();
			}
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * On option item select.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.action_facebook:
			showPopupBanner();
			break;
		default:
			break;
		}
		// Every item, including unknown ones, is reported as handled here.
		return true;
	}

	/**
	 * Show popup bannner for fb share
	 * 
	 */
	protected void showPopupBanner() {
		// Share at once when no interstitial has loaded yet, so the menu action never waits on an
		// ad.
		if (mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} else {
			on_Share();
		}
	}

	/**
	 * Request dynamic ads
	 */
	private void requestNewInterstitial() {
		Location location = new Location("AdMobProvider");
		location.setLatitude(13.543296);
		location.setLongitude(100.924562);

		AdRequest.Builder ar_Builder = new AdRequest.Builder();
		ar_Builder.setLocation(location);
		ar_Builder.setGender(AdRequest.GENDER_MALE);
		// Requests from the emulator receive test ads.
		ar_Builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		ar_Builder.addKeyword("lotto");
		Date birthDate = new GregorianCalendar(1982, Calendar.DECEMBER, 25).getTime();
		ar_Builder.setBirthday(birthDate);

		AdRequest adRequest = ar_Builder.build();

		// Load ads into Interstitial Ads
		mInterstitialAd.loadAd(adRequest);
	}

	protected void on_Share() {
		// Save a screenshot of the content view and share it
		String filename = orzMediaTool.getOutputMediaFileName(this);
		Bitmap screen_shot = orzMediaTool.screenShot(getWindow().getDecorView()
				.findViewById(android.R.id.content));
		// Stays null if opening fails, so finally closes only a stream that exists.
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(filename);

			// Quality 100 is the highest JPEG setting.
			screen_shot.compress(Bitmap.CompressFormat.JPEG, 100, out);
			orzMediaTool.share(this, "facebook", filename);

		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, R.string.share_failed, Toast.LENGTH_LONG).show();
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Hook for subclasses to refresh their view; does nothing here.
	 */
	protected void on_Refresh() {
	}

	/**
	 * Create ad static line
	 */
	protected void createAdmob() {
		Location location = new Location("AdMobProvider");
		location.setLatitude(13.543296);
		location.setLongitude(100.924562);

		AdRequest.Builder ar_Builder = new AdRequest.Builder();
		ar_Builder.setLocation(location);
		// Same targeting as the interstitial request except for gender.
		ar_Builder.setGender(AdRequest.GENDER_FEMALE);
		ar_Builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
		ar_Builder.addKeyword("lotto");
		Date birthDate = new GregorianCalendar(1982, Calendar.DECEMBER, 25).getTime();
		ar_Builder.setBirthday(birthDate);

		AdRequest adRequest = ar_Builder.build();

		// Callers must have set a content view holding R.id.adView first, or findViewById returns
		// null.
		AdView bannerView = (AdView) findViewById(R.id.adView);
		bannerView.loadAd(adRequest);
	}
}

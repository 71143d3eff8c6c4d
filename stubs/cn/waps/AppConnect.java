package cn.waps;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad and offer-wall service (the real service is not rebuilt here): it shows no
 * ads, logs what the app asks for, and holds the user's points, 0 (unpaid) unless a test's own
 * call sets them.
 */
public class AppConnect {
	private static final String TAG = "AppConnect";
	private static AppConnect instance;
	private static int points = 0;

	public static synchronized AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	/** For tests only: the points that the service holds for the user. */
	public static void setPoints(int userPoints) {
		points = userPoints;
	}

	public void initUninstallAd(Context context) {
		Log.i(TAG, "uninstall ad set up");
	}

	public void close() {
		Log.i(TAG, "closed");
	}

	public void showOffers(Context context) {
		Log.i(TAG, "offer wall asked for");
	}

	public void showMore(Context context) {
		Log.i(TAG, "list of more apps asked for");
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("points", points);
	}
}

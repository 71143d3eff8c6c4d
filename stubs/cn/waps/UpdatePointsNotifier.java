package cn.waps;

/**
 * Stand-in for the ad and offer-wall service's points callback (the real service is not rebuilt
 * here). getPoints answers through one of these two methods.
 */
public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}

/*
 * Drives the whole app under Robolectric, launching screens the way the system would: each helper
 * takes the intent the previous screen started and builds that activity with it, so extras such as
 * the Const object carry through. Between steps, tests read and change the app's SQLite database
 * directly to set up learned words, trial time and points. They check dialogs, toasts, the
 * AppConnect log and media playback through Robolectric's shadows. The welcome timer and the
 * points query run on other threads, so some steps sleep before idling the main looper.
 */
package com.garvemex.andriodlibrary.words;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import cn.waps.AppConnect;

import com.dravatia.english.ActivityMain;
import com.garvemex.andriodlibrary.words.bean.OneWord;
import com.garvemex.andriodlibrary.words.net.DownWords;
import com.garvemex.andriodlibrary.words.util.Const;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** One test for each thing the app does, then the rules that they rest on. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void unpaid() {
		// AppConnect keeps its points in a static field, so a value set by one test would carry
		// into the next unless it is reset after each one.
		AppConnect.setPoints(0);
	}

	// ---- the app as the system starts it ----

	private <T extends Activity> T next(Class<T> screen) {
		// Takes the intent the previous screen started and asserts its target. If nothing was
		// started, the intent is null and this line throws.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Building with that same intent hands its extras to the new screen, as a system launch
		// would.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private ActivityWelcome welcome() {
		Robolectric.buildActivity(ActivityMain.class).setup();
		return next(ActivityWelcome.class);
	}

	/** The word screen after a tap on the welcome image; sql runs on the database built by then. */
	private ActivityWord word(String sql, Object... args) throws InterruptedException {
		// The tap opens the word screen at once rather than waiting for the welcome timer. The
		// database is built by then, so the sql below changes what the word screen will read when
		// it is built.
		welcome().findViewById(R.id.imgWelcome).performClick();
		if (sql != null) {
			sql(sql, args);
		}
		ActivityWord word = next(ActivityWord.class);
		Thread.sleep(200); // the points query runs on a timer thread
		// Runs what the timer thread posted to the main looper, such as the points answer and any
		// dialog it brings.
		idle();
		return word;
	}

	private ActivityWord word() throws InterruptedException {
		return word(null);
	}

	private ActivityWord wordLeaving(String... names) throws InterruptedException {
		// Builds one ? per name; for example, two names give "name not in (?,?)". It marks every
		// other word learned, so of the 796 words only the named ones can be shown.
		return word("update " + Const.constValue.TableName_Words + " set hasDone = 1 where name not in ("
				+ String.join(",", Collections.nCopies(names.length, "?")) + ")", (Object[]) names);
	}

	/** The word screen after minutes of use, with storedPoints in the settings row. */
	private ActivityWord wordAfterTrial(int minutes, int storedPoints) throws InterruptedException {
		// Moves the start date back by the given minutes in milliseconds. For example, 61 minutes
		// gives 61 * 60 * 1000 = 3,660,000 ms before now; the 1000L makes the product long.
		return word("update " + Const.constValue.TableName_Setting + " set startdate = ?, points = ?",
				System.currentTimeMillis() - minutes * 60 * 1000L, storedPoints);
	}

	private ActivityMenu menu(ActivityWord word) {
		word.findViewById(R.id.imgSetting).performClick();
		return next(ActivityMenu.class);
	}

	private void item(ActivityMenu menu, int position) {
		((ListView) menu.findViewById(R.id.listViewMenu)).performItemClick(null, position, 0);
		idle();
	}

	private void sql(String sql, Object... args) {
		// Opens the app's database by the name in Const for each statement and closes it again, so
		// no extra connection stays open between steps.
		SQLiteDatabase db = app.openOrCreateDatabase(Const.constValue.DATABASE_NAME, 0, null);
		db.execSQL(sql, args);
		db.close();
	}

	private String query(String sql) {
		SQLiteDatabase db = app.openOrCreateDatabase(Const.constValue.DATABASE_NAME, 0, null);
		// stringForQuery returns the first column of the first row, so callers pass queries that
		// yield a single value.
		String value = DatabaseUtils.stringForQuery(db, sql, null);
		db.close();
		return value;
	}

	private long learned() {
		// Counts words with hasDone = 1. With 796 words, 0 means none are learned and 796 means
		// all are.
		return Long.parseLong(query("select count(*) from " + Const.constValue.TableName_Words + " where hasDone = 1"));
	}

	private String setting(String column) {
		// Reads one column of the first settings row, where the app keeps points, startdate and
		// dayornight.
		return query("select " + column + " from " + Const.constValue.TableName_Setting);
	}

	private void learnUpTo(int id) {
		// The comparison yields 1 or 0 in SQLite, so one statement makes ids 1 to id learned and
		// every later id unlearned. For example, learnUpTo(299) leaves 796 - 299 = 497 unlearned.
		sql("update " + Const.constValue.TableName_Words + " set hasDone = (id <= ?)", id);
	}

	private void idle() {
		// Runs the messages now due on the main looper, including work posted there from other
		// threads.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static boolean asked(String what) {
		// Matches a substring of the messages logged under the AppConnect tag; for example, "offer
		// wall" matches the line logged by showOffers.
		return ShadowLog.getLogsForTag("AppConnect").stream().anyMatch(l -> l.msg.contains(what));
	}

	private static AlertDialog dialog() {
		// Gives null when no dialog has been shown, which the tests that expect no dialog rely on.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void press(AlertDialog dialog, int button) {
		// Idling after the click runs what the button's handler posted, such as a toast.
		dialog.getButton(button).performClick();
		idle();
	}

	private static String message(AlertDialog dialog) {
		return shadowOf(dialog).getMessage().toString();
	}

	private Intent awaitStart() throws InterruptedException {
		// Polls up to 100 times at 50 ms, about 5 s in all, giving the welcome timer time to fire
		// in real time. It returns null on timeout, and the caller then fails on the null intent.
		for (int i = 0; i < 100; i++) {
			Intent intent = shadowOf(app).getNextStartedActivity();
			if (intent != null) {
				return intent;
			}
			Thread.sleep(50);
		}
		return null;
	}

	// ---- what the app does ----

	@Test
	public void launchSendsTheCet6ConstToTheWelcomeScreenAndFinishes() {
		// The launch screen only forwards: it sends the CET-6 Const to the welcome screen and
		// finishes itself.
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(ActivityWelcome.class.getName(), intent.getComponent().getClassName());
		Const sent = (Const) intent.getSerializableExtra("constValue");
		assertTrue(sent.IsCET6);
		assertEquals("cet6words.txt", sent.PATH_WORDS);
		assertEquals("alexdb_cet6words", sent.DATABASE_NAME);
		assertTrue(main.isFinishing());
	}

	@Test
	public void welcomeShowsAnImageThenBuildsTheWordsAndOpensTheWordScreenOnce() throws Exception {
		ActivityWelcome welcome = welcome();
		// getCreatedFromResId tells which drawable the background was made from; the welcome
		// screen picks one of seven.
		int image = shadowOf(welcome.findViewById(R.id.imgWelcome).getBackground()).getCreatedFromResId();
		assertTrue(Arrays.asList(R.drawable.welcome, R.drawable.welcome01, R.drawable.welcome02, R.drawable.welcome03,
				R.drawable.welcome04, R.drawable.welcome05, R.drawable.welcome06).contains(image));
		// Nothing starts at setup; the word screen appears only once the welcome timer fires.
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(ActivityWord.class.getName(), awaitStart().getComponent().getClassName());
		assertTrue(welcome.isFinishing());
		// By the time the word screen starts, the words and settings are in the database, with
		// none learned and points at InitPoints.
		assertEquals(0, learned());
		assertEquals(Const.constValue.InitPoints, Integer.parseInt(setting("points")));
		// Waiting a further full period shows that the timer does not start the word screen a
		// second time.
		Thread.sleep(Const.constValue.WaitTime_Welcome);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void leavingTheWelcomeScreenBeforeItsWaitOpensNothing() throws Exception {
		Robolectric.buildActivity(ActivityMain.class).setup();
		// Destroying the welcome screen at once must cancel its timer. The extra 500 ms past
		// WaitTime_Welcome gives a late start time to show up.
		Robolectric.buildActivity(ActivityWelcome.class, shadowOf(app).getNextStartedActivity()).setup().pause().stop().destroy();
		Thread.sleep(Const.constValue.WaitTime_Welcome + 500);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void tapOnTheWelcomeImageOpensTheWordScreenOnce() throws Exception {
		welcome().findViewById(R.id.imgWelcome).performClick();
		// The tap starts the word screen at once, and the later wait shows that the timer then
		// starts nothing more.
		assertEquals(ActivityWord.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		Thread.sleep(Const.constValue.WaitTime_Welcome + 500);
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void wordScreenShowsAnUnlearnedWordInTheStoredNightStyle() throws Exception {
		// Only anchor is unlearned, so it is the word shown, and next can only show it again.
		ActivityWord word = wordLeaving("anchor");
		assertEquals("anchor", text(word, R.id.txtWord));
		// The explanation is the symbol inside 【】, then a newline, a space and the translation.
		assertEquals("【ˈæŋkə】\n n. 锚；新闻主播 \r\nvt. 抛锚", text(word, R.id.txtExplain));
		assertEquals("The ship dropped anchor.\n船抛了锚。", text(word, R.id.txtExample));
		Typeface font = ((TextView) word.findViewById(R.id.txtExplain)).getTypeface();
		assertNotNull(font);
		assertNotEquals(Typeface.DEFAULT, font);
		// A freshly built database stores night style, so the word and the background take the
		// night colours.
		assertEquals(Const.constValue.ColorWordNight, ((TextView) word.findViewById(R.id.txtWord)).getCurrentTextColor());
		assertEquals(Const.constValue.ColorBGNight,
				((ColorDrawable) word.findViewById(R.id.imgBGMain).getBackground()).getColor());
		for (String translation : new String[] { "prep. 在上方", "" }) {
			// Changing the row and pressing next shows the new translation, so next reads the word
			// from the database each time. An empty translation leaves only the symbol line, the
			// newline and the space.
			sql("update " + Const.constValue.TableName_Words + " set translation = ? where name = 'anchor'", translation);
			word.findViewById(R.id.btnNextWord).performClick();
			assertEquals("【ˈæŋkə】\n " + translation, text(word, R.id.txtExplain));
		}
	}

	@Test
	public void nextMarksTheWordLearnedOnlyWithTheBoxTicked() throws Exception {
		// With two words left, 796 - 2 = 794 are learned. Next with the box unticked keeps 794;
		// ticking it and pressing next makes 795, shows the other word and clears the box.
		ActivityWord word = wordLeaving("abandon", "abnormal");
		word.findViewById(R.id.btnNextWord).performClick();
		assertEquals(794, learned());
		CheckBox box = word.findViewById(R.id.chkHasDone);
		box.performClick();
		String shown = text(word, R.id.txtWord);
		word.findViewById(R.id.btnNextWord).performClick();
		assertEquals(795, learned());
		assertNotEquals(shown, text(word, R.id.txtWord));
		assertFalse(box.isChecked());
	}

	@Test
	public void swipeLeftOverSeventyPixelsShowsAnotherWord() throws Exception {
		ActivityWord word = word();
		CheckBox box = word.findViewById(R.id.chkHasDone);
		box.setChecked(true);
		// A 60 px swipe changes nothing, so the box stays ticked; a 200 px swipe shows another
		// word, which clears the box.
		fling(word, 60);
		assertTrue(box.isChecked());
		fling(word, 200);
		assertFalse(box.isChecked());
	}

	private static void fling(Activity activity, float dx) {
		// The finger goes down at x 400, moves halfway, and lifts at 400 - dx, 40 ms in all; for
		// example, dx 200 ends at x 200. y stays at 300 throughout.
		long t = SystemClock.uptimeMillis();
		activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 400, 300, 0));
		activity.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 400 - dx / 2, 300, 0));
		activity.onTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 400 - dx, 300, 0));
	}

	@Test
	public void explanationBoxHidesAndShowsTheExplanation() throws Exception {
		ActivityWord word = word();
		View explain = word.findViewById(R.id.txtExplain);
		// Each click toggles the box. Unticking it hides the explanation as INVISIBLE, which keeps
		// its space in the layout.
		word.findViewById(R.id.chkShowExplain).performClick();
		assertEquals(View.INVISIBLE, explain.getVisibility());
		word.findViewById(R.id.chkShowExplain).performClick();
		assertEquals(View.VISIBLE, explain.getVisibility());
	}

	@Test
	public void playPlaysTheWordsBundledRecording() throws Exception {
		List<DataSource> played = new ArrayList<>();
		// Names each file-descriptor source by its offset alone, so the source played can be
		// compared with the asset opened below.
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset at " + offset);
		// Records every source the player is given and reports 800 ms of media with no preparation
		// delay, so prepare succeeds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(800, 0);
		});
		ActivityWord word = word();
		word.findViewById(R.id.btnPlay).performClick();
		AssetFileDescriptor recording = app.getAssets().openFd("wordsSound/" + text(word, R.id.txtWord) + ".mp3");
		// A list of exactly one source means the word played once, from the mp3 named after the
		// shown word under wordsSound, at that asset's start offset.
		assertEquals(Arrays.asList(DataSource.toDataSource("asset at " + recording.getStartOffset())), played);
	}

	@Test
	public void enoughPointsFromTheAdServiceAreSaved() throws Exception {
		AppConnect.setPoints(50); // TryPoints: just enough
		word();
		// The 50 points the service reports are stored in the settings row, and enough points
		// bring no dialog.
		assertEquals("50", setting("points"));
		assertNull(dialog());
	}

	@Test
	public void tooFewPointsAfterTheTrialGiveTheDialogWhoseOffersDisableTheScreen() throws Exception {
		// Sixty-one minutes of use with 30 points stored gives a dialog that cannot be cancelled.
		// It reports the 30 and the 50 - 30 = 20 still needed.
		ActivityWord word = wordAfterTrial(61, 30);
		AlertDialog dialog = dialog();
		assertFalse(shadowOf(dialog).isCancelable());
		assertTrue(message(dialog).contains(Const.constValue.AlertPoints + "30,还需20积分。"));
		// The positive button opens the offer wall and leaves the screen open with next disabled.
		press(dialog, AlertDialog.BUTTON_POSITIVE);
		assertTrue(asked("offer wall"));
		assertFalse(word.findViewById(R.id.btnNextWord).isEnabled());
		assertFalse(word.isFinishing());
	}

	@Test
	public void theTrialDialogsQuitClosesTheWordScreen() throws Exception {
		ActivityWord word = wordAfterTrial(61, 30);
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertTrue(word.isFinishing());
	}

	@Test
	public void tooFewPointsWithinTheTrialGiveNoDialog() throws Exception {
		// At 59 minutes the same 30 points bring no dialog, so the trial limit lies between 59 and
		// 61 minutes.
		wordAfterTrial(59, 30);
		assertNull(dialog());
	}

	@Test
	public void storedPointsOverTryPointsAreNotQueried() throws Exception {
		// 51 stored points, above the 50 of TryPoints, skip the query, so there is no dialog even
		// after the trial.
		wordAfterTrial(61, 51);
		assertNull(dialog());
	}

	@Test
	public void aFailedPointsQueryGivesTheToast() throws Exception {
		ActivityWord word = word();
		// The AppConnect used here always answers through getUpdatePoints, so the failure callback
		// is called directly; idling then shows its toast.
		word.getUpdatePointsFailed("offline");
		idle();
		assertEquals(Const.constValue.GetADPointsFromNet_Fail, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void settingsIconOrMenuKeyOpensTheMenuWithSevenItems() throws Exception {
		ActivityWord word = word();
		ActivityMenu menu = menu(word);
		// Seven rows, positions 0 to 6, as the item tests below use them.
		assertEquals(7, ((ListView) menu.findViewById(R.id.listViewMenu)).getAdapter().getCount());
		// The menu key opens the same menu screen, which next asserts.
		word.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		next(ActivityMenu.class);
	}

	@Test
	public void myScoreGivesTotalsThenMasteredAlmostThenMasteredAll() throws Exception {
		ActivityMenu menu = menu(word());
		// 299 learned words bring the totals list: 299 mastered and 796 - 299 = 497 left.
		learnUpTo(299);
		item(menu, 0);
		assertEquals("已经掌握 299 个", shadowOf(dialog()).getItems()[1].toString());
		assertTrue(shadowOf(dialog()).getItems()[2].toString().startsWith("还剩余 497 个"));
		// Anything from 300 to 795 learned gives the almost-mastered message; only all 796 gives
		// the mastered-all one.
		for (int count : new int[] { 300, 795 }) {
			learnUpTo(count);
			item(menu, 0);
			assertEquals(Const.constValue.Mastered_Almost, message(dialog()));
		}
		learnUpTo(796);
		item(menu, 0);
		assertEquals(Const.constValue.Mastered_All, message(dialog()));
	}

	@Test
	public void clearScoreUnlearnsEveryWordAfterConfirmingOnly() throws Exception {
		ActivityMenu menu = menu(word());
		learnUpTo(10);
		item(menu, 1);
		// Cancelling keeps the 10 learned words; confirming clears them all and shows a toast.
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertEquals(10, learned());
		item(menu, 1);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(0, learned());
		assertEquals("你的成绩已经恢复到初始值", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void masteredWordsAreListedNumbered() throws Exception {
		ActivityMenu menu = menu(word());
		// Words 1 and 2 are abandon and abnormal, listed as "n. name" counting from 1.
		learnUpTo(2);
		item(menu, 2);
		Adapter words = shadowOf(dialog()).getAdapter();
		assertEquals(2, words.getCount());
		assertEquals("1. abandon", ((TextView) words.getView(0, null, null)).getText().toString());
		assertEquals("2. abnormal", ((TextView) words.getView(1, null, null)).getText().toString());
	}

	@Test
	public void dayNightFlipsTheItemAndBackRestylesTheWordScreenOnlyOnAChange() throws Exception {
		ActivityWord word = word();
		ActivityMenu menu = menu(word);
		// Back with no change posts no day/night message to the word screen's handler.
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertFalse(ActivityWord.myHandler.hasMessages(Const.MessageID_ChangeDayNight));
		menu = menu(word);
		// Item 3 switches to day: its row now offers night and the list turns white.
		item(menu, 3);
		ListView list = menu.findViewById(R.id.listViewMenu);
		View row = list.getAdapter().getView(3, null, list);
		assertEquals(Const.constValue.MenuSetToNight, ((TextView) row.findViewById(R.id.item_txtTitle)).getText());
		assertEquals(Color.WHITE, ((ColorDrawable) list.getBackground()).getColor());
		menu.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		// Back after a change posts the message, and the settings row holds 0. The word screen
		// restyles only when the looper runs that message, turning the word black.
		assertTrue(ActivityWord.myHandler.hasMessages(Const.MessageID_ChangeDayNight));
		assertEquals("0", setting("dayornight"));
		idle();
		assertEquals(Color.BLACK, ((TextView) word.findViewById(R.id.txtWord)).getCurrentTextColor());
	}

	@Test
	public void recommendedAppsOpenTheOffersOrWithIsHiAPKTheMarketScreen() throws Exception {
		ActivityMenu menu = menu(word());
		// Without IsHiAPK the item opens the offer wall and starts no screen; with it, the item
		// starts the market screen.
		item(menu, 4);
		assertTrue(asked("offer wall"));
		assertNull(shadowOf(app).getNextStartedActivity());
		Const.constValue.IsHiAPK = true;
		item(menu, 4);
		next(ActivityHiAPK.class);
	}

	@Test
	public void authorsOtherAppsOpenTheMoreList() throws Exception {
		item(menu(word()), 5);
		assertTrue(asked("more apps"));
	}

	@Test
	public void aboutNamesThe796Words() throws Exception {
		item(menu(word()), 6);
		assertEquals(Const.constValue.About_Message, message(dialog()));
		assertTrue(message(dialog()).contains("共796个"));
	}

	@Test
	public void backOnTheWordScreenClosesItOnlyAfterConfirming() throws Exception {
		ActivityWord word = word();
		// Back shows the exit question, and only the positive button finishes the screen.
		word.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(Const.constValue.Alert_Exit, message(dialog()));
		press(dialog(), AlertDialog.BUTTON_NEGATIVE);
		assertFalse(word.isFinishing());
		word.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		press(dialog(), AlertDialog.BUTTON_POSITIVE);
		assertTrue(word.isFinishing());
	}

	@Test
	public void volumeKeysChangeTheMusicVolumeOnTheWordAndMenuScreens() throws Exception {
		ActivityWord word = word();
		for (Activity screen : new Activity[] { word, menu(word) }) {
			AudioManager audio = (AudioManager) screen.getSystemService(Application.AUDIO_SERVICE);
			// From 5, volume up gives 6 and volume down gives 5 again; both keys report that they
			// were handled by returning true.
			int volume = 5;
			audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
			assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, null));
			assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
			assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, null));
			assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		}
	}

	@Test
	public void hiApkOpensTheMarketAddressAndClosesOrOpensTheOffers() throws Exception {
		ActivityMenu menu = menu(word());
		// IsHiAPK is a field of the shared static Const, set here so that item 4 opens the market
		// screen.
		Const.constValue.IsHiAPK = true;
		item(menu, 4);
		ActivityHiAPK market = next(ActivityHiAPK.class);
		market.findViewById(R.id.btnJingpintuijian).performClick();
		assertTrue(asked("offer wall"));
		// The open button starts a view intent for an address ending in himarket.apk and finishes
		// the market screen.
		market.findViewById(R.id.btnOpenHiAPK).performClick();
		Intent view = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertTrue(view.getDataString().endsWith("himarket.apk"));
		assertTrue(market.isFinishing());
	}

	// ---- the rules that these rest on ----

	@Test
	public void theWordFileGives796WordsWithTheirFieldsInPlace() {
		// The launch and welcome screens run first, as in the app, before the word file is read
		// from the assets.
		welcome();
		ArrayList<OneWord> words = new DownWords().getAllWordsFromTxt(app.getAssets());
		// The file gives 796 entries with no name repeated, and every field of the first one (id
		// 1, abandon) is parsed into place.
		assertEquals(796, words.size());
		OneWord first = words.get(0);
		assertEquals(1, (int) first.id);
		assertEquals("abandon", first.name);
		assertEquals("əˈbændən", first.symbol);
		assertEquals("vt. 放弃；抛弃", first.translation);
		assertEquals("They abandoned the car.", first.example);
		assertEquals("他们弃车而去。", first.exampleTranslation);
		assertEquals(796, words.stream().map(w -> w.name).distinct().count());
	}

	@Test
	public void nextAfterTheLastWordLearnedGivesMasteredAll() throws Exception {
		// Only abandon is left; ticking it and pressing next makes all 796 learned and shows the
		// mastered-all toast.
		ActivityWord word = wordLeaving("abandon");
		word.findViewById(R.id.chkHasDone).performClick();
		word.findViewById(R.id.btnNextWord).performClick();
		assertEquals(796, learned());
		assertEquals(Const.constValue.Mastered_All, ShadowToast.getTextOfLatestToast());
	}
}

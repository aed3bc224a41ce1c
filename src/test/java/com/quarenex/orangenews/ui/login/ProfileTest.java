/*
 * Drives the profile screen end to end under Robolectric against the NewsServer rule's backend,
 * and checks that avatar, nickname and account-name changes reach both the server's user record
 * and what the app shows. Every test begins with openProfile, which logs in with LoginTest's
 * phone-code steps as account 92345678 and opens PersonInfoActivity. The avatar tests then go
 * through chooseAvatarFrom and cropAndAwaitUpload, answering the pick, camera and crop intents
 * through AppHost, while the name tests use saveInPopup and shown. setUp clears
 * PictureProvider.FILES first, so a file left by an earlier test is not read at index 0.
 */
package com.quarenex.orangenews.ui.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quarenex.orangenews.R;
import com.quarenex.orangenews.app.LoginManager;
import com.quarenex.orangenews.host.AppHost;
import com.quarenex.orangenews.host.PictureProvider;
import com.quarenex.orangenews.host.NewsServer;
import com.quarenex.orangenews.ui.activity.PersonInfoActivity;
import com.quarenex.orangenews.utils.PreUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The profile: a new avatar (gallery or camera), nickname and account name are saved on the server and shown. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * A JUnit rule on an instance field, so each test gets its own server, which it reads and
     * seeds through server.news().
     */
    @Rule
    public final NewsServer server = new NewsServer();

    @Before
    public void setUp() throws Exception {
        // Cleared before every test so the get(0) in cropAndAwaitUpload sees a file recorded
        // during this test.
        PictureProvider.FILES.clear();
        // Registers PictureProvider for the "media" authority, the one MediaStore URIs use, so
        // media-store requests the app makes go to it.
        Robolectric.setupContentProvider(PictureProvider.class, "media");
        // Grants the image-read permissions for every test; CAMERA is granted separately, only in
        // the camera test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED, Manifest.permission.READ_MEDIA_IMAGES);
    }

    /**
     * Fixed bytes written as the picked and cropped image; the upload check compares the server's
     * stored bytes with this array exactly.
     */
    private static final byte[] PHOTO = {
        (byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};

    /** Opens the profile, taps the avatar and picks the source at {@code item} (0 the camera, 1 the gallery). */
    private AppHost chooseAvatarFrom(int item) {
        AppHost host = openProfile().click(R.id.person_info_pic);
        // The avatar tap opens a dialog whose list is found by walking its decor view; the same
        // value is passed as position and id to pick that source row.
        findList(ShadowDialog.getLatestDialog().getWindow().getDecorView()).performItemClick(null, item, item);
        // Lets 200 ms of queued work run so the chosen source's intent has been launched before
        // callers read lastOutside().
        return host.run(200);
    }

    /** The cropper answers with the photo; waits until it is uploaded and checks where it is kept. */
    private void cropAndAwaitUpload(AppHost host) throws Exception {
        // Both sources end at the system crop action, so this check holds for the gallery and the
        // camera alike.
        assertEquals("com.android.camera.action.CROP", host.lastOutside().getAction());
        // The crop result is read from the app's output file, so PHOTO is written into the first
        // file PictureProvider recorded before the answer is given.
        Files.write(PictureProvider.FILES.get(0).toPath(), PHOTO);
        host.answer(Activity.RESULT_OK, new Intent());
        // The upload runs asynchronously; waiting up to 5000 ms for the saved userPic preference
        // to hold an "/upload/" path keeps the server checks below from racing it.
        host.await(() -> PreUtils.getString("userPic", "").contains("/upload/"), 5000);

        // Exactly one stored upload whose bytes equal PHOTO, so the cropped file reached the
        // server unchanged.
        assertEquals(1, server.news().uploads.size());
        assertArrayEquals(PHOTO, server.news().uploads.values().iterator().next());
        // The server record and LoginManager's cached user must agree on the avatar address, and
        // that address must be an upload path.
        JsonObject user = server.news().findUserByAccount("92345678");
        assertEquals(user.get("avatar").getAsString(), LoginManager.getUserInfo().getAvatar());
        assertTrue(user.get("avatar").getAsString().contains("/upload/"));
    }

    @Test
    public void aNewAvatarIsUploadedStoredAndShown() throws Exception {
        AppHost host = chooseAvatarFrom(1);
        assertEquals(Intent.ACTION_PICK, host.lastOutside().getAction());

        // A real file in the cache dir, so the app can read it through the file URI returned as
        // the pick result.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.jpg");
        Files.write(picked.toPath(), PHOTO);
        host.answer(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        cropAndAwaitUpload(host);
    }

    @Test
    public void aCameraPhotoIsCroppedAndUploaded() throws Exception {
        // Granted before the camera row is chosen; setUp grants only the image-read permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppHost host = chooseAvatarFrom(0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, host.lastOutside().getAction());
        // The app names its capture target in EXTRA_OUTPUT; it is kept to check that the crop step
        // reads that same URI.
        Uri shot = host.lastOutside().getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        // The camera answers with no data intent, so the photo can only be found at the
        // EXTRA_OUTPUT URI.
        host.answer(Activity.RESULT_OK, null);
        assertEquals(shot, host.lastOutside().getData());
        cropAndAwaitUpload(host);
    }

    /** Logged in as the seeded walker, opens the profile from the Mine tab's profile row. */
    private AppHost openProfile() {
        // Logs in by phone code as 92345678 and opens the Mine tab through LoginTest's shared
        // steps.
        AppHost host = LoginTest.openMineTab(LoginTest.loginByPhoneCode(server, "92345678"));
        // Waits for the seeded nickname so the profile row is tapped only after the user data has
        // loaded.
        LoginTest.awaitMineName(host, "Harbour Walker");
        host.click(R.id.mine_dangan);
        assertTrue(host.current() instanceof PersonInfoActivity);
        return host;
    }

    /** Types {@code text} into the name popup shown last and taps its save button. */
    private static void saveInPopup(AppHost host, String text) {
        // Takes the most recent popup window, so this must be called right after the tap that
        // opens the name popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.couple_back_content)).setText(text);
        popup.findViewById(R.id.update_btn).performClick();
        // 200 ms lets the validation toast or the save request happen before callers check.
        host.run(200);
    }

    /**
     * Returns "" when the id is absent from the current screen, so await conditions don't throw
     * while screens change.
     */
    private static String shown(AppHost host, int id) {
        TextView v = host.current().findViewById(id);
        return v == null ? "" : v.getText().toString();
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheMineTab() {
        AppHost host = openProfile().click(R.id.person_info_name);
        saveInPopup(host, "Kite Flyer");
        // The profile row updates only after the server replies, so the test waits up to 5000 ms.
        host.await(() -> "Kite Flyer".equals(shown(host, R.id.person_info_name)), 5000);

        assertEquals("Kite Flyer", server.news().findUserByAccount("92345678").get("nickName").getAsString());
        // Going back checks that the Mine tab shows the new name too; awaitMineName returns the
        // text it waited for.
        host.click(R.id.iv_back);
        assertEquals("Kite Flyer", LoginTest.awaitMineName(host, "Kite Flyer"));
    }

    @Test
    public void anAccountNameFollowsTheAppsRulesBeforeItIsSaved() {
        AppHost host = openProfile().click(R.id.person_info_account);
        saveInPopup(host, "user123");
        // Each invalid name gets its own toast, checked in order: "user" plus digits, a
        // four-letter name that fails the length rule, and a capital first letter that fails the
        // character rule.
        assertEquals("賬號名稱不支援user+數字組合的賬號", ShadowToast.getTextOfLatestToast());
        saveInPopup(host, "kite");
        assertEquals("賬號名稱長度不符", ShadowToast.getTextOfLatestToast());
        saveInPopup(host, "Kite_77");
        assertEquals("賬號名稱只能包含小寫字母、數字、下劃線，且以小寫字母開頭", ShadowToast.getTextOfLatestToast());
        // After the three refusals the seeded userName on the server is still unchanged.
        assertEquals("walker", server.news().findUserByAccount("92345678").get("userName").getAsString());

        // Lowercase letters, digits and an underscore, seven characters long, pass every rule, so
        // this one is saved and shown in the account row.
        saveInPopup(host, "kite_77");
        host.await(() -> "kite_77".equals(shown(host, R.id.person_info_real_name)), 5000);
        JsonObject user = server.news().findUserByAccount("92345678");
        assertEquals("kite_77", user.get("userName").getAsString());
        // The nickname stays as seeded, so changing the account name writes only userName.
        assertEquals("Harbour Walker", user.get("nickName").getAsString());
    }

    /**
     * Depth-first search for the first ListView under v, or null when there is none.
     */
    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) {
                    return l;
                }
            }
        }
        return null;
    }
}

/*
 * Runs NearByPlayerBiz against the local GameServer that UnityGame starts. It checks how the biz
 * filters the nearby replies into NearByPlayer lists and which player it keeps as
 * MapConstants.curPlayer.
 */
package com.obtalor.nearby.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obtalor.nearby.MapConstants;
import com.obtalor.nearby.api.NearByAPI;
import com.obtalor.nearby.models.NearByPlayer;
import com.obtalor.sdk.net.UnityGame;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NearByPlayerBizTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private NearByPlayerBiz biz;

    @Before
    public void setUp() throws Exception {
        // Restarting the server empties its player, friend and invite store, and curPlayer is
        // cleared, so no test sees another test's data. The uid "me" marks the current user.
        UnityGame.startServer();
        NearByAPI.setUid("me");
        MapConstants.curPlayer = null;
        biz = NearByPlayerBiz.getInstance(RuntimeEnvironment.getApplication());
    }

    private static List<String> uids(List<NearByPlayer> players) {
        List<String> uids = new ArrayList<>();
        for (NearByPlayer p : players) {
            uids.add(p.getUid());
        }
        return uids;
    }

    @Test
    public void nearbyPlayersLeaveOutTheCurrentUserAndEmptyUids() {
        String[] params = {"31.2", "121.4"};
        // With nothing stored, the server answers with an empty data array, and the biz must turn
        // that into null rather than an empty list.
        assertNull(biz.getNearByPlayer(params));

        biz.updateUserKeyValue("me", 7, "name", "Me");
        biz.updateUserKeyValue("", 7, "name", "Nobody");
        biz.updateUserKeyValue("p2", 7, "name", "Two");

        // The server returns me, the empty uid and p2, in that order. The biz must leave out the
        // first two and keep me as curPlayer.
        assertEquals(List.of("p2"), uids(biz.getNearByPlayer(params)));
        assertEquals("me", MapConstants.curPlayer.getUid());
    }

    @Test
    public void friendsAreAddedListedFoundAndDropped() {
        biz.updateUserKeyValue("f1", 7, "name", "One");
        biz.addFriend("7", "me", "f1");
        biz.addFriend("7", "me", "f2");
        // The server lists the user first, as [me, f1, f2]; f2 was never stored and comes back
        // with only its uid. The biz must move me into curPlayer.
        assertEquals(List.of("f1", "f2"), uids(biz.getFriend("7", "me")));
        assertEquals("me", MapConstants.curPlayer.getUid());

        assertEquals(List.of("f1"), uids(biz.findFriend("7", "me", "f1")));
        // For an unknown friend the server answers with status 0, and the biz must turn that into
        // an empty list, not null.
        assertTrue(biz.findFriend("7", "me", "nobody").isEmpty());

        biz.dropFriend("7", "me", "f1");
        assertEquals(List.of("f2"), uids(biz.getFriend("7", "me")));
    }

    @Test
    public void profileValuesAndAvatarComeBackInThePlayer() throws Exception {
        JSONObject reply = biz.updateUserKeyValue("me", 7, "name", "Ann");
        assertEquals("Ann", reply.getJSONObject("data").getString("name"));

        File avatar = folder.newFile("avatar.png");
        Files.write(avatar.toPath(), new byte[] {1, 2, 3});
        JSONObject player = biz.updateAvatar("me", avatar).getJSONObject("data");
        assertEquals("AQID", player.getString("avatar"));
        // The name from the earlier call is still there because the server keeps one object per
        // uid.
        assertEquals("Ann", player.getString("name"));
    }

    @Test
    public void invitesAreCountedForTheInviter() {
        assertEquals("1", biz.setInviteFriendUid("a", "host"));
        biz.setInviteFriendUid("b", "host");
        // Both a and b named host as their inviter, so the count is 2, returned as raw text.
        assertEquals("2", biz.getInviteFriendAmount("host"));
    }
}

/*
 * Shows the order a host must keep: the server and base URL first, then an activity on UnityPlayer
 * and ArchiveApi.init, and only then the calls.
 */
package com.obtalor.sdk.net;

import com.obtalor.sdk.net.archive.ArchiveApi;
import com.obtalor.sdk.net.shop.ShopApi;
import com.obtalor.wxsdk.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The Unity game's part, run by: mvn -B test -Dtest=UnityHostExample
 * It starts the game-server stand-in, opens the activity, sets the SDK up, makes a few calls as
 * the game does and prints the OnResult that each callback object receives.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        UnityGame.startServer();
        UnityPlayer.currentActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArchiveApi.init();

        ArchiveApi.setArchive("{\"level\":3,\"coins\":120}", "ArchiveSaved");
        ArchiveApi.getArchive("main", "ArchiveLoaded");
        ShopApi.getGoodsList("1", "ShopGoods");

        // Replies may arrive in any order, but each one is looked up by its own object name, so
        // printing in this fixed order is stable.
        for (String object : new String[] {"ArchiveSaved", "ArchiveLoaded", "ShopGoods"}) {
            String[] message = UnityGame.awaitMessage(object);
            System.out.println(object + "." + message[0] + ": " + message[1]);
        }
    }
}

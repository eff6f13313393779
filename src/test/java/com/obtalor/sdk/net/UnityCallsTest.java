/*
 * Checks every Api class the way the Unity game uses it. Each call names a callback object, and
 * the result reaches that object as an OnResult message, which the test waits for by name. Because
 * the server echoes the request path, the appId header and the posted body, each assertion shows
 * which endpoint a call reached and under which names its arguments were sent. All calls are fired
 * first and awaited afterwards, so the order in which replies arrive does not matter.
 */
package com.obtalor.sdk.net;

import static com.obtalor.sdk.net.UnityGame.awaitMessage;
import static com.obtalor.sdk.net.UnityGame.posted;
import static com.obtalor.sdk.net.UnityGame.reply;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obtalor.sdk.net.archive.ArchiveApi;
import com.obtalor.sdk.net.car.CarApi;
import com.obtalor.sdk.net.friend.market.FriendApi;
import com.obtalor.sdk.net.mail.MailApi;
import com.obtalor.sdk.net.message.MsgApi;
import com.obtalor.sdk.net.plan.PlanApi;
import com.obtalor.sdk.net.rank.RankApi;
import com.obtalor.sdk.net.shop.ShopApi;
import com.obtalor.sdk.net.work.WorkApi;
import com.obtalor.wxsdk.MainActivity;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Each call as the Unity game makes it: a static Api call, then the OnResult on the callback object.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityCallsTest {

    @Before
    public void startServer() throws Exception {
        // Restarts the server on its first port, so the base URL already built into the URL
        // classes still reaches it and the nearby store starts empty.
        UnityGame.startServer();
    }

    @Test
    public void archive() throws Exception {
        // Archive calls need an activity on UnityPlayer and a call to ArchiveApi.init first. The
        // appId echoed below shows the header value present after init.
        UnityPlayer.currentActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArchiveApi.init();
        ArchiveApi.setArchive("{\"coins\":5}", "save");
        ArchiveApi.setArchiveNew("{\"coins\":6}", "saveNew");
        ArchiveApi.getArchive("main", "load");
        ArchiveApi.rmArchive("delete");
        ArchiveApi.getTargetArchive("p2", "main", "loadOther");

        JSONObject save = reply("save", "/archive/setArchive");
        assertEquals("120034", save.getString("appId"));
        // reply returns the whole answer, and its data is the posted body, so the archive is sent
        // as a JSON string under data, not as a nested object.
        assertEquals("{\"coins\":5}", save.getJSONObject("data").getString("data"));
        assertEquals("{\"coins\":6}", posted("saveNew", "/archive/setArchiveNew").getString("data"));
        assertEquals("main", posted("load", "/archive/getArchive").getString("archive_type"));
        // A length of 0 means rmArchive posted an object with no fields at all.
        assertEquals(0, posted("delete", "/archive/rmArchive").length());
        JSONObject other = posted("loadOther", "/archive/getTargetArchive");
        assertEquals("p2", other.getString("targetId"));
        assertEquals("main", other.getString("archive_type"));
    }

    @Test
    public void withoutTheSettingSavesAndCarsGoOverHttps() throws Exception {
        // clearProperty returns the value that startServer set. The config classes are then loaded
        // again from target/classes by a loader with no parent, so their static initializers run
        // afresh without sdk.baseUrl, while the copies already loaded here keep the local base.
        String setting = System.clearProperty("sdk.baseUrl");
        try (URLClassLoader fresh = new URLClassLoader(
                new URL[]{new File("target/classes").toURI().toURL()}, null)) {
            Class<?> archive = fresh.loadClass("com.obtalor.sdk.net.archive.ArchiveUrlConfig");
            assertTrue(((String) archive.getField("setArchive").get(null)).startsWith("https://"));
            Class<?> car = fresh.loadClass("com.obtalor.sdk.net.car.CarUrlConfig");
            assertTrue(((String) car.getField("cars").get(null)).startsWith("https://"));
        } finally {
            // System.setProperty throws on a null value, so this relies on startServer having set
            // the property before the test.
            System.setProperty("sdk.baseUrl", setting);
        }
    }

    @Test
    public void carsAndParking() throws Exception {
        CarApi.addCarCountLimit("limit");
        CarApi.parkLots("p2", "lots");
        CarApi.cars("cars");
        // The arguments map, in order, to target_uid, carId, buyTime and pos, as the full body
        // checked below shows.
        CarApi.parkCar("p2", "c1", "100", "3", "park");
        CarApi.endPark("p2", "c1", "100", "3", "4", "endPark");
        CarApi.buyCar("c2", "buy");
        // The second argument, 200, is posted as buyTime.
        CarApi.cellCars("c2", "200", "sell");
        // p3 is posted as target_uid and the last value, 2, as num.
        CarApi.pleaseLeaveCar("p3", "c5", "300", "1", "2", "leave");
        CarApi.upgradeParkLot("5", "upgrade");
        CarApi.unLockParkLot("6", "unlock");

        // These calls post an empty object.
        assertEquals(0, posted("limit", "/car/addCarCountLimit").length());
        assertEquals("p2", posted("lots", "/car/parkLots").getString("targetId"));
        assertEquals(0, posted("cars", "/car/cars").length());
        // Comparing the whole text also fails on an extra or renamed field, and it depends on the
        // order in which JSONObject writes its fields.
        assertEquals("{\"target_uid\":\"p2\",\"carId\":\"c1\",\"buyTime\":\"100\",\"pos\":\"3\"}",
                posted("park", "/car/parkCar").toString());
        assertEquals("4", posted("endPark", "/car/endPark").getString("num"));
        assertEquals("c2", posted("buy", "/car/buyCar").getString("carId"));
        assertEquals("200", posted("sell", "/car/cellCars").getString("buyTime"));
        JSONObject leave = posted("leave", "/car/pleaseLeaveCar");
        assertEquals("p3", leave.getString("target_uid"));
        assertEquals("2", leave.getString("num"));
        assertEquals("5", posted("upgrade", "/car/upgradeParkLot").getString("pos"));
        assertEquals("6", posted("unlock", "/car/unLockParkLot").getString("pos"));
    }

    @Test
    public void friends() throws Exception {
        FriendApi.friendList("list");
        FriendApi.friendRecommend("recommend");
        FriendApi.addFriend("f1", "hi", "add");
        FriendApi.friendInvite("invite");
        FriendApi.friendInviteResult("f1", "1", "inviteResult");
        FriendApi.friendSearch("f2", "search");
        FriendApi.friendVisit("f3", "1", "visit");
        FriendApi.delFriend("f4", "del");

        assertEquals(0, posted("list", "/friend/friendList").length());
        assertEquals(0, posted("recommend", "/friend/friendRecommend").length());
        assertEquals("hi", posted("add", "/friend/addFriend").getString("content"));
        assertEquals(0, posted("invite", "/friend/friendInvite").length());
        assertEquals("1", posted("inviteResult", "/friend/friendInviteResult").getString("type"));
        // friendSearch and delFriend both send the friend id as fJoyId.
        assertEquals("f2", posted("search", "/friend/friendSearch").getString("fJoyId"));
        assertEquals("1", posted("visit", "/friend/friendVisit").getString("isNpc"));
        assertEquals("f4", posted("del", "/friend/delFriend").getString("fJoyId"));
    }

    @Test
    public void mail() throws Exception {
        MailApi.getMails("mails");
        // The mail ids go as one comma-separated string, not as a JSON array.
        MailApi.rmMail("1,2", "rm");
        MailApi.heart("heart");

        assertEquals(0, posted("mails", "/mail/getMails").length());
        assertEquals("1,2", posted("rm", "/mail/rmMail").getString("mailIds"));
        assertEquals(0, posted("heart", "/mail/heart").length());
    }

    @Test
    public void chat() throws Exception {
        MsgApi.sendMsg("c1", "hello", "3", "Ann", "f.png", "send");
        MsgApi.sendMsgMarket("c2", "{\"id\":1}", "market");
        MsgApi.receiveMsg("c3", "4", "receive");

        // The full body fixes both the field names and their order: chat_id, msg, level, name,
        // face.
        assertEquals("{\"chat_id\":\"c1\",\"msg\":\"hello\",\"level\":\"3\",\"name\":\"Ann\",\"face\":\"f.png\"}",
                posted("send", "/message/sendMsg").toString());
        // The market item stays a JSON string under data rather than a nested object.
        assertEquals("{\"id\":1}", posted("market", "/message/sendMsgMarket").getString("data"));
        assertEquals("4", posted("receive", "/message/receiveMsg").getString("level"));
    }

    @Test
    public void planOrders() throws Exception {
        // All three plan calls post to the same URL and differ only in their bodies.
        PlanApi.uploadPlanOrder("1", "order", "upload");
        PlanApi.planOrder("2", "plan");
        PlanApi.submitPlanOrder("3", "t", "o7", "Ann", "submit");

        assertEquals("order", posted("upload", "/plan/planShop").getString("orderInfo"));
        assertEquals("{\"type\":\"2\"}", posted("plan", "/plan/planShop").toString());
        assertEquals("{\"type\":\"3\",\"target\":\"t\",\"orderId\":\"o7\",\"curName\":\"Ann\"}",
                posted("submit", "/plan/planShop").toString());
    }

    @Test
    public void rank() throws Exception {
        RankApi.updateMarket("m1", "market");
        RankApi.updateMarketMoney("250", "money");
        RankApi.rankView("week", "view");

        assertEquals("m1", posted("market", "/rank/updateMarket").getString("market"));
        // get, unlike getString, returns the stored object, so this passes only if money was
        // posted as the string 250; the number 250 would not equal it.
        assertEquals("250", posted("money", "/rank/updateMarketMoney").get("money"));
        assertEquals("week", posted("view", "/rank/rankView").getString("type"));
    }

    @Test
    public void shop() throws Exception {
        ShopApi.getGoodsList("1", "goods");
        ShopApi.addGoods("2", "{\"id\":1}", "add");
        ShopApi.setShop("3", "4", "set");
        ShopApi.buyGoods("5", "6", "s1", "buy");
        ShopApi.checkFriendShop("7", "f1", "check");
        ShopApi.delGoods("8", "f2", "del");
        ShopApi.updateShopExceptCells("{\"cells\":2}", "property");

        // getGoodsList posts only type, and six different ShopApi calls share /shop/baseShop.
        assertEquals("{\"type\":\"1\"}", posted("goods", "/shop/baseShop").toString());
        assertEquals("{\"id\":1}", posted("add", "/shop/baseShop").getString("json"));
        assertEquals("4", posted("set", "/shop/baseShop").getString("index"));
        assertEquals("s1", posted("buy", "/shop/baseShop").getString("seller"));
        assertEquals("f1", posted("check", "/shop/baseShop").getString("fId"));
        assertEquals("8", posted("del", "/shop/baseShop").getString("type"));
        // The shop JSON is sent as a string under data, so its quotes appear escaped in the body's
        // text.
        assertEquals("{\"data\":\"{\\\"cells\\\":2}\"}", posted("property", "/shop/setShopProperty").toString());
    }

    @Test
    public void work() throws Exception {
        WorkApi.workInfo("f1", "info");
        WorkApi.startWorkFriend("f2", "s1", "60", "start");
        WorkApi.endWorkFriend("f3", "w1", "end");

        assertEquals("f1", posted("info", "/work/workInfo").getString("friendId"));
        // As with money above, workTime must arrive as a string.
        assertEquals("60", posted("start", "/work/startWorkFriend").get("workTime"));
        assertEquals("w1", posted("end", "/work/endWorkFriend").getString("worker"));
    }

    @Test
    public void withNoServerTheGameStillGetsAnEmptyResult() throws Exception {
        // With the server stopped, the connection fails, yet the callback must still receive
        // OnResult.
        UnityGame.stopServer();
        MailApi.heart("offline");
        // awaitMessage splits with a limit of 2, which keeps the empty text after the space and
        // gives exactly this pair.
        assertArrayEquals(new String[] {"OnResult", ""}, awaitMessage("offline"));
    }
}

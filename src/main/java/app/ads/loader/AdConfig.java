package app.ads.loader;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad settings of the config's last row, filled by ConfigResponseListener and MainActivity.loadAdConfig;
 * every field is "" until then. videoLinks holds the links that Start fetches from link.
 */
public class AdConfig {

    public static String admobBanner = "", admobInter = "", admobBanner1 = "", admobInter1 = "",
            admobInterVid = "", admobNative = "", admobReward = "", fbBanner = "", fbInter = "",
            fbBanner1 = "", fbInter1 = "", fbReward = "", fbNative = "", fbNativeBanner = "",
            webLink = "", startApp = "", isUpdate = "", console = "", loaderSec = "", admobInter2 = "",
            admobInter3 = "", admobInter4 = "", admobBanner2 = "", admobBanner3 = "", admobBanner4 = "",
            admobNative1 = "", admobNative2 = "", admobNative3 = "", admobNative4 = "", fbInter2 = "",
            fbInter3 = "", fbInter4 = "", fbBanner2 = "", fbBanner3 = "", fbBanner4 = "", fbNative1 = "",
            fbNative2 = "", fbNative3 = "", fbNative4 = "", admobCount = "", fbCount = "", showAds = "",
            admobOpen = "", admobInterVid1 = "", admobReward1 = "", fbInterVid1 = "",
            fbNativeBanner1 = "", fbReward1 = "", link = "", link1 = "";

    public static List<AdLink> adLinks = new ArrayList<>();

    public static List<String> videoLinks = new ArrayList<>();

    public static int videoIndex = 0;
}

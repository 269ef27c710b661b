/*
 * Picks one stream from a PlayInfoSource for a wanted quality, and separately filters the source's
 * streams by encryption. Qualities are indices 0 to 6 in QUALITY_NAMES order: for the Mts provider
 * a stream's index comes from its URL or pixel width, otherwise from its definition text.
 * pickPlayInfoWithMode can first snap the wanted quality to the nearest one offered, records it in
 * currentQuality, then prefers encrypted over plain and mp4 over flv over m3u8.
 */
package com.aliyun.vodplayer.core;

import android.text.TextUtils;

import com.alivc.player.VcPlayerLog;
import com.aliyun.vodplayer.core.data.model.playinfo.PlayInfo;
import com.aliyun.vodplayer.core.data.model.playinfo.PlayInfoSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayInfoSelector {
    private PlayInfoSource playInfoSource;
    private String vid = null;
    /**
     * Replaced by pickPlayInfoWithMode each time it resolves a non-empty quality name, even if no
     * stream then matches.
     */
    private String currentQuality = "OD";//表示画质的文本，如OD、2K等。不是分辨率。

    //默认是saas点播
    private ProviderType providerType = null;

    public String getVid() {
        return vid;
    }

    /**
     * Probe order around a wanted index: same, one lower, one higher, two lower and so on, so on a
     * tie the lower quality wins. Example: wanted HD (3) with indices 1 and 4 offered tries 3,
     * then 2, then finds 4.
     */
    private final static int[] QUALITY_OFFSETS = new int[] {0, -1, 1, -2, 2, -3, 3, -4, 4, -5, 5,  -6, 6};
    //支持的清晰度，顺序影响降级策略
    private final static String QUALITY_NAMES[] = new String[]{
            "FD", "LD", "SD", "HD", "2K", "4K", "OD",
    };

    private static final String TAG = PlayInfoSelector.class.getSimpleName();

    public enum ProviderType {
        Mts, Saas
    }


    public String getQuality(){ return currentQuality; }

    /**
     * 过滤播放的类型
     */
    public enum EncryptionFilter{
        /** 只返回非加密流 */
        NormalOnly,

        /** 只返回加密流 */
        EncryptionOnly,

        /** 加密流优先 */
        EncryptionNormal,
    }

    public PlayInfoSelector(PlayInfoSource playInfoSource, String vid) {
        this(playInfoSource,vid,ProviderType.Saas);
    }

    public PlayInfoSelector(PlayInfoSource playInfoSource, String vid, ProviderType providerType) {
        this.playInfoSource = playInfoSource;
        this.vid = vid;
        this.providerType = providerType;
    }

    /**
     * Returns the first offered index reached by the offsets, or the unresolved index when none
     * lies within six steps. An unknown name gives -1, and -1 plus 1 is 0, so it can still resolve
     * to FD when FD is offered.
     */
    private int resolveQualityIndex(String defintion) {
        int index = indexOfQuality(defintion);
        List<Integer> alternativelyQualities = availableIndexes();
        for (int offset : QUALITY_OFFSETS) {
            if (alternativelyQualities.contains(index + offset)) {
                return index + offset;
            }
        }
        return index;
    }

    /**
     * Names a stream by URL or width, as the Mts provider does; null for a null stream, or for a
     * width above 3840 without a marked URL.
     */
    public static String qualityNameOf(PlayInfo playInfo) {
        if (playInfo == null) {
            return null;
        }
        int index = indexOfPlayInfo(playInfo);
        if (index == -1) {
            return null;
        }
        return QUALITY_NAMES[index];

    }


    /**
     * Returns 6 (OD) when the URL holds either template marker; a null, empty or unmarked URL
     * gives -1.
     */
    private static int specialQualityIndex(String url) {
        // 允许S00000001-100000、S00000001-200000作为OD播放
        // 这里对播放地址中转码模板做判断,S00000001-100000/S00000001-200000作为特殊清晰度
        if (!TextUtils.isEmpty(url) && (url.contains("S00000001-100000") || url.contains("S00000001-200000"))) {
           return 6;
        }

        return -1;
    }

    /**
     * Reads the definition text, so it returns that text when it is one of the seven names and
     * null otherwise.
     */
    public static String qualityLabelOf(PlayInfo playInfo) {
        if (playInfo == null) {
            return null;
        }

        String quality = playInfo.getDefinition();
        int index = indexOfQuality(quality);
        if (index == -1) {
            return null;
        }
        return QUALITY_NAMES[index];

    }


    /**
     * The URL check runs first, so a marked URL counts as OD whatever the width.
     */
    private static int indexOfPlayInfo(PlayInfo playInfo) {
        if (playInfo == null) {
            return -1;
        }
        int specialIndex = specialQualityIndex(playInfo.getUrl());
        if (specialIndex == -1) {
            return widthToIndex(playInfo.getWidth());
        } else {
            return specialIndex;
        }
    }

    /**
     * Exact, case-sensitive match; null or any other text gives -1.
     */
    private static int indexOfQuality(String quality) {
        if ("FD".equals(quality)) {
            return 0;
        }
        if ("LD".equals(quality)) {
            return 1;
        }
        if ("SD".equals(quality)) {
            return 2;
        }
        if ("HD".equals(quality)) {
            return 3;
        }
        if ("2K".equals(quality)) {
            return 4;
        }
        if ("4K".equals(quality)) {
            return 5;
        }
        if ("OD".equals(quality)) {
            return 6;
        }

        return -1;
    }


    // 清晰度和分辨率的粗略对应表
    // 0: 360p
    // 1: 540p
    // 2: 720p
    // 3: 1080p
    // 4: 2K
    // 5: 4K
    private static int widthToIndex(int width) {
        if (width <= 640) {  // 640*360
            return 0;
        }
        if (width <= 960) { // 960*540
            return 1;
        }
        if (width <= 1280) {  // 1280*720
            return 2;
        }
        if (width <= 1920) {  // 1920*1080
            return 3;
        }
        if (width <= 2560) {  // 2560*1440-2K
            return 4;
        }
        if (width <= 3840) {  // 3840*2160-4K
            return 5;
        }
        return -1;
    }

    /**
     * Distinct indices in stream order, skipping -1, using the same provider rule as the matching
     * loop in pickPlayInfoWithMode.
     */
    private List<Integer> availableIndexes() {
        List<Integer> ret = new ArrayList<>();
        List<PlayInfo> playInfos = playInfoSource.getPlayInfos();
        if (playInfoSource != null && playInfos != null) {
            for (PlayInfo playInfo : playInfos) {
                int qualityIndex = -1;
                if (providerType == ProviderType.Mts) {
                    qualityIndex = indexOfPlayInfo(playInfo);
                } else {
                    qualityIndex = indexOfQuality(playInfo.getDefinition());
                }

                if (qualityIndex == -1) {
                    continue;
                }
                if (!ret.contains(qualityIndex)) {
                    ret.add(qualityIndex);
                }
            }
        }

        return ret;
    }

    public PlayInfo pickPlayInfo(String quality, boolean isQualityStr) {
        return pickPlayInfoWithMode(quality,isQualityStr,EncryptionFilter.EncryptionNormal);
    }

    /**
     * 选择准备播放的playInfo
     * @param quality 期望播放的清晰度
     * @param isQualityStr 期望播放的清晰度是不是画质字符串，（true：是，false：不是）
     * @param encryptionFilter 是否只选择加密流播放或者不加密流播放
     * @return 准备播放的playInfo
     */
    public PlayInfo pickPlayInfoWithMode(String quality, boolean isQualityStr, EncryptionFilter encryptionFilter) {
        if (playInfoSource == null) {
            VcPlayerLog.w(TAG, "mPlayInfoList == null");
            return null;
        }
        List<PlayInfo> playInfos = playInfoSource.getPlayInfos();
        if (playInfos == null) {
            VcPlayerLog.w(TAG, "playInfos == null");
            return null;
        }
        String finalQualityStr = quality;
        // The text is still read as a quality name, then replaced by the nearest offered quality;
        // a result of -1 becomes null, which returns null below.
        if (!isQualityStr) {
            // 先找到对应的index
            int index = resolveQualityIndex(finalQualityStr);
            // 将index转成可以播放的quality字符串
            finalQualityStr = index == -1 ? null : QUALITY_NAMES[index];
        }

        VcPlayerLog.w(TAG, "finalQualityStr == " + finalQualityStr);


        if (TextUtils.isEmpty(finalQualityStr)) {
            return null;
        }
        // Set before any stream is matched, so it keeps this quality even when the method later
        // returns null.
        currentQuality = finalQualityStr;
        int qualityIndex = indexOfQuality(finalQualityStr);
        // 过滤视频
         /* key: 格式,
         *  value: playInfo */
        Map<String, PlayInfo> normalMap = new HashMap<>();
        Map<String, PlayInfo> encryptMap = new HashMap<>();

        for (PlayInfo playInfo : playInfos) {
            int index = -1;
            if (providerType == ProviderType.Mts) {
                index = indexOfPlayInfo(playInfo);
            } else {
                index = indexOfQuality(playInfo.getDefinition());
            }

            // Only streams of exactly this index are kept; no fallback to a nearby quality happens
            // here, so a name with no streams ends in null.
            if (qualityIndex == index) {
                if (playInfo.isEncrypted()) {
                    // 加密
                    encryptMap.put(playInfo.getFormat().toLowerCase(), playInfo);
                } else {
                    normalMap.put(playInfo.getFormat().toLowerCase(), playInfo);
                }
            }
        }

        // Encrypted streams are tried first in the fixed order mp4, flv, m3u8; streams in any
        // other format are never returned.
        if (encryptionFilter == EncryptionFilter.EncryptionNormal || encryptionFilter == EncryptionFilter.EncryptionOnly) {
            // step0: 看看是否能播放加密视频
            VcPlayerLog.w(TAG, "看看是否能播放加密视频");
            PlayInfo playInfo = encryptMap.get("mp4");
            VcPlayerLog.w(TAG, "mp4Info == " + playInfo);
            if (playInfo != null) {
                return playInfo;
            }
            playInfo = encryptMap.get("flv");
            VcPlayerLog.w(TAG, "flvInfo == " + playInfo);
            if (playInfo != null) {
                return playInfo;
            }
            playInfo = encryptMap.get("m3u8");
            VcPlayerLog.w(TAG, "m3u8Info == " + playInfo);
            if (playInfo != null) {
                return playInfo;
            }
       }

        // 判断是否只要求播放加密视频
        if (encryptionFilter == EncryptionFilter.EncryptionOnly) {
            return null;
        }

        if (encryptionFilter == EncryptionFilter.EncryptionNormal || encryptionFilter == EncryptionFilter.NormalOnly) {
            // step1： 看看是否能播放不加密视频
            VcPlayerLog.w(TAG, "看看是否能播放不加密视频");
            PlayInfo playInfo = normalMap.get("mp4");
            VcPlayerLog.w(TAG, "mp4Info == " + playInfo);
            if (playInfo != null) {
                return playInfo;
            }
            playInfo = normalMap.get("flv");
            VcPlayerLog.w(TAG, "flvInfo == " + playInfo);
            if (playInfo != null) {
                return playInfo;
            }
            playInfo = normalMap.get("m3u8");
            VcPlayerLog.w(TAG, "m3u8Info == " + playInfo);
            if (playInfo != null) {
                return playInfo;
            }
        }

        if (encryptionFilter == EncryptionFilter.NormalOnly) {
            //要求只播放不加密视频，需要提前返回
            return null;
        }

        // Reached by NormalOnly or EncryptionNormal when no plain mp4, flv or m3u8 matched.
        VcPlayerLog.w(TAG, "return null ");
        // 到这里说明都没找到可以播放的列表

        return null;
    }

    /**
     * 过滤符合条件的PlayInfo
     */
    public List<PlayInfo> filterPlayInfos(EncryptionFilter filter) {
        if (playInfoSource == null) {
            VcPlayerLog.w(TAG, "mPlayInfoList == null");
            return null;
        }
        List<PlayInfo> playInfos = playInfoSource.getPlayInfos();
        if (playInfos == null) {
            VcPlayerLog.w(TAG, "playInfos == null");
            return null;
        }

        // True for EncryptionNormal and EncryptionOnly, meaning encrypted streams are kept; the
        // next flag keeps plain streams for EncryptionNormal and NormalOnly.
        boolean FilterEncryptionOnly = (filter == EncryptionFilter.EncryptionNormal || filter == EncryptionFilter.EncryptionOnly);
        boolean FilterNormalOnly = (filter == EncryptionFilter.EncryptionNormal || filter == EncryptionFilter.NormalOnly);

        List<PlayInfo> encryptList = new ArrayList<>();
        List<PlayInfo> normalList = new ArrayList<>();

        for (PlayInfo playInfo : playInfos) {
            if (playInfo.isEncrypted() && FilterEncryptionOnly) {
                encryptList.add(playInfo);
            } else if (!playInfo.isEncrypted() && FilterNormalOnly) {
                normalList.add(playInfo);
            }
        }

        // 保存同个清晰度的加密视频列表
        Map<String, PlayInfo> encryptPlayInfoMap = new HashMap<>();
        for (PlayInfo playInfo : encryptList) {
            PlayInfo existPlayInfo = encryptPlayInfoMap.get(playInfo.getDefinition());
            // Example for one definition seen as mp4, m3u8, flv: mp4 is stored, m3u8 replaces it,
            // flv is skipped, leaving m3u8.
            if (existPlayInfo != null && existPlayInfo.getFormat().equalsIgnoreCase("m3u8")) {
                //这个清晰度的playinfo已经存在，且是m3u8，则跳过
                continue;
            } else {
                encryptPlayInfoMap.put(playInfo.getDefinition(), playInfo);
            }
        }



        // 保存同个清晰度的非加密视频列表
        Map<String, PlayInfo> normalPlayInfoMap = new HashMap<>();
        for (PlayInfo playInfo : normalList) {
            PlayInfo existPlayInfo = normalPlayInfoMap.get(playInfo.getDefinition());
            if (existPlayInfo != null && existPlayInfo.getFormat().equalsIgnoreCase("m3u8")) {
                //这个清晰度的playinfo已经存在，且是m3u8，则跳过
                continue;
            } else {
                normalPlayInfoMap.put(playInfo.getDefinition(), playInfo);
            }
        }


        Map<String, PlayInfo> result = new HashMap<>();

        result.putAll(normalPlayInfoMap);
        // Added second, so for a definition in both groups the encrypted stream wins; the returned
        // list follows HashMap order, not source order.
        result.putAll(encryptPlayInfoMap);

        Collection<PlayInfo> infoList = result.values();
        if (infoList == null || infoList.isEmpty()) {
            return null;
        } else {
            return new ArrayList<PlayInfo>(infoList);
        }

    }

}

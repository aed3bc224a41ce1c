/*
 * Describes one media item with its nested MediaData details, and adapts it to the XBanner library
 * through BaseBannerInfo, taking the banner title from title and the image from data.coverUrl. The
 * enums name column, block, object and media kinds plus buy states, and KeyWord is a separate
 * keyword record. MediaInfo and MediaData are both Serializable, so an item and its nested data
 * can be serialized together.
 */
package com.quarenex.orangenews.media.model;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.io.Serializable;
import java.util.List;

public class MediaInfo implements Serializable, BaseBannerInfo {

    public String id;
    public int sortOrder;
    public int createUserId;
    public String createTime;
    public int status;
    public String extraData;
    public String title;
    public String articleId;
    public String articleType;
    public String blockId;
    /**
     * Detail payload; it may be null, which getXBannerUrl guards against.
     */
    public MediaData data;

    /**
     * Constant names are the values compared; talk_book here differs from talkBook in BlockCode,
     * so BlockCode.valueOf on a ColumnCode name throws for that kind.
     */
    public enum ColumnCode {
        audio,
        ebook,
        video,
        talk_book,
        course,
    }

    public enum  BlockCode {
        audio,
        ebook,
        video,
        talkBook,
        course,
    };

    @Override
    public String getXBannerTitle() {
        return title;
    }

    @Override
    public Object getXBannerUrl() {
        // An empty string is returned only when data is null; data.coverUrl itself is returned
        // unchecked and can still be null.
        if (null != data) {
            return data.coverUrl;
        }

        return "";
    }

    public enum ObjType implements Serializable {
        medialist,
        media
    }


    public enum MediaType implements Serializable {
        COLUMN,
        EBOOK,
        VIDEO,
    }



    public enum MediaBuyState implements Serializable {

        /**
         * BUY and CAN_TRY both hold 1, and NO_BUY and NO_TRY both 0, so state alone cannot tell a
         * purchase flag from a trial flag; compare the constants instead.
         */
        BUY(1), NO_BUY(0), CAN_TRY(1), NO_TRY(0);

        private MediaBuyState(int state) {
            this.state = state;
        }

        public int state;

    }


    /**
     * Full record for one media item; items holds child MediaData of the same type, so one record
     * can carry a tree of entries, with itemCount kept as a separate field.
     */
    public static class MediaData implements Serializable {

        public String id;
        public String summary;
        public String extraData;
        public String updateTime;
        public String createTime;
        public int status;
        public String columnCode;
        public String mediaValue;
        public int duration;
        public String coverUrl;
        public String detailCoverUrl;
        public int salePrice;
        public int price;
        public int discount;
        public String saleId;
        public String author;
        public String authorSummary;
        public String publicationDay;
        public String audioAuthor;
        public String authRegion;
        public String title;
        public String subTitle;
        public int saleStatus;
        public long probation;
        public String playNum;
        public String realPlayNum;
        public boolean isLock;
        public String secret;
        public String orderId;
        public int isBuy;
        public int buyCount;
        public int canTry;
        public boolean isSelectPlay;

        /**
         * Starts as true, so unless a value is set the record counts as accessible.
         */
        public boolean accessRegion = true;
        public String mediaType;


        public int imageAdaptive;


        public List<MediaData> items;
        public int itemCount;


        public String objId;
        public String objType;

        public List<String> keywordList;
        public String lrcFile;


        public String auditAdminId;
        public String adminId;
        public int auditStatus;
        public String productCode;
        public String epubProbation;
        public String publishingHouse;
        public String auditRemark;
        public String auditTime;
        public String mediaLanguage;

        public String epubId;
        public String epubVersion;
        public String expectOffSaleTime;
        public String shareNum;
        public String likeNum;
        public String fileType;

        public String storeNum;


    }






    public static class KeyWord{

        public String createTime;
        public int id;
        public String keyword;
        public int keywordType;
        public String objId;
        public String objType;


    }



}

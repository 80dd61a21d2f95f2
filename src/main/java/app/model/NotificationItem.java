/*
 * Mutable bean with a no-argument constructor and a getter and setter for each field, so it can be
 * built empty and filled field by field. Nothing is checked or derived, and any field left unset
 * stays null, zero or false.
 */
package app.model;

/**
 * One received notification: what it shows, where a tap leads, and when it was received.
 */
public class NotificationItem {
    /**
     * Stays 0 until setId runs, and nothing here makes ids unique.
     */
    private int id;
    private String title;
    private String body;
    /**
     * itemType and itemId are stored as strings as received, with no check that they name an
     * existing item.
     */
    private String itemType;
    private String itemId;
    private String url;
    private String image;
    private String tileType;
    private String notificationTitle;
    /**
     * ongoing and showBuy are false until set.
     */
    private boolean ongoing;
    private boolean showBuy;
    private String phoneNumber;
    private String topicUrl;
    /**
     * A long with no unit given in this class; it is 0 when unset.
     */
    private long dismissAfter;
    private String courseId;
    private String roomId;
    /**
     * Stored as a String rather than a boolean, so callers must compare its text instead of
     * testing a truth value, and it is null when unset.
     */
    private String isFolderWise;
    /**
     * The receipt time is text, so sorting items by it follows string order and depends on its
     * format, not on numeric comparison.
     */
    private String timestamp;

    public NotificationItem() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTileType() {
        return tileType;
    }

    public void setTileType(String tileType) {
        this.tileType = tileType;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public void setNotificationTitle(String notificationTitle) {
        this.notificationTitle = notificationTitle;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    public void setOngoing(boolean ongoing) {
        this.ongoing = ongoing;
    }

    public boolean isShowBuy() {
        return showBuy;
    }

    public void setShowBuy(boolean showBuy) {
        this.showBuy = showBuy;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getTopicUrl() {
        return topicUrl;
    }

    public void setTopicUrl(String topicUrl) {
        this.topicUrl = topicUrl;
    }

    public long getDismissAfter() {
        return dismissAfter;
    }

    public void setDismissAfter(long dismissAfter) {
        this.dismissAfter = dismissAfter;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getIsFolderWise() {
        return isFolderWise;
    }

    public void setIsFolderWise(String isFolderWise) {
        this.isFolderWise = isFolderWise;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}

/*
 * Records, in one mutable object, which tabs a purchased course page shows. The constructor takes
 * every flag at once, in field order, and the setters let a builder switch single flags
 * afterwards. Readers use the is- getters. Nothing links a flag to its InFolder twin or to any
 * other flag; each one is stored and read on its own.
 */
package com.tornevo.core.model;

/**
 * Which tabs a purchased course shows, one flag per tab, as AppUtils.buildPurchasedTabs decides
 * them. The "InFolder" flags are for folder courses.
 */
public class PurchasedTabOrderingClass {
    /**
     * There are 22 flags and no no-argument constructor, so each instance starts from a full set
     * of choices supplied by its creator.
     */
    private boolean vodAsFirst;
    private boolean vodInFolder;
    private boolean recorded;
    private boolean recordedInFolder;
    private boolean liveAndUpcoming;
    private boolean liveAndUpcomingInFolder;
    private boolean test;
    private boolean telegram;
    private boolean allDoubts;
    private boolean myDoubts;
    private boolean telegramInFolder;
    private boolean allDoubtsInFolder;
    private boolean myDoubtsInFolder;
    private boolean groups;
    private boolean feed;
    private boolean demoAsFirst;
    private boolean web;
    private boolean quiz;
    private boolean recordedUpcoming;
    private boolean onlyUpcoming;
    private boolean liveDoubts;
    private boolean videoDoubts;

    /**
     * Takes the 22 flags positionally in the same order as the fields. All of them are boolean, so
     * passing two in the wrong order still compiles and silently swaps tabs; for example, the
     * fourth argument is recordedInFolder and the fifth liveAndUpcoming, and exchanging them shows
     * the folder recorded tab wherever live was meant.
     */
    public PurchasedTabOrderingClass(
            boolean vodAsFirst, boolean vodInFolder, boolean recorded, boolean recordedInFolder,
            boolean liveAndUpcoming, boolean liveAndUpcomingInFolder, boolean test,
            boolean telegram, boolean allDoubts, boolean myDoubts, boolean telegramInFolder,
            boolean allDoubtsInFolder, boolean myDoubtsInFolder, boolean groups, boolean feed,
            boolean demoAsFirst, boolean web, boolean quiz, boolean recordedUpcoming,
            boolean onlyUpcoming, boolean liveDoubts, boolean videoDoubts) {
        // Each line copies one parameter into the field of the same name; the explicit this is
        // needed because the parameters shadow the fields.
        this.vodAsFirst = vodAsFirst;
        this.vodInFolder = vodInFolder;
        this.recorded = recorded;
        this.recordedInFolder = recordedInFolder;
        this.liveAndUpcoming = liveAndUpcoming;
        this.liveAndUpcomingInFolder = liveAndUpcomingInFolder;
        this.test = test;
        this.telegram = telegram;
        this.allDoubts = allDoubts;
        this.myDoubts = myDoubts;
        this.telegramInFolder = telegramInFolder;
        this.allDoubtsInFolder = allDoubtsInFolder;
        this.myDoubtsInFolder = myDoubtsInFolder;
        this.groups = groups;
        this.feed = feed;
        this.demoAsFirst = demoAsFirst;
        this.web = web;
        this.quiz = quiz;
        this.recordedUpcoming = recordedUpcoming;
        this.onlyUpcoming = onlyUpcoming;
        this.liveDoubts = liveDoubts;
        this.videoDoubts = videoDoubts;
    }

    /**
     * The setters change a flag in place after construction. Because the instance is mutable,
     * every holder of the same object sees the new value on its next read, so a shared instance
     * must not be changed for one course while another page still uses it.
     */
    public void setVodAsFirst(boolean vodAsFirst) {
        this.vodAsFirst = vodAsFirst;
    }

    public void setVodInFolder(boolean vodInFolder) {
        this.vodInFolder = vodInFolder;
    }

    public void setRecorded(boolean recorded) {
        this.recorded = recorded;
    }

    public void setRecordedInFolder(boolean recordedInFolder) {
        this.recordedInFolder = recordedInFolder;
    }

    public void setLiveAndUpcoming(boolean liveAndUpcoming) {
        this.liveAndUpcoming = liveAndUpcoming;
    }

    public void setLiveAndUpcomingInFolder(boolean liveAndUpcomingInFolder) {
        this.liveAndUpcomingInFolder = liveAndUpcomingInFolder;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public void setTelegram(boolean telegram) {
        this.telegram = telegram;
    }

    public void setAllDoubts(boolean allDoubts) {
        this.allDoubts = allDoubts;
    }

    public void setMyDoubts(boolean myDoubts) {
        this.myDoubts = myDoubts;
    }

    public void setTelegramInFolder(boolean telegramInFolder) {
        this.telegramInFolder = telegramInFolder;
    }

    public void setAllDoubtsInFolder(boolean allDoubtsInFolder) {
        this.allDoubtsInFolder = allDoubtsInFolder;
    }

    public void setMyDoubtsInFolder(boolean myDoubtsInFolder) {
        this.myDoubtsInFolder = myDoubtsInFolder;
    }

    public void setGroups(boolean groups) {
        this.groups = groups;
    }

    public void setFeed(boolean feed) {
        this.feed = feed;
    }

    public void setDemoAsFirst(boolean demoAsFirst) {
        this.demoAsFirst = demoAsFirst;
    }

    public void setWeb(boolean web) {
        this.web = web;
    }

    public void setQuiz(boolean quiz) {
        this.quiz = quiz;
    }

    public void setRecordedUpcoming(boolean recordedUpcoming) {
        this.recordedUpcoming = recordedUpcoming;
    }

    public void setOnlyUpcoming(boolean onlyUpcoming) {
        this.onlyUpcoming = onlyUpcoming;
    }

    public void setLiveDoubts(boolean liveDoubts) {
        this.liveDoubts = liveDoubts;
    }

    public void setVideoDoubts(boolean videoDoubts) {
        this.videoDoubts = videoDoubts;
    }

    /**
     * The getters return the flags exactly as stored; nothing derives or checks one flag against
     * another, so isVodAsFirst and isDemoAsFirst can both be true at once, and the reader decides
     * which wins.
     */
    public boolean isVodAsFirst() {
        return vodAsFirst;
    }

    public boolean isVodInFolder() {
        return vodInFolder;
    }

    public boolean isDemoAsFirst() {
        return demoAsFirst;
    }

    public boolean isRecorded() {
        return recorded;
    }

    public boolean isRecordedInFolder() {
        return recordedInFolder;
    }

    public boolean isLiveAndUpcoming() {
        return liveAndUpcoming;
    }

    public boolean isLiveAndUpcomingInFolder() {
        return liveAndUpcomingInFolder;
    }

    public boolean isTest() {
        return test;
    }

    public boolean isTelegram() {
        return telegram;
    }

    public boolean isTelegramInFolder() {
        return telegramInFolder;
    }

    public boolean isMyDoubts() {
        return myDoubts;
    }

    public boolean isMyDoubtsInFolder() {
        return myDoubtsInFolder;
    }

    public boolean isVideoDoubts() {
        return videoDoubts;
    }
}

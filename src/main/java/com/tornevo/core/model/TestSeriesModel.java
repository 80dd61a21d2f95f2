/*
 * Holds one test series for display, every field as text with a getter, and all but isPaid with a
 * setter. The no-argument constructor leaves every field null. The other constructor copies only
 * id, title and logo from a QuizTestSeriesDataModel, so prices, test counts and isPaid stay null
 * until set. Nothing in this class assigns isPaid, so it stays null unless its field is written
 * from outside the setters.
 */
package com.tornevo.core.model;

public class TestSeriesModel {

    private String id;

    private String title;

    private String logo;

    /**
     * The price fields are text, not numbers; nothing here parses them or checks that offerPrice,
     * price and priceWithoutGst agree.
     */
    private String offerPrice;

    private String priceWithoutGst;

    private String price;

    private String priceKicker;

    private String totalTestTitle;

    private String totaltestpdf;

    private String offlineTest;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public void setPriceWithoutGst(String priceWithoutGst) {
        this.priceWithoutGst = priceWithoutGst;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public void setPriceKicker(String priceKicker) {
        this.priceKicker = priceKicker;
    }

    public String getTotalTestTitle() {
        return totalTestTitle;
    }

    public void setTotalTestTitle(String totalTestTitle) {
        this.totalTestTitle = totalTestTitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }

    public void setTotaltestpdf(String totaltestpdf) {
        this.totaltestpdf = totaltestpdf;
    }

    public String getOfflineTest() {
        return offlineTest;
    }

    public void setOfflineTest(String offlineTest) {
        this.offlineTest = offlineTest;
    }

    /** "1" when the user has bought the series. */
    private String isPaid;

    /**
     * Returns the raw text, so callers compare strings themselves; on an instance built through
     * either constructor it is null.
     */
    public String getIsPaid() {
        return isPaid;
    }

    public TestSeriesModel() {
    }

    /**
     * Reads the argument at once, so a null quizTestSeries throws NullPointerException at the
     * first getter call.
     */
    public TestSeriesModel(QuizTestSeriesDataModel quizTestSeries) {
        this.id = quizTestSeries.getId();
        this.title = quizTestSeries.getTitle();
        this.logo = quizTestSeries.getLogo();
    }
}

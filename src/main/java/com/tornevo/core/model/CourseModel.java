/*
 * Carries one course's data as sent by the course lists. It has neither setters nor constructor
 * parameters, so values reach it only by reflection, as a JSON library fills it, and the rest of
 * the app reads them through getters. Most fields are strings; showEmiPay is the only int. A
 * course nests a book, a study material and lists of pricing plans, up-sell items and installation
 * models. The whole object graph is sent through Java serialization.
 */
package com.tornevo.core.model;

import java.io.Serializable;
import java.util.List;

/**
 * One course as the course lists send it. Flags and prices are text, as the server sends them:
 * a flag is on when it is "1". Serializable because screens pass it in a Bundle.
 */
public class CourseModel implements Serializable {
    private String id;
    private String folderWiseCourse;
    private String courseName;
    private String courseThumbnail;
    private String type;
    private String price;
    private String mrp;
    private String priceWithoutGst;
    private String priceKicker;
    private String isPaid;
    private String isFeatured;
    private String expiryDate;
    private String linkedCourseId;
    private String apiUrl;
    /**
     * The snake-case name stays as it is, because name-based JSON mapping looks for this exact
     * key.
     */
    private String test_series_id;
    private String allowPayment;
    /**
     * The only int field, so a missing key leaves it 0 rather than null.
     */
    private int showEmiPay;
    private String gifdisplay;
    private String examCategory;
    private String isAadharMandatory;
    private String bookId;
    private String bookCompulsory;
    /**
     * Java serialization of a CourseModel also writes this object, so its class must be
     * Serializable; otherwise writing the course throws NotSerializableException.
     */
    private BookModel bookModel;
    private String studyMaterialID;
    private String studyMaterialCompulsory;
    /**
     * Subject to the same rule as bookModel: it must be Serializable for the course to serialize.
     */
    private StudyMaterialModel studyMaterial;
    /**
     * The list may be null when the reply lacks it. Its elements, like those of the two lists
     * below, are Serializable classes, as serialization requires.
     */
    private List<CoursePricingPlansModel> pricingPlans;
    private List<CourseUpSellModel> upSellModelList;
    private List<CourseInstallationModel> installationModels;
    private String enableTabsControl;
    private String showContentTab;
    private String showLiveUpcomingTab;
    private String showTestTab;
    private String showTelegramTab;
    private String showAllDoubtsTab;
    private String showMyDoubtsTab;
    private String isGroupChatEnabled;
    private String showFeedTab;
    private String showDemoTab;
    private String showWebTab;
    private String showQuizTab;
    private String isDoubtsAttached;

    public String getId() {
        return id;
    }

    public String getFolderWiseCourse() {
        return folderWiseCourse;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getMrp() {
        return mrp;
    }

    public String getPriceWithoutGst() {
        return priceWithoutGst;
    }

    public String getPriceKicker() {
        return priceKicker;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getLinkedCourseId() {
        return linkedCourseId;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public String getTest_series_id() {
        return test_series_id;
    }

    public String getAllowPayment() {
        return allowPayment;
    }

    public int getShowEmiPay() {
        return showEmiPay;
    }

    public String getGifdisplay() {
        return gifdisplay;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getIsAadharMandatory() {
        return isAadharMandatory;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookCompulsory() {
        return bookCompulsory;
    }

    public BookModel getBookModel() {
        return bookModel;
    }

    public String getStudyMaterialID() {
        return studyMaterialID;
    }

    public String getStudyMaterialCompulsory() {
        return studyMaterialCompulsory;
    }

    public StudyMaterialModel getStudyMaterial() {
        return studyMaterial;
    }

    public List<CoursePricingPlansModel> getPricingPlans() {
        return pricingPlans;
    }

    public List<CourseUpSellModel> getUpSellModelList() {
        return upSellModelList;
    }

    public List<CourseInstallationModel> getInstallationModels() {
        return installationModels;
    }

    public String getEnableTabsControl() {
        return enableTabsControl;
    }

    public String getShowContentTab() {
        return showContentTab;
    }

    public String getShowLiveUpcomingTab() {
        return showLiveUpcomingTab;
    }

    public String getShowTestTab() {
        return showTestTab;
    }

    public String getShowTelegramTab() {
        return showTelegramTab;
    }

    public String getShowAllDoubtsTab() {
        return showAllDoubtsTab;
    }

    public String getShowMyDoubtsTab() {
        return showMyDoubtsTab;
    }

    public String getIsGroupChatEnabled() {
        return isGroupChatEnabled;
    }

    public String getShowFeedTab() {
        return showFeedTab;
    }

    public String getShowDemoTab() {
        return showDemoTab;
    }

    public String getShowWebTab() {
        return showWebTab;
    }

    public String getShowQuizTab() {
        return showQuizTab;
    }

    public String getIsDoubtsAttached() {
        return isDoubtsAttached;
    }
}

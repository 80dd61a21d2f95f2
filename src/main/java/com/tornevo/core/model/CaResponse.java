package com.tornevo.core.model;

import java.util.List;

/** The current affairs articles: the daily ones and the monthly ones. */
public class CaResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<StudyModel> daily;
        private List<StudyModel> monthly;

        public List<StudyModel> getDaily() {
            return daily;
        }

        public List<StudyModel> getMonthly() {
            return monthly;
        }
    }
}

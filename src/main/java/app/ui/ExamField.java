package app.ui;

public enum ExamField {
    EXAM,
    LANGUAGE_1,
    LANGUAGE_2,
    EXAM_CENTER,
    DISTRICT,
    TEHSIL,
    OPTION;

    private static final zb.a_2 $ENTRIES = q6.f.u(values());

    public static zb.a_2<ExamField> getEntries() {
        return $ENTRIES;
    }
}

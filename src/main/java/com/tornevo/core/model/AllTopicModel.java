package com.tornevo.core.model;


/**
 * A topic of a paid course subject.
 */
public class AllTopicModel {
    private String topicid;
    private String topic;

    public String getTopicid() {
        return topicid;
    }

    public String getTopic() {
        return topic;
    }
}

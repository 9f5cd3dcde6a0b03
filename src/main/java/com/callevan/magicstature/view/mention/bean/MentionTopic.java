package com.callevan.magicstature.view.mention.bean;

import java.io.Serializable;

/**
 * 话题 / 分类 as the server lists them (topicId, name; classifyId and num for the classes), and
 * the topic that {@link com.callevan.magicstature.view.mention.edit.MentionEditText} inserts.
 */
public class MentionTopic implements Serializable {
    private String topicId;
    private String name;
    private String classifyId;
    private int num;

    public MentionTopic() {
    }

    public MentionTopic(String topicId, String name) {
        this.topicId = topicId;
        this.name = name;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}

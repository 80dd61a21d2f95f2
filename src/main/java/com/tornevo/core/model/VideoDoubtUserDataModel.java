package com.tornevo.core.model;

public class VideoDoubtUserDataModel implements java.io.Serializable {
}

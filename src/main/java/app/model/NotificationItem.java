package app.model;

public class NotificationItem {
}

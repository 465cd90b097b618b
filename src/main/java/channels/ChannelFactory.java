/*
 * Makes four notification channels through pairs of calls: each channel method builds a
 * NotificationChannel with a fixed id, name and importance, and its matching configure method sets
 * only the description. A caller runs the configure call before handing the channel to
 * NotificationManager.createNotificationChannel, so the description is part of what gets
 * registered.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class ChannelFactory {
    public static NotificationChannel firstChannel() {
        // The system identifies a channel by its id, so registering this id again updates the
        // channel instead of adding a second one.
        return new NotificationChannel("general", "General", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configureFirstChannel(NotificationChannel channel) {
        channel.setDescription("General notifications");
    }

    public static NotificationChannel secondChannel() {
        return new NotificationChannel("reminders", "Reminders", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configureSecondChannel(NotificationChannel channel) {
        channel.setDescription("Daily study reminders");
    }

    public static NotificationChannel thirdChannel() {
        // LOW importance, used by the last two channels, shows notifications without sound, unlike
        // DEFAULT.
        return new NotificationChannel("offers", "Offers", NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureThirdChannel(NotificationChannel channel) {
        channel.setDescription("Premium offers");
    }

    public static NotificationChannel fourthChannel() {
        return new NotificationChannel("community", "Community", NotificationManager.IMPORTANCE_LOW);
    }

    public static void configureFourthChannel(NotificationChannel channel) {
        channel.setDescription("Community updates");
    }
}

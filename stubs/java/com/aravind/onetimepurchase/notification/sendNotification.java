// Stand-in for the daily offer alarm receiver of the maker's own library module (not served): posts one plain offer
// notification whose tap opens MainActivity with fromOneTimeNotifiacation = true.
package com.aravind.onetimepurchase.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.core.app.NotificationCompat;
import channels.ChannelFactory;
import homework.ai.helper.assistant.ui.main.MainActivity;

public class sendNotification extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(ChannelFactory.thirdChannel());
        Intent open = new Intent(context, MainActivity.class).putExtra("fromOneTimeNotifiacation", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        manager.notify(106, new NotificationCompat.Builder(context, "offers")
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle("One-time offer")
                .setContentText("Your premium offer is waiting")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 106, open,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }
}

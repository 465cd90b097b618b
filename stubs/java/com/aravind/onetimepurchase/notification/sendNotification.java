// Stand-in for the daily offer alarm receiver of the maker's own library module (not served): posts nothing.
package com.aravind.onetimepurchase.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class sendNotification extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

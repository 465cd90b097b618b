/*
 * Receives the result of an HTTP request for premium ids and app settings, and stores the fields
 * in the onboarding activity's preferences. Results arrive as Messages through sendMessage. It
 * either handles each one at once or forwards it to a Handler bound to the constructing thread's
 * Looper, so handleMessage then runs on that thread. handleMessage dispatches on the message code,
 * and only a success message with a body reaches onSuccess. onSuccess parses the JSON, saves the
 * values and ends by calling the activity's onPremiumIdsLoaded. If the constructing thread has no
 * Looper, the object falls back to synchronous handling.
 */
package app.onboarding;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import okhttp3.Headers;

import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class PremiumIdResponseHandler {
    /**
     * Looper of the thread that built this object; null when that thread has none, which
     * setSynchronous turns into forced synchronous mode.
     */
    public Looper looper;
    public boolean finished;
    public final OnBoardingMainActivity activity;
    /**
     * When true, sendMessage runs handleMessage directly on the calling thread.
     */
    public boolean synchronous;
    /**
     * Created by setSynchronous only in asynchronous mode; it feeds each message back into
     * handleMessage on the looper's thread.
     */
    public Handler handler;
    public Headers headers;

    public PremiumIdResponseHandler(OnBoardingMainActivity activity) {
        this.activity = activity;
        this.looper = null;
        new WeakReference<>(null);
        // Must be captured before setSynchronous(false) below, because that call decides from the
        // looper whether a Handler can be made.
        this.looper = Looper.myLooper();
        setSynchronous(false);
        this.finished = false;
    }

    public final void sendMessage(Message msg) {
        // Synchronous mode, or a missing handler, handles the message inline on the calling
        // thread.
        if (this.synchronous || this.handler == null) {
            handleMessage(msg);
            return;
        }
        // An interrupted calling thread drops the message without handling it.
        if (Thread.currentThread().isInterrupted()) return;
        Handler messageHandler = this.handler;
        if (messageHandler == null) {
            throw new AssertionError("handler should not be null!");
        }
        messageHandler.sendMessage(msg);
    }

    // message codes: 0 success, 1 failure, 4 progress, 5 retry, 6 cancel
    public final void handleMessage(Message message) {
        try {
            int what = message.what;
            if (what == 0) {
                Object[] response = (Object[]) message.obj;
                // A success payload is an Object array of status code, headers and body; only the
                // body at index 2 is used, and fewer than three elements is logged as an error.
                if (response != null && response.length >= 3) {
                    int statusCode = (Integer) response[0];
                    Headers headers = (Headers) response[1];
                    onSuccess((byte[]) response[2]);
                } else {
                    Log.e("AsyncHttpRH", "SUCCESS_MESSAGE didn't got enough params");
                }
            } else if (what == 1) {
                Object[] response = (Object[]) message.obj;
                // A failure never reaches onSuccess, so onPremiumIdsLoaded is not called for it; a
                // payload shorter than four elements is only logged.
                if (response != null && response.length >= 4) {
                    int statusCode = (Integer) response[0];
                    Headers headers = (Headers) response[1];
                    byte[] responseBody = (byte[]) response[2];
                    Throwable error = (Throwable) response[3];
                } else {
                    Log.e("AsyncHttpRH", "FAILURE_MESSAGE didn't got enough params");
                }
            } else if (what == 4) {
                Object[] response = (Object[]) message.obj;
                if (response != null && response.length >= 2) {
                    try {
                        long bytesWritten = (Long) response[0];
                        long totalSize = (Long) response[1];
                        // The percentage is bytesWritten / totalSize × 100, e.g. 512 of 2048 bytes
                        // prints 25; a totalSize of 0 or less prints -1 instead of dividing.
                        Log.v("AsyncHttpRH",
                                String.format("Progress %d from %d (%2.0f%%)", bytesWritten, totalSize,
                                totalSize > 0L ? bytesWritten * 1.0 / totalSize * 100.0 : -1.0));
                    } catch (Throwable throwable) {
                        Log.e("AsyncHttpRH", "custom onProgress contains an error", throwable);
                    }
                } else {
                    Log.e("AsyncHttpRH", "PROGRESS_MESSAGE didn't got enough params");
                }
            } else if (what == 5) {
                Object[] response = (Object[]) message.obj;
                // A retry message needs exactly one element, the retry number; any other length is
                // logged as an error.
                if (response != null && response.length == 1) {
                    int retryNo = (Integer) response[0];
                    Log.i("AsyncHttpRH", String.format("Request retry no. %d", retryNo));
                } else {
                    Log.e("AsyncHttpRH", "RETRY_MESSAGE didn't get enough params");
                }
            } else if (what == 6) {
                Log.i("AsyncHttpRH", "Request got cancelled");
            }
        } catch (Throwable throwable) {
            // Any exception while handling, including a payload element of the wrong type failing
            // its cast, is logged and rethrown wrapped in a RuntimeException.
            Log.e("AsyncHttpRH", "User-space exception detected!", throwable);
            throw new RuntimeException(throwable);
        }
    }

    /**
     * Saves each setting in its own try, so a missing key is printed and the rest still run. The
     * body must parse as a JSON object containing a premiumIds object; otherwise nothing is stored
     * and onPremiumIdsLoaded is not called.
     */
    public final void onSuccess(byte[] responseBody) {
        OnBoardingMainActivity activity = this.activity;
        String response;
        JSONObject jsonObject;
        JSONObject premiumIds;
        try {
            response = new String(responseBody);
            Log.d("premiumidUrl", "values: " + response);
            jsonObject = new JSONObject(response);
            premiumIds = jsonObject.getJSONObject("premiumIds");
            try {
                // The raw body is cached under premiumidJson only after it has parsed and
                // contained premiumIds.
                if (!response.equals("")) {
                    activity.prefs.edit().putString("premiumidJson", response).apply();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
        try {
            // A missing onboarding key throws and leaves onboardingskip unchanged; a value whose
            // string form is anything but "true" stores false.
            if (jsonObject.getString("onboarding").equals("true")) {
                activity.prefs.edit().putBoolean("onboardingskip", true).apply();
            } else {
                activity.prefs.edit().putBoolean("onboardingskip", false).apply();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            try {
                if (jsonObject.has("botName")) {
                    activity.prefs.edit().putString("botName", jsonObject.getString("botName")).apply();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                // Set to true on every response that gets this far, regardless of its content.
                activity.prefs.edit().putBoolean("introductoryshow", true).apply();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                // Each plan id is saved separately, so a missing key in premiumIds skips only that
                // one id.
                activity.prefs.edit().putString("six_month_premiumId", premiumIds.getString("sixMonth")).apply();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                activity.prefs.edit().putString("monthly_premiumId", premiumIds.getString("monthly")).apply();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                activity.prefs.edit().putString("lifeTime_premiumId", premiumIds.getString("lifetime")).apply();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                // A missing premiumIdsIntroductory object skips all three introductory ids
                // together; a missing key inside it skips only that id.
                JSONObject introductoryIds = jsonObject.getJSONObject("premiumIdsIntroductory");
                try {
                    activity.prefs.edit().putString("six_month_premiumId_intro", introductoryIds.getString("sixMonth")).apply();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                try {
                    activity.prefs.edit().putString("monthly_premiumId_intro", introductoryIds.getString("monthly")).apply();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                try {
                    activity.prefs.edit().putString("lifeTime_premiumId_intro", introductoryIds.getString("lifetime")).apply();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            try {
                if (jsonObject.has("coursesSupported")) {
                    Log.d("premiumidVals", "coursesSupported " + jsonObject.getJSONArray("coursesSupported"));
                    activity.prefs.edit().putString("courseLangs", jsonObject.getJSONArray("coursesSupported").toString()).apply();
                    // Only these four package names also store the full response as a languages
                    // list.
                    if (activity.getPackageName().equals("academy.learn.piano")
                            || activity.getPackageName().equals("learn.crafts.diy.arts")
                            || activity.getPackageName().equals("meditate.sleep.relax.app")
                            || activity.getPackageName().equals("animedrawing.tutorial.stepbystep")) {
                        String json = jsonObject.toString();
                        if (json.contains("coursesSupported")) {
                            Log.d("premiumidVals", "langJsonArray: " + json);
                            // The whole response text is copied with every occurrence of
                            // coursesSupported renamed, e.g. {"coursesSupported":["en","de"]}
                            // becomes {"languages":["en","de"]}, and stored as appLanguages.
                            String languages = json.replace("coursesSupported", "languages");
                            activity.prefs.edit().putString("appLanguages", languages).apply();
                            // multiplelanguages is only ever set to true here, never back to
                            // false, so a later single-language response leaves an earlier true in
                            // place.
                            if (jsonObject.getJSONArray("coursesSupported").length() > 1) {
                                activity.prefs.edit().putBoolean("multiplelanguages", true).apply();
                            }
                            Log.d("premiumidVals", "6 multiplelanguages: " + activity.prefs.getBoolean("multiplelanguages", false));
                        }
                    }
                }
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
            // Called after all the values above have been written to prefs.
            activity.onPremiumIdsLoaded();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void setSynchronous(boolean synchronous) {
        // Asynchronous mode needs a Looper; without one the request is switched to synchronous
        // with a warning.
        if (!synchronous && this.looper == null) {
            Log.w("AsyncHttpRH", "Current thread has not called Looper.prepare(). Forcing synchronous mode.");
            synchronous = true;
        }
        // A Handler is created only when switching to asynchronous with none existing yet;
        // switching to synchronous drops it, so sendMessage then handles messages inline.
        if (!synchronous && this.handler == null) {
            this.handler = new Handler(this.looper, msg -> { handleMessage(msg); return true; });
        } else if (synchronous && this.handler != null) {
            this.handler = null;
        }
        this.synchronous = synchronous;
    }
}

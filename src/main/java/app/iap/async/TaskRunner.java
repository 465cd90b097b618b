/*
 * A single Runnable that picks one of many small jobs by taskId, with payload and target as the
 * two operands whose types each job casts to. The jobs cover delivering finished futures to
 * callbacks and completers, draining a cleanup reference queue, completing task sources, running
 * tasks one at a time, reflective activity stopping, replaying a list diff as update events,
 * resolver and typeface callbacks, and pushing stored in-app prices into web views as setIAPValues
 * JavaScript calls. Instances are built elsewhere (Futures uses id 0) and by this class itself:
 * injectIapValues posts an id-21 runner that reads the WebView back out of the posting runner.
 */
package app.iap.async;

import alerts.EventRelay;
import alerts.StringUtil;
import app.auth.ui.SignInAdapter;
import app.onboarding.OnboardingWebViewClient;
import app.onboarding.PaywallPage;
import app.onboarding.PriceStoreCallback;
import app.tagged.FailureHandler;
import app.tagged.RequestSession;
import app.ui.listeners.PricePrefsHolder;
import app.util.RelayEvent;

import calls.PendingCall;

import completer.ResultCompleter;

import consume.ConsumeListener;

import continuation.Resumable;

import core.RequestDispatcher;

import errors.ProcessingException;

import listenable.ObservableFuture;

import loader.BackgroundLoadTask;

import lookup.LookupRequest;

import models.ModelHandle;

import purchase.PurchaseQueryListener;

import receivers.ValueReceiver;

import recreate.ActivityRecreation;
import recreate.LifecycleCheck;

import recycler.BatchingUpdateCallback;
import recycler.DiffCommitTask;
import recycler.DiffDiagonal;
import recycler.DiffOutcome;
import recycler.ListDiffer;
import recycler.PostponedMove;
import recycler.UpdateCallback;

import resolve.ResolveCallback;

import resources.CleanupReference;
import resources.SharedResource;

import serial.SerialRunner;

import text.TypefaceTarget;

import typeface.ConsumeResponseListener;

import work.Processor;
import work.WorkItem;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.webkit.WebView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.mlkit_common.zzpb;
import com.google.android.gms.tasks.TaskCompletionSource;

import homework.ai.helper.assistant.ui.onboarding_activity.OnBoardingMainActivity;

import org.json.JSONObject;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskRunner implements Runnable {
    /**
     * Chooses the switch branch in run() and in toString(); any value without its own case falls
     * through to the default price job.
     */
    public final int taskId;
    public final Object payload;
    public final Object target;

    /**
     * Argument order here is target, then payload, which is the reverse of the field order in the
     * four-argument form.
     */
    public TaskRunner(int taskId, Object target, Object payload) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }

    // Same as the three-argument constructor, with payload and target given in the other order.
    public TaskRunner(int taskId, Object payload, Object target, boolean z) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Reads stored prices from the OnboardingWebViewClient payload's prefs and loads one
     * setIAPValues call per value into the WebView target. Each value has its own try block, so
     * one failing read or load doesn't stop the rest. Stored values split on the "b;b" separator:
     * the first part becomes a quoted price and the second is inserted unquoted. For example
     * "4.99b;b7" gives setIAPValues('monthly','4.99',7), and "4.99" alone gives
     * setIAPValues('monthly','4.99',). Empty values are skipped, except lifetime.
     */
    private final void injectIapValues() {
        OnboardingWebViewClient client = (OnboardingWebViewClient) payload;
        WebView fieldName = (WebView) target;

        try {
            String str;

            // The lifetime value is posted even when it is empty, unlike the other keys below, and
            // it goes through the view's queue while the rest load directly.
            str = client.prefs.getString("lifetime", "");
            Log.d("newinject", "javascript:setIAPValues('lifetime','" + str + "')");

            // --- Ensure WebView operations run on the UI thread ---
            fieldName.post(new TaskRunner(21, this, str, false));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String[] monthlyParts;
            String monthly = client.prefs.getString("monthly", "");
            try {
                if (!monthly.isEmpty()) {
                    monthlyParts = monthly.split("b;b");
                    if (monthlyParts.length > 1) {
                        fieldName.loadUrl("javascript:setIAPValues('monthly','" + monthlyParts[0] + "'," + monthlyParts[1] + ")");
                        Log.d("newinject", "javascript:setIAPValues('monthly','" + monthlyParts[0] + "'," + monthlyParts[1] + ")");
                    } else {
                        fieldName.loadUrl("javascript:setIAPValues('monthly','" + monthly + "',)");
                        Log.d("newinject", "javascript:setIAPValues('monthly','" + monthly + "',)");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String[] sixMonthParts;
            String sixMonth = client.prefs.getString("6month", "");
            try {
                if (!sixMonth.isEmpty()) {
                    sixMonthParts = sixMonth.split("b;b");
                    if (sixMonthParts.length > 1) {
                        fieldName.loadUrl("javascript:setIAPValues('6month','" + sixMonthParts[0] + "'," + sixMonthParts[1] + ")");
                        Log.d("newinject", "javascript:setIAPValues('6month','" + sixMonthParts[0] + "'," + sixMonthParts[1] + ")");
                    } else {
                        fieldName.loadUrl("javascript:setIAPValues('6month','" + sixMonth + "',)");
                        Log.d("newinject", "javascript:setIAPValues('6month','" + sixMonth + "',)");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Period */
        try {
            // Period and trial values are passed whole, as a single quoted argument without
            // splitting.
            String monthlyPeriod = client.prefs.getString("monthly_period", "");
            if (!monthlyPeriod.isEmpty()) {
                fieldName.loadUrl("javascript:setIAPValues('monthly_period','" + monthlyPeriod + "')");
                Log.d("newinject", "javascript:setIAPValues('monthly_period','" + monthlyPeriod + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String sixMonthPeriod = client.prefs.getString("6month_period", "");
            if (!sixMonthPeriod.isEmpty()) {
                fieldName.loadUrl("javascript:setIAPValues('6month_period','" + sixMonthPeriod + "')");
                Log.d("newinject", "javascript:setIAPValues('6month_period','" + sixMonthPeriod + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /* Trial */
        try {
            String sixMonthTrial = client.prefs.getString("6month_trial", "");
            if (!sixMonthTrial.isEmpty()) {
                fieldName.loadUrl("javascript:setIAPValues('6month_trial','" + sixMonthTrial + "')");
                Log.d("newinject", "javascript:setIAPValues('6month_trial','" + sixMonthTrial + "')");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each case ends with a return, so exactly one job runs per call and no case falls through
     * into the next.
     */
    @Override
    public final void run() {
        switch (this.taskId) {
            // The target future must already be done, because awaitDone rejects a pending one. An
            // ExecutionException is unwrapped to its cause, or reported itself when the cause is
            // null.
            case 0:
                ResultCallback callback = (ResultCallback) this.payload;
                Object result;
                try {
                    result = Futures.awaitDone((Future) this.target);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause == null) {
                        callback.onFailure(e);
                        return;
                    } else {
                        callback.onFailure(cause);
                        return;
                    }
                } catch (RuntimeException e) {
                    callback.onFailure(e);
                    return;
                } catch (Error e) {
                    callback.onFailure(e);
                    return;
                }
                // onSuccess is called outside the try block, so an exception it throws propagates
                // out of run() instead of being reported as a failure.
                callback.onSuccess(result);
                return;
            case 1:
                EventRelay.relay((EventRelay) this.payload, (RelayEvent) this.target);
                return;
            // The cancelled flag decides whether the loader gets the cancel or the completion
            // dispatch. The status is set to 3 after either one.
            case 2:
                BackgroundLoadTask loadTask = (BackgroundLoadTask) this.payload;
                Object data = this.target;
                if (loadTask.cancelled.get()) {
                    loadTask.loader.dispatchOnCancelled(loadTask, data);
                } else {
                    loadTask.loader.dispatchOnLoadComplete(loadTask, data);
                }
                loadTask.status = 3;
                return;
            // Copies the input future's outcome into the chain's completer: a value is set, a
            // cancellation cancels the TransformFuture without interrupting, and an execution
            // failure passes on its cause. With a null completer nothing is set. The finally block
            // clears inputFuture on every exit path.
            case 3:
                try {
                    CompleterChain chain = (TransformFuture) this.payload;
                    Object value = Futures.getUninterruptibly((ObservableFuture) this.target);
                    ResultCompleter completer = chain.completer;
                    if (completer != null) {
                        completer.set(value);
                    }
                    return;
                } catch (CancellationException e) {
                    ((TransformFuture) this.payload).cancel(false);
                    return;
                } catch (ExecutionException e) {
                    CompleterChain failedChain = (TransformFuture) this.payload;
                    Throwable failure = e.getCause();
                    ResultCompleter failedCompleter = failedChain.completer;
                    if (failedCompleter != null) {
                        failedCompleter.setException(failure);
                        return;
                    }
                    return;
                } finally {
                    ((TransformFuture) this.payload).inputFuture = null;
                }
            // Blocks on the reference queue until the payload set is empty; the set is checked
            // again only after each dequeued reference or interrupt. The remove-from-set test is
            // true only for a reference still in the set, so its cleanup action runs at most once.
            // Interrupts are ignored and the wait simply resumes.
            case 4:
                ReferenceQueue referenceQueue = (ReferenceQueue) this.target;
                while (!((Set) this.payload).isEmpty()) {
                    try {
                        CleanupReference reference = (CleanupReference) referenceQueue.remove();
                        if (reference.references.remove(reference)) {
                            reference.clear();
                            reference.cleanupAction.run();
                        }
                    } catch (InterruptedException e) {
                        continue;
                    }
                }
                return;
            // A ProcessingException from the callable is passed on as it is, and any other
            // Exception is wrapped in a new ProcessingException with a fixed message. Errors are
            // not caught here.
            case 5:
                Callable callable = (Callable) this.target;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.payload;
                Object callResult;
                try {
                    callResult = callable.call();
                } catch (ProcessingException e) {
                    taskCompletionSource.setException(e);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(new ProcessingException("Internal error has occurred when executing ML Kit tasks", e));
                    return;
                }
                taskCompletionSource.setResult(callResult);
                return;
            // Drops one reference. The precondition fails if there were more releases than
            // acquisitions. When the count reaches zero, the delegate is shut down under the
            // handle's lock and the initialized flag is cleared. The completion source is then
            // given a null result, whether or not the count hit zero.
            case 6:
                SharedResource resource = (SharedResource) this.target;
                TaskCompletionSource releaseSource = (TaskCompletionSource) this.payload;
                int remaining = ((AtomicInteger) resource.refCount).decrementAndGet();
                Preconditions.checkState(remaining >= 0);
                if (remaining == 0) {
                    ModelHandle handle = (ModelHandle) resource;
                    synchronized (handle) {
                        handle.delegate.zzc();
                    }
                    resource.initialized.set(false);
                }
                zzpb.zza();
                releaseSource.setResult(null);
                return;
            // getAndSet records the current thread and must find no previous owner, so two runs
            // for the same SerialRunner can't overlap. The owner is cleared before scheduleNext on
            // both the normal and the throwing path, so the next task's check passes. A failure
            // during that cleanup is added as suppressed to the original throwable, which is then
            // rethrown.
            case 7:
                Runnable runnable = (Runnable) this.payload;
                SerialRunner serialRunner = (SerialRunner) this.target;
                Preconditions.checkState(((AtomicReference) serialRunner.runningThread).getAndSet(Thread.currentThread()) == null);
                try {
                    runnable.run();
                } catch (Throwable t) {
                    try {
                        ((AtomicReference) serialRunner.runningThread).set(null);
                        serialRunner.scheduleNext();
                    } catch (Throwable suppressed) {
                        t.addSuppressed(suppressed);
                    }
                    throw t;
                }
                ((AtomicReference) serialRunner.runningThread).set(null);
                serialRunner.scheduleNext();
                return;
            // Stores the payload as the check's recreating token.
            case 8:
                ((LifecycleCheck) this.target).recreatingToken = this.payload;
                return;
            // Removes the LifecycleCheck payload from the Application's activity lifecycle
            // callbacks.
            case 9:
                ((Application) this.target).unregisterActivityLifecycleCallbacks((LifecycleCheck) this.payload);
                return;
            // Calls the reflective stop method with a reason string when it exists, and the
            // three-argument form otherwise. Only a RuntimeException of exactly that class whose
            // message starts with "Unable to stop" is rethrown. Other runtime exceptions are
            // dropped without a log, and any other throwable is logged and swallowed.
            case 10:
                try {
                    Method methodOnPause_PerformStopActivity = ActivityRecreation.performStopWithReason;
                    Object token = this.payload;
                    Object activityThread = this.target;
                    if (methodOnPause_PerformStopActivity != null) {
                        methodOnPause_PerformStopActivity.invoke(activityThread, token, false, "AppCompat recreation");
                        return;
                    } else {
                        ActivityRecreation.performStop.invoke(activityThread, token, false);
                        return;
                    }
                } catch (RuntimeException e) {
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable t) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                    return;
                }
            // get() blocks if the payload future is still pending. Any exception, checked ones
            // included, is rethrown unchanged through sneakyThrow instead of being wrapped.
            case 11:
                try {
                    Object futureValue = ((ObservableFuture) this.payload).get();
                    ((Resumable) this.target).resumeWith(futureValue);
                } catch (Exception e) {
                    throw TaskRunner.<RuntimeException>sneakyThrow(e);
                }
                return;
            // The result is applied only if its generation still equals the differ's
            // maxGeneration, so an outdated diff does nothing. The new list and its unmodifiable
            // view are stored before any update event is sent.
            case 12:
                DiffCommitTask commitTask = (DiffCommitTask) this.payload;
                ListDiffer differ = (ListDiffer) commitTask.differ;
                if (differ.maxGeneration == commitTask.generation) {
                    differ.readOnlyList = Collections.unmodifiableList(differ.list = (List) commitTask.newList);
                    DiffOutcome outcome = (DiffOutcome) this.target;
                    outcome.getClass();
                    UpdateCallback updateCallback = differ.updateCallback;
                    // An existing BatchingUpdateCallback is reused, and any other callback is
                    // wrapped so that neighbouring events can be merged until dispatchLastEvent.
                    BatchingUpdateCallback batching = updateCallback instanceof BatchingUpdateCallback ? (BatchingUpdateCallback) updateCallback : new BatchingUpdateCallback((ConsumeListener) updateCallback);
                    ArrayList postponed = new ArrayList();
                    List diagonals = outcome.diagonals;
                    int size = diagonals.size();
                    int oldEnd = outcome.oldSize;
                    int newEnd = outcome.newSize;
                    // Diagonals are walked from last to first, and the items between the end of
                    // each diagonal and the previous oldEnd/newEnd are handled first. Going from
                    // the back keeps every position in front of the current one unchanged by the
                    // events already sent. Example: diagonal x=2, y=3, size=2 with oldEnd=6,
                    // newEnd=5 removes 2 items at position 4, inserts nothing, and moves the ends
                    // to 2 and 3.
                    for (int index = size - 1; index >= 0; index--) {
                        DiffDiagonal diagonal = (DiffDiagonal) diagonals.get(index);
                        int diagonalSize = diagonal.size;
                        int oldEndOfDiagonal = diagonal.x + diagonalSize;
                        int newEndOfDiagonal = diagonal.y + diagonalSize;
                        int[] oldFlags = outcome.oldFlags;
                        boolean detectMoves = outcome.detectMoves;
                        SignInAdapter itemCallback = outcome.itemCallback;
                        if (oldEndOfDiagonal < oldEnd) {
                            int removedCount = oldEnd - oldEndOfDiagonal;
                            // Without move detection the whole gap becomes one range event.
                            // Inserts are given at oldEndOfDiagonal because events refer to
                            // positions in the list as it changes.
                            if (!detectMoves) {
                                batching.onRemoved(oldEndOfDiagonal, removedCount);
                            } else {
                                for (int offset = removedCount - 1; offset >= 0; offset--) {
                                    int position = oldEndOfDiagonal + offset;
                                    int flagValue = oldFlags[position];
                                    // The low five bits of a flag select the action and the bits
                                    // above them hold the partner position. For example 228 gives
                                    // flag 4 and partner 7: a move, followed by a change event.
                                    // Flag 16 postpones the item until its partner is reached, and
                                    // flag 0 is a plain removal that shifts every postponed
                                    // position down by one.
                                    int flag = flagValue & 31;
                                    if (flag == 0) {
                                        batching.onRemoved(position, 1);
                                        Iterator iterator = postponed.iterator();
                                        while (iterator.hasNext()) {
                                            ((PostponedMove) iterator.next()).currentPos--;
                                        }
                                    } else if (flag == 4 || flag == 8) {
                                        int newPosition = flagValue >> 5;
                                        PostponedMove move = DiffOutcome.findPostponed(newPosition, postponed, false);
                                        // The postponed entry is looked up by its new-list
                                        // position, and its currentPos tracks where that item now
                                        // sits after the earlier events.
                                        batching.onMoved(position, move.currentPos - 1);
                                        if (flag == 4) {
                                            batching.onChanged(move.currentPos - 1, 1, itemCallback.compareLanguageItems(position, newPosition));
                                        }
                                    } else if (flag == 16) {
                                        postponed.add(new PostponedMove(position, position, true));
                                    } else {
                                        throw new IllegalStateException(StringUtil.builder(position, "unknown flag for pos ", " ").append(Long.toBinaryString((long) flag)).toString());
                                    }
                                }
                            }
                        }
                        if (newEndOfDiagonal < newEnd) {
                            int insertedCount = newEnd - newEndOfDiagonal;
                            if (!detectMoves) {
                                batching.onInserted(oldEndOfDiagonal, insertedCount);
                            } else {
                                for (int offset = insertedCount - 1; offset >= 0; offset--) {
                                    // Mirrors the removal loop with the new-list flags: flag 0
                                    // inserts and shifts postponed positions up, flags 4 and 8
                                    // move a postponed old item into place, and flag 16 postpones.
                                    int position = newEndOfDiagonal + offset;
                                    int flagValue = outcome.newFlags[position];
                                    int flag = flagValue & 31;
                                    if (flag == 0) {
                                        batching.onInserted(oldEndOfDiagonal, 1);
                                        Iterator iterator = postponed.iterator();
                                        while (iterator.hasNext()) {
                                            ((PostponedMove) iterator.next()).currentPos++;
                                        }
                                    } else if (flag == 4 || flag == 8) {
                                        int oldPosition = flagValue >> 5;
                                        batching.onMoved(DiffOutcome.findPostponed(oldPosition, postponed, true).currentPos, oldEndOfDiagonal);
                                        if (flag == 4) {
                                            batching.onChanged(oldEndOfDiagonal, 1, itemCallback.compareLanguageItems(oldPosition, position));
                                        }
                                    } else if (flag == 16) {
                                        postponed.add(new PostponedMove(position, oldEndOfDiagonal, false));
                                    } else {
                                        throw new IllegalStateException(StringUtil.builder(position, "unknown flag for pos ", " ").append(Long.toBinaryString((long) flag)).toString());
                                    }
                                }
                            }
                        }
                        // Inside a matched diagonal, only items whose old flag's low bits equal 2
                        // produce a change event, with a payload from the item callback.
                        int matchOffset = diagonalSize - 1;
                        while (matchOffset >= 0) {
                            int position = diagonal.x + matchOffset;
                            if ((oldFlags[position] & 31) == 2) {
                                batching.onChanged(position, 1, itemCallback.compareLanguageItems(position, diagonal.y + matchOffset));
                            }
                            matchOffset--;
                        }
                        // The next diagonal, which comes earlier in the list, only needs to cover
                        // items up to the start of this one.
                        oldEnd = diagonal.x;
                        newEnd = diagonal.y;
                    }
                    // Sends any event still held by the batching callback before the differ's
                    // list-changed step runs with the commit callback.
                    batching.dispatchLastEvent();
                    differ.onListChanged((Runnable) commitTask.commitCallback);
                    return;
                }
                return;
            // Runs the work item on the payload processor.
            case 13:
                ((Processor) this.payload).process((WorkItem) this.target);
                return;
            // A successful lookup passes the resolved addresses with null for the exception, and
            // case 15 passes the exception with null addresses.
            case 14:
                ((ResolveCallback) ((LookupRequest) this.payload).callback).complete(null, (InetAddress[]) this.target, null);
                return;
            case 15:
                ((ResolveCallback) ((LookupRequest) this.payload).callback).complete((Exception) this.target, null, null);
                return;
            // The listener's target may be null, and then the typeface is dropped.
            case 16:
                TypefaceTarget typefaceTarget = (TypefaceTarget) ((ConsumeResponseListener) this.target).target;
                if (typefaceTarget != null) {
                    typefaceTarget.applyTypeface((Typeface) this.payload);
                    return;
                }
                return;
            // Delivers the payload object to the target receiver.
            case 17:
                ((ValueReceiver) this.target).receive(this.payload);
                return;
            // Loads the lifetime value into the paywall page's web view without any null or empty
            // check.
            case 18:
                ((PaywallPage) this.payload).webView.loadUrl("javascript:setIAPValues('lifetime','" + ((String) this.target) + "')");
                return;
            // Element 0 is loaded as the monthly price only when it contains the "b;b" separator;
            // a value without it sends nothing, unlike injectIapValues. Element 1 is sent as the
            // monthly period when the array has it and it is not null. Each step has its own try
            // block.
            case 19:
                PurchaseQueryListener listener = (PurchaseQueryListener) this.payload;
                String[] monthlyPrices = (String[]) this.target;
                try {
                    if (!(monthlyPrices[0] == null || monthlyPrices[0].split("b;b").length <= 1)) {
                        String[] parts = monthlyPrices[0].split("b;b");
                        ((WebView) listener.view).loadUrl("javascript:setIAPValues('monthly','" + parts[0] + "'," + parts[1] + ")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (monthlyPrices.length > 1 && monthlyPrices[1] != null) {
                        ((WebView) listener.view).loadUrl("javascript:setIAPValues('monthly_period','" + monthlyPrices[1] + "')");
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // A null first element ends the job. An empty array throws inside the try and only
            // gets printed. Without a separator the whole value is sent with an empty second
            // argument.
            case 20:
                String[] sixMonthPrices = (String[]) this.target;
                try {
                    if (sixMonthPrices[0] == null) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                final String[] range = sixMonthPrices[0].split("b;b");
                PaywallPage page = (PaywallPage) this.payload;
                try {
                    if (range.length > 1) {
                        Log.d("newinjectis", "javascript:setIAPValues('6month','" + range[0] + "'," + range[1] + ")");
                        page.webView.loadUrl("javascript:setIAPValues('6month','" + range[0] + "'," + range[1] + ")");
                        return;
                    }
                    page.webView.loadUrl("javascript:setIAPValues('6month','" + ((String[]) this.target)[0] + "',)");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // The payload is the runner that posted this one from injectIapValues, and its target
            // is the WebView to load into.
            case 21:
                ((WebView) ((TaskRunner) this.payload).target).loadUrl("javascript:setIAPValues('lifetime','" + ((String) this.target) + "')");
                return;
            case 22:
                injectIapValues();
                return;
            // Runs injectIapValues, which reads both operands from this runner.
            case 23:
                // Same split rule as case 19, for the six-month price, period and trial. Element 2
                // is read without a length check, so a shorter array throws inside its try and is
                // only printed.
                PriceStoreCallback store = (PriceStoreCallback) this.payload;
                String[] sixMonthValues = (String[]) this.target;
                try {
                    if (!(sixMonthValues[0] == null || sixMonthValues[0].split("b;b").length <= 1)) {
                        String[] parts = sixMonthValues[0].split("b;b");
                        store.activity.webView.loadUrl("javascript:setIAPValues('6month','" + parts[0] + "'," + parts[1] + ")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (sixMonthValues.length > 1 && sixMonthValues[1] != null) {
                        store.activity.webView.loadUrl("javascript:setIAPValues('6month_period','" + sixMonthValues[1] + "')");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (sixMonthValues[2] != null) {
                        store.activity.webView.loadUrl("javascript:setIAPValues('6month_trial','" + sixMonthValues[2] + "')");
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // JSONObject.quote turns the question into a quoted and escaped string literal for
            // askQuestion. The null callback means the script's result is ignored.
            case 24:
                try {
                    ((OnBoardingMainActivity) this.payload).webView.evaluateJavascript("javascript:askQuestion(" + JSONObject.quote((String) this.target) + ")", null);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // The lifetime value goes to the web view of the activity held by the ConsumeListener.
            case 25:
                ((OnBoardingMainActivity) ((ConsumeListener) this.payload).host).webView.loadUrl("javascript:setIAPValues('lifetime','" + ((String) this.target) + "')");
                return;
            // Monthly counterpart of case 23. Element 1 is read without a length check, so a
            // one-element array throws and is only printed.
            case 26:
                PriceStoreCallback monthlyStore = (PriceStoreCallback) this.payload;
                String[] monthlyValues = (String[]) this.target;
                try {
                    if (!(monthlyValues[0] == null || monthlyValues[0].split("b;b").length <= 1)) {
                        String[] parts = monthlyValues[0].split("b;b");
                        monthlyStore.activity.webView.loadUrl("javascript:setIAPValues('monthly','" + parts[0] + "'," + parts[1] + ")");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (monthlyValues[1] != null) {
                        monthlyStore.activity.webView.loadUrl("javascript:setIAPValues('monthly_period','" + monthlyValues[1] + "')");
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Hands the payload exception to the target handler.
            case 27:
                ((FailureHandler) this.target).handle((Exception) this.payload);
                return;
            // finish() runs after dispatch returns. It is skipped when dispatch throws.
            case 28:
                RequestDispatcher dispatcher = ((RequestSession) this.target).dispatcher;
                PendingCall pendingCall = (PendingCall) this.payload;
                dispatcher.dispatch(null, pendingCall);
                pendingCall.finish();
                return;
            // Taken by every taskId without its own case, including negative ones. These prefs use
            // ":" as the separator, and the second part is quoted: "9.99:3" becomes
            // setIAPValues('6month','9.99','3'). A value without a colon is sent as a single
            // argument.
            default:
                final PricePrefsHolder holder = (PricePrefsHolder) this.payload;
                final WebView host = (WebView) this.target;

                try {
                    String price = ((SharedPreferences) holder.prefs).getString("6monthprice", "");
                    String[] priceParts = price.split(":");
                    if (priceParts.length > 1) {
                        host.loadUrl("javascript:setIAPValues('6month','" + priceParts[0] + "','" + priceParts[1] + "')");
                    } else {
                        host.loadUrl("javascript:setIAPValues('6month','" + price + "')");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                /* Intro */
                try {
                    String introPrice = ((SharedPreferences) holder.prefs).getString("6monthIntroprice", "");
                    String[] introParts = introPrice.split(":");
                    if (introParts.length > 1) {
                        host.loadUrl("javascript:setIAPValues('6month_intro','" + introParts[0] + "','" + introParts[1] + "')");
                    } else {
                        host.loadUrl("javascript:setIAPValues('6month_intro','" + introPrice + "')");
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                /* Intro Period */
                try {
                    // The intro period is always sent, even when empty, with an extra empty string
                    // literal as its second argument.
                    host.loadUrl("javascript:setIAPValues('6month_intro_period','" + ((SharedPreferences) holder.prefs).getString("sixmonth_period", "") + "',\"\")");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;

        }

    }

    @Override
    public String toString() {
        // For a callback runner the callback's own text is added after the class name, and every
        // other id uses the default text.
        switch (this.taskId) {
            case 0:
                return TaskRunner.class.getSimpleName() + "," + ((ResultCallback) this.payload);
            default:
                return super.toString();
        }
    }

    // Rethrows a checked exception from run() without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts any
        // Throwable. The cast is erased at runtime, so the original object is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e); the method
        // never returns.
        throw (T) thrown;
    }
}

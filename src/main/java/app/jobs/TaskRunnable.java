/*
 * Runs one of two jobs picked by kind, reading four untyped fields whose types differ per job.
 * Kind 0 schedules a transport event: it finds the backend named by the transport context, lets it
 * decorate the event, stores the event in a critical section on the event store, and reports to
 * the callback with null or the exception. Any other kind reacts to a rating: the home action
 * handler receives it, then a rating under 4 opens an e-mail composer and 4 or more opens the
 * store page.
 */
package app.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.home.HomeActionHandler;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.EventInternal;
import app.transport.events.TransportContextImpl;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.logging.Logger;

import kotlin.jvm.internal.Ref;

public final class TaskRunnable implements Runnable {
    public final int kind;
    /**
     * For kind 0, owner is the TransportScheduler, request the TransportContextImpl, target the
     * TransportScheduleCallback and dialog the EventInternal. Otherwise, owner is a
     * HomeActionHandler, request a Ref.IntRef rating, target the Activity and dialog the Dialog. A
     * mismatch fails with ClassCastException in run.
     */
    public final Object owner;
    public final Object request;
    public final Object target;
    public final Object dialog;

    public TaskRunnable(Object owner, Object request, Object target, Object dialog, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                TransportContextImpl transportContext = (TransportContextImpl) this.request;
                TransportScheduleCallback callback = (TransportScheduleCallback) this.target;
                EventInternal event = (EventInternal) this.dialog;
                TransportScheduler scheduler = (TransportScheduler) this.owner;
                // Dereferences the scheduler before the try, so a null scheduler throws
                // NullPointerException instead of reaching the callback.
                scheduler.getClass();
                Logger logger = TransportScheduler.LOGGER;
                try {
                    TransportBackend backend = scheduler.backendRegistry.get(transportContext.backendName);
                    // An unregistered backend is not thrown; it is logged and handed to the
                    // callback as an IllegalArgumentException.
                    if (backend == null) {
                        String message = "Transport backend '" + transportContext.backendName + "' is not registered";
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        EventInternal preparedEvent = backend.decorate(event);
                        EventStore eventStore = scheduler.eventStore;
                        ScheduledEventTask task = new ScheduledEventTask(scheduler, transportContext, preparedEvent, 0);
                        ((SynchronizationGuard) eventStore).runCriticalSection(task);
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                break;
            }
            default: {
                HomeActionHandler homeActionHandler = (HomeActionHandler) this.owner;
                Ref.IntRef rating = (Ref.IntRef) this.request;
                Activity activity = (Activity) this.target;
                Dialog dialog = (Dialog) this.dialog;
                homeActionHandler.invoke(rating.element);
                // Low ratings open an e-mail for feedback, high ratings open the store page
                if (rating.element < 4) {
                    try {
                        Intent selector = new Intent("android.intent.action.SENDTO");
                        selector.setData(Uri.parse("mailto:"));
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131820630));
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
                        // The SENDTO mailto selector limits the resolving apps to e-mail clients,
                        // while the SEND intent carries the subject and recipient.
                        intent.setSelector(selector);
                        activity.startActivity(Intent.createChooser(intent, "Contact us"));
                    } catch (Exception e) {
                        Log.d("sendEmailFeedback", "sendEmailFeedback: " + e.getMessage());
                        // Fallback builds the same message without a chooser and starts it only
                        // when some activity resolves it, so with no e-mail app nothing opens,
                        // though the dialog still closes below.
                        Intent selector = new Intent("android.intent.action.SENDTO");
                        selector.setData(Uri.parse("mailto:"));
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@app.example"});
                        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(2131820630));
                        intent.addFlags(1);
                        intent.addFlags(2);
                        intent.addFlags(268435456);
                        intent.setSelector(selector);
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        }
                    }
                    dialog.dismiss();
                } else {
                    dialog.dismiss();
                    try {
                        // The dialog is already closed; if nothing handles the market URI the
                        // exception is only printed.
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
        }
    }
}

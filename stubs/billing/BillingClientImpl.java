// Stand-in for the billing library's client, for the remove-ads screen. It is no billing service:
// it connects on the main looper, owns no purchases, gives back the details of the products asked
// for and ends every purchase flow unpaid (USER_CANCELED). Only a test's own call to the static
// hooks at the end makes it report a purchase.
package billing;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import acknowledge.AcknowledgeParams;
import app.lessons.PurchaseUpdateListener;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public final class BillingClientImpl {
    private static BillingResponse nextFlowResult;
    private static List nextFlowPurchases;
    private static final List<Purchase> ownedPurchases = new ArrayList<>();

    /** 0 not connected, 1 connecting, 2 connected, 3 closed. */
    public int clientState;
    public final Context context;
    public final boolean productDetailsSupported = true;
    public BroadcastManager broadcastManager;
    public BillingServiceConnection serviceConnection;
    /** The bound billing service; the stand-in binds none, so it stays null. */
    public Object service;
    public ExecutorService executorService;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClientImpl(PendingPurchaseConfig config, Context context, PurchasesUpdatedCallback callback) {
        this.context = context.getApplicationContext();
        this.broadcastManager = new BroadcastManager(callback);
    }

    public boolean isReady() {
        // Ready without any bound service, unlike the billing library, which also needs its
        // service connected.
        return clientState == 2 && serviceConnection != null;
    }

    /** Connects on the main looper and then tells the listener; a closed client stays closed. */
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(BillingResults.OK);
            return;
        }
        if (clientState == 3) {
            listener.onBillingSetupFinished(BillingResults.NOT_READY);
            return;
        }
        // A second call while still connecting starts another connection and replaces
        // serviceConnection, unlike the billing library, which answers that call with a developer
        // error.
        clientState = 1;
        BillingServiceConnection connection = new BillingServiceConnection(this, listener);
        serviceConnection = connection;
        handler.post(() -> connection.onServiceConnected(null, null));
    }

    /** 0: product details can be queried. */
    public BillingResponse checkFeatureSupport() {
        return productDetailsSupported ? BillingResults.OK : BillingResults.NOT_SUPPORTED;
    }

    public Handler uiHandler() {
        return handler;
    }

    public BillingResponse connectionErrorResult() {
        return BillingResults.NOT_READY;
    }

    public void logFailure(String record) {
        Log.w("BillingClient", record);
    }

    public void logEvent(String record) {
        Log.d("BillingClient", record);
    }

    /**
     * Runs the task on the executor; if it has not ended after timeoutMs, it is canceled and
     * onTimeout runs on the handler. Null when the executor refuses the task.
     */
    public Future<?> executeAsync(Callable<?> task, long timeoutMs, Runnable onTimeout, Handler timeoutHandler) {
        if (executorService == null) {
            // Tasks run on the main looper, not on background threads as in the billing library,
            // so a task that blocks stalls the main thread and the timeout cannot run before the
            // task ends.
            executorService = new LooperExecutor(handler);
        }
        Future<?> future;
        try {
            future = executorService.submit(task);
        } catch (RejectedExecutionException e) {
            Log.w("BillingClient", "The task could not be started.", e);
            return null;
        }
        timeoutHandler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }

    /** Reports the owned purchases of the type ("inapp" only: the stand-in holds no subscriptions). */
    public void queryPurchasesAsync(String type, PurchasesCallback callback) {
        if (!isReady()) {
            logFailure(BillingLogs.failure(2, 9, BillingResults.NOT_READY));
            callback.onPurchasesReceived(new ArrayList());
            return;
        }
        List owned = "inapp".equals(type) ? new ArrayList<>(ownedPurchases) : new ArrayList<>();
        executeAsync(() -> {
            handler.post(() -> callback.onPurchasesReceived(owned));
            return null;
        }, 30000L, () -> callback.onPurchasesReceived(new ArrayList()), handler);
    }

    /** Acknowledges an owned purchase by its token; any other token is not owned. */
    public void acknowledgePurchase(AcknowledgeParams params, PurchaseUpdateListener listener) {
        if (!isReady()) {
            listener.onPurchaseComplete(BillingResults.NOT_READY);
            return;
        }
        // An empty token also gets ITEM_NOT_OWNED here, unlike the billing library, which rejects
        // an empty token as a developer error without calling the service.
        BillingResponse result = BillingResults.ITEM_NOT_OWNED;
        for (Purchase purchase : ownedPurchases) {
            if (purchase.c.optString("purchaseToken").equals(params.purchaseToken)) {
                result = BillingResults.OK;
            }
        }
        BillingResponse answer = result;
        handler.post(() -> listener.onPurchaseComplete(answer));
    }

    /**
     * Starts a purchase flow for the products in params. The flow ends unpaid (USER_CANCELED),
     * unless a test set another answer with answerNextPurchaseFlow; the answer goes to the
     * PurchasesUpdatedCallback on the main looper.
     */
    public BillingResponse launchBillingFlow(Activity activity, h2.c_2 params) {
        BillingResponse result;
        List purchases = null;
        if (!isReady()) {
            result = BillingResults.NOT_READY;
        } else if (params.s.isEmpty() && params.t.isEmpty()) {
            result = BillingResults.INVALID_PARAMS;
        } else if (nextFlowResult != null) {
            result = nextFlowResult;
            purchases = nextFlowPurchases;
            nextFlowResult = null;
            nextFlowPurchases = null;
        } else {
            result = BillingResults.USER_CANCELED;
        }
        BillingResponse answer = result;
        List answerPurchases = purchases;
        handler.post(() -> broadcastManager.deliver(answer, answerPurchases));
        // The flow itself started unless the client or the params were at fault.
        return answer == BillingResults.NOT_READY || answer == BillingResults.INVALID_PARAMS ? answer : BillingResults.OK;
    }

    /** Test hook: the next purchase flow ends with this result and these purchases. */
    public static void answerNextPurchaseFlow(BillingResponse result, List<Purchase> purchases) {
        nextFlowResult = result;
        nextFlowPurchases = purchases;
    }

    /** Test hook: the purchases that owned-purchase queries report from now on. */
    public static void setOwnedPurchases(List<Purchase> purchases) {
        ownedPurchases.clear();
        ownedPurchases.addAll(purchases);
    }

    /** Hands purchase-flow results to the screen until destroyed. */
    public static final class BroadcastManager {
        private PurchasesUpdatedCallback callback;

        BroadcastManager(PurchasesUpdatedCallback callback) {
            this.callback = callback;
        }

        void deliver(BillingResponse result, List purchases) {
            if (callback != null) {
                callback.handlePurchaseResult(result, purchases);
            }
        }

        public void destroy() {
            callback = null;
        }
    }

    /** Runs tasks on the main looper; once shut down it refuses new tasks and drops queued ones. */
    static final class LooperExecutor extends AbstractExecutorService {
        private final Handler handler;
        private volatile boolean shutdown;

        LooperExecutor(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void execute(Runnable command) {
            if (shutdown) {
                throw new RejectedExecutionException("Executor is shut down.");
            }
            handler.post(() -> {
                if (!shutdown) {
                    command.run();
                }
            });
        }

        @Override
        public void shutdown() {
            shutdown = true;
        }

        @Override
        public List<Runnable> shutdownNow() {
            // Queued tasks are dropped but never returned, so the list is always empty, unlike the
            // ExecutorService contract, which returns the tasks that never started.
            shutdown = true;
            return new ArrayList<>();
        }

        @Override
        public boolean isShutdown() {
            return shutdown;
        }

        @Override
        public boolean isTerminated() {
            return shutdown;
        }

        @Override
        public boolean awaitTermination(long timeout, TimeUnit unit) {
            return true;
        }
    }
}

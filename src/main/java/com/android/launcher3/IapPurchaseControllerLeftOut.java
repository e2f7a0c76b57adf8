package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.android.launcher3.folder.FolderIcon;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.R;

/**
 * IapPurchaseController's billing role and its kind 3, moved out verbatim so that its default kind
 * (the shortcut-set item operator, TypedItemList's ItemSetMatcher(4, hashSet)) builds in IapPurchaseController.
 * The billing members read the hidden strings (Strings.decrypt; no decoder is written); kind 3 (a widget, folder or
 * app matcher by package name) is created by no file. Stays on the left-out list.
 */
public final class IapPurchaseControllerLeftOut implements
        PurchasesUpdatedListener {

    public Object target;
    public final int kind;

    public void setIapStatus(final int iapStatus) {
        HashSet sharedSet = App.sharedSet;
        final App context = LauncherHelper.getApp();

        // Ends any ready billing connection before the status is stored, so a later refresh starts
        // with a fresh client.
        this.resumePending();

        Integer defaultCount = Boxing.boxInt(iapStatus);
        context.iconSizeLazy.setValue(defaultCount);

        // When the check fails, the status is still stored but the icon-size comparison below is
        // skipped; with no active connection only isReady is set.
        if (!PackageVerifier.isTrustedAndEnabled()) {
            boolean enabled = Preferences.enabled;
            final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            final NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                LauncherHelper.resetPreferencesIfNeeded();
            } else {
                context.isReady = true;
            }
            return;
        }

        final int currentCount = context.getIconSize();

        Integer.parseInt("36122871");
        if (currentCount != currentCount &&
                !context.isReady) {
            LauncherHelper.enqueueKeyWorker();
        }
    }

    public void refreshPurchases() {
        BillingClient billingClient = (BillingClient)this.target;
        if (billingClient == null) {
            // A missing client fails here with a named NPE rather than at the isReady call.
            Intrinsics.throwNpe(Strings.decrypt(-735338812953L));
            throw null;
        }
        // A ready client queries purchases straight away; otherwise the query runs from the
        // connection callback.
        if (billingClient.isReady()) {
            this.handlePurchases(null);
        } else {
            this.connectBilling(new WindowInsetsListener(this));
        }
    }

    public boolean matchesItem(View view, ItemInfo info) {
        switch (this.kind) {
            case 3: {
                boolean b = false;
                if (info != null) {
                    // Widgets match when their provider package equals target; a null provider
                    // never matches.
                    if (info instanceof LauncherAppWidgetInfo) {
                        final ComponentName providerName = ((LauncherAppWidgetInfo)info).providerName;
                        if (providerName == null || !((String)this.target).equals(providerName.getPackageName())) {
                            return b;
                        }
                    }
                    else if (info instanceof FolderInfo && view instanceof FolderIcon) {
                        FolderInfo folderInfo = (FolderInfo)info;
                        // A masked folder matches through its mask item before its children are
                        // checked.
                        if (folderInfo.isMask && this.matchesItem(view, ((FolderInfo)info).maskInfo.getItemInfo())) {
                            b = true;
                            return b;
                        }
                        // Recurses into each child view, so nested folders are searched too; the
                        // first match stops the loop.
                        for (final View item_view : ((FolderIcon)view).mFolder.getItemViews()) {
                            if (this.matchesItem(item_view, (ItemInfo)item_view.getTag())) {
                                b = true;
                                break;
                            }
                        }
                        return b;
                    }
                    else {
                        // Only item type 0 with a target component is compared by package.
                        if (info.getTargetComponent() == null || info.itemType != 0) {
                            return b;
                        }
                        if (((String)this.target).equals(info.getTargetComponent().getPackageName())) {
                            b = true;
                            return b;
                        }
                        return b;
                    }
                    // Reached only by a widget whose provider package matched.
                    b = true;
                }
                return b;
            }
        }
    }

    public void connectBilling(final OnEventListener onEventListener) {
        Strings.decrypt(-211352802841L);

        // Each call builds a new client and replaces target, so earlier listeners stop receiving
        // updates.
        BillingClientBuilder builder = BillingClient.newBuilder(AppContextProvider.getCurrentApplication());
        builder.setListener(this);
        // Play Billing requires pending purchases to be enabled before build.
        builder.enablePendingPurchases();

        this.target = builder.build();
        if (!((BillingClient)this.target).isReady()) {
            BillingClient billingClient = (BillingClient)this.target;
            if (billingClient == null) {
                Intrinsics.throwNpe(Strings.decrypt(-310137050649L));
                throw null;
            }
            billingClient.startConnection(onEventListener);
        }
    }

    public void queryOnCreate(Activity activity) {
        Strings.decrypt(-490525677081L);

        // The task runs now if the client is ready, or after the connection succeeds.
        PurchaseFlowTask runnable = new PurchaseFlowTask(this, activity);
        BillingClient billingClient = (BillingClient)this.target;
        if (billingClient == null) {
            Intrinsics.throwNpe(Strings.decrypt(-529180382745L));
            throw null;
        }
        if (billingClient.isReady()) {
            runnable.run();
        } else {
            this.connectBilling(new InputContentRequest(23, runnable));
        }
    }

    public void handlePurchases(List<Purchase> purchases) {
        LauncherActionLambda applyPurchasesLambda = new LauncherActionLambda(6, this);
        // A non-null list comes from a purchase update; null means the owned purchases must be
        // queried, and the result comes back through applyPurchasesLambda.
        if (purchases != null) {
            for (final Purchase purchase : purchases) {
                // Only the first SKU of each purchase is compared with the product id.
                if (Intrinsics.areEqual(Strings.decrypt(-795468355097L), purchase.getSkus().get(0))) {
                    switch (purchase.getPurchaseState()) {
                        // State 1 is purchased and 2 is pending; the first of either ends the
                        // scan, so the fallback status below is not set.
                        case 1: {
                            applyPurchasesLambda.invoke(purchase);
                            return;
                        }
                        case 2: {
                            Toast.makeText(AppContextProvider.getCurrentApplication(), Strings.decrypt(-829828093465L), Toast.LENGTH_LONG).show();
                            return;
                        }
                        default: {
                            continue;
                        }
                    }
                }
            }
            // Reached only when no purchased or pending entry for the product was found.
            this.setIapStatus(Integer.parseInt(Strings.decrypt(-928612341273L)));
        } else {
            BillingClient billingClient = (BillingClient)this.target;
            if (billingClient == null) {
                Intrinsics.throwNpe(Strings.decrypt(-954382145049L));
                throw null;
            }
            final QueryParamsBuilder newBuilder = SearchQuery.createDefaultResult();
            newBuilder.setProductType(Strings.decrypt(-1014511687193L));
            billingClient.queryPurchasesAsync(newBuilder.build(), new BillingCallback(this, 5, applyPurchasesLambda));
        }
    }

    public void onPurchaseResult(LogContext billingResult, List<Purchase> purchases) {
        Intrinsics.checkParameter(billingResult, Strings.decrypt(-589309924889L));

        // Codes outside these cases, such as 7, are ignored without a message.
        switch (billingResult.getResponseCode()) {
            case -2:
            case -1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 8: {
                Application application = AppContextProvider.getCurrentApplication();
                String string = AppContextProvider.getCurrentApplication().getString(R.string.iap_error);
                Intrinsics.checkNotNullValue(string, Strings.decrypt(-619374695961L));
                // The response code fills the iap_error format string.
                String message = String.format(string,
                        Arrays.copyOf(new Object[]{billingResult.getResponseCode()}, 1));
                Strings.decrypt(-683799205401L);
                Toast.makeText(application, message, 1).show();
                break;
            }
            case 1:
                Toast.makeText(AppContextProvider.getCurrentApplication(), R.string.iap_cancelled, 1).show();
                // A cancelled flow closes the connection.
                this.resumePending();
                break;
            case 0:
                this.handlePurchases(purchases);
                break;
        }
    }

    /**
     * Closes the client only when it is ready; a null target throws.
     */
    public void resumePending() {
        final BillingClient connect = (BillingClient)this.target;
        if (connect == null) {
            Intrinsics.throwNpe(Strings.decrypt(-370266592793L));
            throw null;
        }
        if (connect.isReady()) {
            final BillingClient client = (BillingClient)this.target;
            if (client == null) {
                Intrinsics.throwNpe(Strings.decrypt(-430396134937L));
                throw null;
            }
            client.endConnection();
        }
    }
}

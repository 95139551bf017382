// Stand-in for com.android.vending.billing.IInAppBillingService (Play in-app billing v3 AIDL). A
// binder with no local IInAppBillingService gets an answerer that says billing is unavailable (code 3):
// nothing is bought or consumed.
package com.android.vending.billing;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IInAppBillingService extends IInterface {
    int BILLING_UNAVAILABLE = 3;

    int consumePurchase(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type, String developerPayload)
            throws RemoteException;

    abstract class Stub extends Binder implements IInAppBillingService {
        private static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

        public static IInAppBillingService asInterface(final IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IInAppBillingService) {
                return (IInAppBillingService) local;
            }
            // Unlike the AIDL-generated stub, whose asInterface wraps a remote binder in a proxy
            // that forwards each call through transact, this answerer never calls the binder.
            return new IInAppBillingService() {
                @Override
                public int consumePurchase(int apiVersion, String packageName, String purchaseToken) {
                    return BILLING_UNAVAILABLE;
                }

                @Override
                public Bundle getBuyIntent(int apiVersion, String packageName, String sku, String type,
                        String developerPayload) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
                    return bundle;
                }

                @Override
                public IBinder asBinder() {
                    return obj;
                }
            };
        }
    }
}

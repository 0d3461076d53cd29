// Stand-in for the app's R8-renamed measurement service interface (the device's Play services app).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import analytics.BlockingResult;
import analytics.ConditionalUserPropertiesCallback;
import analytics.EventListenerProxy;

public interface k_2 extends IInterface {
    void beginAdUnitExposure(String adUnitId, long elapsedRealtime) throws RemoteException;

    void endAdUnitExposure(String adUnitId, long elapsedRealtime) throws RemoteException;

    void setConditionalUserProperty(Bundle property, long timestamp) throws RemoteException;

    void registerOnMeasurementEventListener(EventListenerProxy listener) throws RemoteException;

    void clearConditionalUserProperty(String name, String origin, Bundle clearEventParams) throws RemoteException;

    void getConditionalUserProperties(String origin, String namePrefix, ConditionalUserPropertiesCallback callback) throws RemoteException;

    void setCurrentScreen(IObjectWrapper activity, String screenName, String screenClass, long timestamp) throws RemoteException;

    void getCurrentScreenName(BlockingResult result) throws RemoteException;

    void getCurrentScreenClass(BlockingResult result) throws RemoteException;

    void generateSessionId(BlockingResult result) throws RemoteException;

    void getGmpAppId(BlockingResult result) throws RemoteException;

    void getAppInstanceId(BlockingResult result) throws RemoteException;
}

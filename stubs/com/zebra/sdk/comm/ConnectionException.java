// Stand-in for com.zebra.sdk.comm.ConnectionException (Zebra Link-OS SDK).
package com.zebra.sdk.comm;

public class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}

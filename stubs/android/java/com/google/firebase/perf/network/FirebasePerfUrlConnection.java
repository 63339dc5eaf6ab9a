// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf, not served here):
// instrument() measures nothing and hands back the connection it gets.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}

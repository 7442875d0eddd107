// Stand-in for Google Play services (ConnectionResult): the type handed to a failed connection.
package com.google.android.gms.common;

public class ConnectionResult {
}

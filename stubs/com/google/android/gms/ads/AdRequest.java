package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest: the SDK is not served here and ads are not rebuilt, so
 * this is an empty class that lets SubTopicActivity compile.
 */
public class AdRequest {
}

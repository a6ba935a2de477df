/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves; an ad service is not
 * rebuilt. The reward of a video, of which the game reads nothing.
 */
package com.google.android.gms.ads.reward;

public interface RewardItem {
}

/*
 * Contract for receiving a window's focus change through onWindowFocusChanged.
 */
package com.velvavo.a4word1answer.fragment;

public interface IOnFocusListenable {
    public void onWindowFocusChanged(boolean hasFocus);
}

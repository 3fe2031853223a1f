/*
 * Callback that receives each text message from the page, with its view.
 */
package com.telritro.quickmark;

/*!
    Listener called when the watermarking page sends a message to the QuickMarkView
 */
public interface MessageListener
{
    void onQuickMarkMessage(QuickMarkView view, String message);
}

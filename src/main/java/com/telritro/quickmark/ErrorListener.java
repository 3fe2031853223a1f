/*
 * Callback that receives an ErrorID and its message, along with the reporting view.
 */
package com.telritro.quickmark;

/*!
    Listener called when the QuickMarkView or its watermarking page reports an error
 */
public interface ErrorListener
{
    void onQuickMarkError(QuickMarkView view, ErrorID error, String message);
}

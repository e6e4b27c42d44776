/*
 * Callback that receives a reported event as an integer with a code and a subcode.
 */
package app.core;

public interface ReportListener {

    void onReport(int event, String code, String subcode);
}

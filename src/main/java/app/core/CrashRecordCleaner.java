/*
 * Takes the lock named native_record_lock through ContextProvider, then tries to recover a native
 * crash record from rqd_record.eup in the handler's record directory. The file must begin with the
 * NATIVE_RQD_REPORT header, followed by alternating key and value entries. From those pairs it
 * builds a CrashDetailBean, passes it to the uploader unless it is already handled, and deletes
 * the record files. Finally it prunes out-of-range files from the directory and releases the lock.
 */
package app.core;

import android.content.Context;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public final class CrashRecordCleaner implements Runnable {

    public final NativeCrashHandler handler;

    public CrashRecordCleaner(NativeCrashHandler nativeCrashHandler) {

        this.handler = nativeCrashHandler;
    }

    @Override
    public final void run() {

        BufferedInputStream bufferedInputStream = null;
        CrashDetailBean crashDetailBean = null;
        NativeCrashHandler nativeCrashHandler = this.handler;
        // When the lock cannot be taken, the method returns at once, so nothing below runs and no
        // release happens here.
        if (!ContextProvider.tryLock(nativeCrashHandler.肌緭, "native_record_lock")) {
            return;
        }
        ArrayList arrayList = CrashRecordIo.recordFiles;
        Context context = nativeCrashHandler.肌緭;
        String str = nativeCrashHandler.灞酞輀攼嵞漁綬迹;
        // Without a context, a record directory and a report builder, no bean is built and the
        // method goes straight to pruning.
        if (context != null && str != null) {
            CrashReportBuilder crashReportBuilder = nativeCrashHandler.鞈鵚主瀭孩濣痠閕讠陲檓敐;
            if (crashReportBuilder != null) {
                File file = new File(str, "rqd_record.eup");
                if (file.exists() && file.canRead()) {
                    try {
                        bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
                        String header = CrashRecordIo.readEntry(bufferedInputStream);
                        // A file with any other first entry is ignored and leaves the bean null.
                        if (header != null && header.equals("NATIVE_RQD_REPORT")) {
                            // Entries after the header alternate between keys and values
                            HashMap hashMap = new HashMap();
                            String key = null;
                            while (true) {
                                String value = CrashRecordIo.readEntry(bufferedInputStream);
                                if (value == null) {
                                    break;
                                }
                                if (key == null) {
                                    key = value;
                                } else {
                                    hashMap.put(key, value);
                                    key = null;
                                }
                            }
                            // A leftover key means the entry count was odd, as in a truncated
                            // record, and then no bean is built. For example, entries "a","1","b"
                            // give the map {a=1} with "b" pending, so the record is skipped.
                            if (key == null) {
                                crashDetailBean = CrashRecordIo.buildCrashBean(context, hashMap, crashReportBuilder);
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Throwable th) {
                        // On an unexpected Throwable, the stream is closed before rethrowing; an
                        // IOException instead falls through to the normal close below.
                        if (bufferedInputStream != null) {
                            try {
                                bufferedInputStream.close();
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                        throw th;
                    }
                    if (bufferedInputStream != null) {
                        try {
                            bufferedInputStream.close();
                        } catch (IOException e3) {
                            e3.printStackTrace();
                        }
                    }
                }
            }
        }
        if (crashDetailBean != null) {
            CrashUploader crashUploader = nativeCrashHandler.睳堋弗粥辊惶;
            // The record files are deleted below even when the crash was already handled.
            if (!CrashUploader.isHandled(crashDetailBean)) {
                crashUploader.handleCrash(crashDetailBean, false);
            }
            ArrayList recordFiles = CrashRecordIo.recordFiles;
            if (str != null) {
                // The four record files are appended to the shared static
                // CrashRecordIo.recordFiles list, so any files already in that list are deleted
                // too.
                recordFiles.add(new File(str, "rqd_record.eup"));
                recordFiles.add(new File(str, "reg_record.txt"));
                recordFiles.add(new File(str, "map_record.txt"));
                recordFiles.add(new File(str, "backup_record.txt"));
            }
            if (recordFiles != null && recordFiles.size() > 0) {
                for (File recordFile : (ArrayList<File>) recordFiles) {
                    if (recordFile.exists() && recordFile.canWrite()) {
                        recordFile.delete();
                        recordFile.getAbsoluteFile();
                    }
                }
            }
        }
        // Delete records older than a week or dated more than a day ahead
        long j = ContextProvider.now() - 604800000L;
        long j2 = ContextProvider.now() + 86400000L;
        File file2 = str != null ? new File(str) : null;
        if (file2 != null && file2.exists() && file2.isDirectory()) {
            try {
                File[] fileArr = file2.listFiles();
                if (fileArr != null && fileArr.length != 0) {
                    int length = fileArr.length;
                    for (int i = 0; i < length; i++) {
                        File file3 = fileArr[i];
                        long lastModified = file3.lastModified();
                        // With now = N, a file modified at N - 8 days is below j and is deleted,
                        // as is one modified at N + 2 days, which is at or above j2. One modified
                        // at N - 3 days is kept.
                        if (lastModified < j || lastModified >= j2) {
                            file3.getAbsolutePath();
                            file3.delete();
                        }
                    }
                }
            } catch (Throwable th3) {
            }
        }
        // Released with the context read earlier, the same one the lock was taken with.
        ContextProvider.releaseLock(context, "native_record_lock");
    }
}

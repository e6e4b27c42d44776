/*
 * Assembles a Bugly CrashDetailBean for one crash from the caller's stack, thread and log strings
 * plus app and device values from the stored CrashConfig. If the native crash handler exposes a
 * record directory and tags are given, register and loaded-library dumps from that directory are
 * read, checked against the tags and merged into one text section. The path of a backup record
 * file is attached when that file exists. Logs come from CrashRecordIo, memory and file counts
 * from ResourceStats, and fixed -1 or null values fill the remaining fields.
 */
package app.core;

import android.content.Context;
import android.os.Debug;

import com.tencent.bugly.crashreport.crash.CrashDetailBean;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import java.io.BufferedReader;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class CrashReportBuilder {

    /**
     * Config whose getters supply the version, process, build, ABI, channel, ROM and launch-time
     * values copied into each report.
     */
    public final CrashConfig recordInfo;

    public CrashReportBuilder(Context context, CrashConfig crashRecord, CrashUploader crashUploader) {
        this.recordInfo = crashRecord;
    }

    /**
     * Builds a new bean per call and tolerates several null inputs: errorMessage becomes empty, a
     * null crashType is replaced at the end, and null tags skip the native dump section.
     */
    public final CrashDetailBean createCrashDetail(String crashType, String errorType, long time, String threadName,
            String stackTrace, String errorMessage, String javaStackTrace, String mainStackTrace, String tags,
            String logcat, String customLogcat, String sdkLogcat, byte[] attachedBytes, HashMap customDatas) {
        boolean anrCrashCaused = CrashReportManager.getInstance().strategy.anrEnabled.get();
        CrashDetailBean givenDetail = new CrashDetailBean();
        givenDetail.睳堋弗粥辊惶 = 1;
        givenDetail.櫓昛刓叡賜 = this.recordInfo.getVersion();
        CrashConfig config = this.recordInfo;
        givenDetail.蝸餺閃喍 = config.processName;
        givenDetail.綩私 = config.getBuildTime();
        this.recordInfo.refresh();
        givenDetail.彻薯铏螙憣欖愡鼭 = "unknown";
        givenDetail.卝閄侸靤溆鲁扅 = threadName;
        // When the strategy's ANR flag is set, the report carries a note that the trace may not be
        // useful; otherwise the field is empty.
        givenDetail.斃燸卺驼暲各撟嫺眧樬硱 = anrCrashCaused
                ? " This Crash Caused By ANR , PLS To Fix ANR , This Trace May Be Not Useful![Bugly]" : "";
        givenDetail.辒迳圄袡皪郞箟 = stackTrace;
        String message;
        if (errorMessage == null) {
            message = "";
        } else {
            message = errorMessage;
        }
        givenDetail.销薞醣戔攖餗 = message;
        givenDetail.纩慐 = time;
        // Computed from the already substituted message, so a null errorMessage hashes the empty
        // string instead of failing on getBytes.
        givenDetail.駭鑈趘薑衈講堍趃軏 = md5.md5(message.getBytes());
        givenDetail.鞲冇 = crashType;
        givenDetail.枩棥钰蕎睨領喀镎遣跄 = errorType;
        givenDetail.扛癒供鴼稠窤鋧嘆 = this.recordInfo.getProcessName();
        synchronized (this.recordInfo) {}
        givenDetail.朽劔蚁灋嵿齩鶴琓麃沼瀙缹 = null;
        synchronized (this.recordInfo) {}
        givenDetail.瞙餃莴埲 = null;
        givenDetail.癎躑選熁 = tags;
        NativeCrashHandler nativeHandler;
        // The static handler is read under the class lock and its record directory under the
        // handler's own lock. With no handler the directory stays null, which disables both the
        // dump section and the backup path below.
        synchronized (NativeCrashHandler.class) {
            nativeHandler = NativeCrashHandler.酸恚辰橔纋黺;
        }
        // directory in which the native handler keeps its record files
        String recordDir;
        if (nativeHandler != null) {
            synchronized (nativeHandler) {
                recordDir = nativeHandler.灞酞輀攼嵞漁綬迹;
            }
        } else {
            recordDir = null;
        }
        ArrayList records = CrashRecordIo.recordList;
        String nativeRecordInfo;
        // Each dump file contributes only if it opens and its first line starts with tags; any
        // other header discards that file's contents.
        if (recordDir != null && tags != null) {
            StringBuilder gitEdit = new StringBuilder();
            // register dump: first line must start with the tags, then 4 values per row
            BufferedReader registerReader = md5.open(recordDir, "reg_record.txt");
            String registerInfo = null;
            if (registerReader != null) {
                try {
                    StringBuilder registerBuilder = new StringBuilder();
                    String firstLine = registerReader.readLine();
                    if (firstLine != null && firstLine.startsWith(tags)) {
                        // Values are laid out four per row, each row indented two spaces. Within a
                        // row, the pad before a value is width minus the previous value's length,
                        // so columns start width characters apart; e.g. width 18 after an
                        // 8-character value gives 10 spaces. Once any value after the first in a
                        // row exceeds 16 characters, width becomes 28 for the rest of the dump.
                        int width = 18;
                        int index = 0;
                        int lastLength = 0;
                        while (true) {
                            String line = registerReader.readLine();
                            if (line == null) {
                                break;
                            }
                            if (index % 4 == 0) {
                                if (index > 0) {
                                    registerBuilder.append("\n");
                                }
                                registerBuilder.append("  ");
                            } else {
                                if (line.length() > 16) {
                                    width = 28;
                                }
                                registerBuilder.append("                ".substring(0, width - lastLength));
                            }
                            lastLength = line.length();
                            registerBuilder.append(line);
                            index++;
                        }
                        registerInfo = registerBuilder.append("\n").toString();
                    }
                } catch (Throwable e) {
                    registerInfo = null;
                }
                try {
                    registerReader.close();
                } catch (Exception e) {
                }
            }
            // A matching header with no values still yields "\n" from the final append, which is
            // not empty, so the heading is written.
            if (registerInfo != null && !registerInfo.isEmpty()) {
                gitEdit.append("Register infos:\n");
                gitEdit.append(registerInfo);
            }
            // loaded system libraries: first line must start with the tags
            BufferedReader mapReader = md5.open(recordDir, "map_record.txt");
            String mapInfo = null;
            if (mapReader != null) {
                try {
                    StringBuilder mapBuilder = new StringBuilder();
                    String firstLine = mapReader.readLine();
                    if (firstLine != null && firstLine.startsWith(tags)) {
                        while (true) {
                            String line = mapReader.readLine();
                            if (line == null) {
                                break;
                            }
                            mapBuilder.append("  ");
                            mapBuilder.append(line);
                            mapBuilder.append("\n");
                        }
                        // Each library line is indented two spaces; a header-only file gives an
                        // empty string, which the check below skips.
                        mapInfo = mapBuilder.toString();
                    }
                } catch (Throwable e) {
                    mapInfo = null;
                }
                try {
                    mapReader.close();
                } catch (Exception e) {
                }
            }
            if (mapInfo != null && !mapInfo.isEmpty()) {
                // A blank line separates the two sections only when the register section was
                // written.
                if (gitEdit.length() > 0) {
                    gitEdit.append("\n");
                }
                gitEdit.append("System SO infos:\n");
                gitEdit.append(mapInfo);
            }
            nativeRecordInfo = gitEdit.toString();
        } else {
            nativeRecordInfo = null;
        }
        // Stored only when md5.isBlank returns false; otherwise the bean field keeps its default.
        if (!md5.isBlank(nativeRecordInfo)) {
            givenDetail.翺軳鎱蔸濎鹄 = nativeRecordInfo;
        }
        File backupFile;
        String backupPath;
        // The path is taken only if backup_record.txt exists in the record directory; a missing
        // directory or file leaves it null.
        if (recordDir != null && (backupFile = new File(recordDir, "backup_record.txt")).exists()) {
            backupPath = backupFile.getAbsolutePath();
        } else {
            backupPath = null;
        }
        givenDetail.忦喐弒驤 = backupPath;
        // The standard and custom logs are read with different flags; a null standard log is
        // replaced further down with a fixed placeholder message.
        givenDetail.壋劘跆貭澴綄秽攝煾訲 = CrashRecordIo.readRecord(logcat, false);
        givenDetail.唌橅咟 = CrashRecordIo.readRecord(customLogcat, true);
        givenDetail.利晉颚莙孕庮磬 = mainStackTrace;
        givenDetail.洣媯幵絮蠽 = javaStackTrace;
        givenDetail.拁錉鼉緫科銓諒濌矤鹂 = sdkLogcat;
        givenDetail.蘫聫穯搞哪曁雥贀忬琖嶹 = this.recordInfo.getAbi();
        givenDetail.媛婱骼蒋袐弲卙 = this.recordInfo.getChannel();
        givenDetail.厧卥孩 = this.recordInfo.getRomInfo();
        ArrayList processInfo = ResourceStats.processInfo;
        // Debug.getPss reports kilobytes, and shifting by 10 multiplies by 1024 to give bytes;
        // e.g. 51200 kB becomes 52428800.
        givenDetail.愹蔧皆嘸嘏蓽梌菉 = Debug.getPss() << 10;
        givenDetail.桿婤鷋鷯餒勡鈙洷薃蚺麮 = ResourceStats.getMemoryUsage();
        givenDetail.厖毿褸涙艔淶嬉殟恇凛场 = ResourceStats.getFileCount();
        givenDetail.攏瑹迀虚熂熋卿悍铒誦爵 = -1L;
        givenDetail.哠畳鲜郣新剙鳰活茙郺嵝 = -1L;
        givenDetail.躑漕 = -1L;
        if (givenDetail.壋劘跆貭澴綄秽攝煾訲 == null) {
            givenDetail.壋劘跆貭澴綄秽攝煾訲 = "This crash occurred at last process! Log is miss, when get an terrible ABRT Native Exception etc.";
        }
        givenDetail.嵷徝糁伋痏邜浫袊譃一迴袣 = -1L;
        givenDetail.翡埿丘蟻鴔倞贮峾瞋弅 = -1;
        givenDetail.郗鮺苦鍫垫魍屪 = -1;
        givenDetail.鞊臎 = customDatas;
        givenDetail.控鼱雹怮悿錿攳淎魂鸔蠯 = this.recordInfo.getLaunchTime();
        givenDetail.綏牽躵糽稰烳俠垳襨捈桏鷋 = null;
        // This runs after the earlier assignment, so a null crashType is first stored and then
        // replaced with the fixed label.
        if (crashType == null) {
            givenDetail.鞲冇 = "unknown(record)";
        }
        // Without attached bytes the bean's own default for this field is left in place.
        if (attachedBytes != null) {
            givenDetail.礱咄頑 = attachedBytes;
        }
        return givenDetail;
    }
}

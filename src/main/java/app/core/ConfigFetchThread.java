/*
 * Background thread that loads crash-reporting settings from BuglyCore storage. It copies the
 * stored "device" bytes into the shared CrashConfig while holding that object's lock. It then
 * rebuilds a StrategyBean from the first stored record of type 2 and adjusts two of its fields.
 * Finally it hands the result to CrashStrategy.onStrategyLoaded.
 */
package app.core;

import com.tencent.bugly.crashreport.common.strategy.StrategyBean;

import java.util.ArrayList;
import java.util.Map;

public final class ConfigFetchThread extends Thread {
   public final CrashStrategy strategyManager;

   public ConfigFetchThread(CrashStrategy strategyManager) {
      this.strategyManager = strategyManager;
   }

   @Override
   public final void run() {
      try {
         // A null map skips the device and gateway steps, but the record lookup below still runs.
         Map values = BuglyCore.getInstance().queryValues(1000);
         if (values != null) {
            byte[] device = (byte[])values.get("device");
            byte[] gateway = (byte[])values.get("gateway");
            if (device != null) {
               CrashConfig config = CrashConfig.getInstance(this.strategyManager.context);
               // The bytes are decoded with the platform default charset.
               String deviceInfo = new String(device);
               synchronized (config) {
                  config.deviceInfo = deviceInfo;
               }
            }

            if (gateway != null) {
               CrashConfig config = CrashConfig.getInstance(this.strategyManager.context);
               new String(gateway);
               synchronized (config) {
               }
            }
         }

         CrashStrategy manager = this.strategyManager;
         ArrayList records = BuglyCore.getInstance().queryRecords(2);
         StrategyBean bean;
         byte[] data;
         // Only the first record is read; an empty or null list, or a first record without data,
         // leaves the bean null.
         if (records != null && records.size() > 0 && (data = ((StoredRecord)records.get(0)).data) != null) {
            // The bean is rebuilt from the record's bytes through its Parcelable CREATOR.
            bean = ContextProvider.unmarshall(data, StrategyBean.CREATOR);
         } else {
            bean = null;
         }

         manager.strategyBean = bean;
         if (this.strategyManager.strategyBean != null) {
            if (!ContextProvider.isEmpty(null) && ContextProvider.isValid(null)) {
               StrategyBean loaded = this.strategyManager.strategyBean;
               loaded.卝閄侸靤溆鲁扅 = null;
               loaded.斃燸卺驼暲各撟嫺眧樬硱 = null;
            } else {
               StrategyBean loaded = this.strategyManager.strategyBean;
               loaded.卝閄侸靤溆鲁扅 = StrategyBean.駭鑈趘薑衈講堍趃軏;
               loaded.斃燸卺驼暲各撟嫺眧樬硱 = StrategyBean.癎躑選熁;
            }
         }
      } catch (Throwable e) {
         e.printStackTrace();
      }

      // This runs after the try block even when loading threw, so the strategy is always told
      // about whatever bean was set, which may be null.
      CrashStrategy manager = this.strategyManager;
      manager.onStrategyLoaded(manager.strategyBean, false);
   }
}

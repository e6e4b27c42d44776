/*
 * Maps data-binding layout ids and tags to bindings for this module, using the static tables in
 * the nested classes for lookups. Each public method first asks PatchProxy for a replacement
 * result and returns it when that result is supported; otherwise it runs its own body.
 * collectDependencies hands the framework one further mapper. Both getDataBinder overloads return
 * null after an optional check on the view tag.
 */
package com.jaldeto.rewardmore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.XorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout id. SparseIntArray.get returns 0 for absent keys, which the binder methods
   * read as no tag being required.
   */
  public static final SparseIntArray tagRequiredIds = new SparseIntArray(0);

  // Hot-patch redirect consulted at the start of every method
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final class BrIdNames {
    /**
     * Maps binding-resource ids to names. Index 0 is filled once in the static block below.
     */
    public static final SparseArray<String> brIdMap = new SparseArray<>(1);

    static {
      brIdMap.put(0, XorUtil.xorStrings("",""));
    }
  }

  public static final class LayoutIds {
    /**
     * Maps tags to layout ids for getLayoutId. The map is created empty.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    PatchProxyResult rs = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2478, new Class[0], List.class);
    if(rs.isSupported){
      return (List<DataBinderMapper>)rs.result;
    }
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This is the only dependency returned, and it comes from the data-binding base adapters
    // library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override

  public final String convertBrIdToString(int localizedId) {
    PatchProxyResult rs = PatchProxy.proxy(new Object[]{new Integer(localizedId)}, this, changeQuickRedirect, false, 2477, new Class[]{int.class}, String.class);
    if(rs.isSupported){
      return (String)rs.result;
    }
    // SparseArray.get yields null for any id not stored in brIdMap.
    return BrIdNames.brIdMap.get(localizedId);
  }

  @Override

  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    PatchProxyResult rs = PatchProxy.proxy(new Object[]{bindingComponent,view,new Integer(layoutId)}, this, changeQuickRedirect, false, 2474, new Class[]{DataBindingComponent.class,View.class,int.class}, ViewDataBinding.class);
    if(rs.isSupported){
      return (ViewDataBinding)rs.result;
    }
    // A layoutId that is not stored gives 0, so the tag check below runs only for ids stored with
    // a positive value.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(XorUtil.xorStrings("",""));
      }
    }
    return null;
  }

  @Override

  public final int getLayoutId(String tag) {
    PatchProxyResult rs = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 2476, new Class[]{String.class}, Integer.TYPE);
    if(rs.isSupported){
      return (Integer)rs.result;
    }
    // A null tag returns 0, the same value an unknown tag gets from the map lookup.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override

  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    PatchProxyResult rs = PatchProxy.proxy(new Object[]{bindingComponent,views,new Integer(layoutId)}, this, changeQuickRedirect, false, 2475, new Class[]{DataBindingComponent.class,View[].class,int.class}, ViewDataBinding.class);
    if(rs.isSupported){
      return (ViewDataBinding)rs.result;
    }
    // This guard comes before views[0] is read, so a null or empty array returns null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views after index 0 are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(XorUtil.xorStrings("",""));
      }
    }
    return null;
  }
}

/*
 * Resolves the MaterialCalendar style from the context's theme and turns its day, year and
 * range-fill attributes into style objects and a Paint. Every field is final and set in the
 * constructor, so an instance reflects the theme as it was at construction.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

public final class CalendarStyles {

  @NonNull
  public final CalendarDayStyle dayStyle;
  @NonNull
  public final CalendarDayStyle dayInvalidStyle;
  @NonNull
  public final CalendarDayStyle daySelectedStyle;
  @NonNull
  public final CalendarDayStyle dayTodayStyle;
  @NonNull
  public final CalendarDayStyle yearStyle;
  @NonNull
  public final CalendarDayStyle yearSelectedStyle;
  @NonNull
  public final CalendarDayStyle yearTodayStyle;
  @NonNull
  public final Paint rangeFillPaint;

  public CalendarStyles(@NonNull Context context) {
    // The style id returned here is the source of every attribute read below.
    int calendarStyle = ThemeHelper.resolveStyle(
        context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName());
    TypedArray calendarAttributes =
        context.obtainStyledAttributes(calendarStyle, R.styleable.MaterialCalendar);
    // getResourceId returns 0 when an attribute is missing, and that 0 is passed on to
    // CalendarDayStyle.create unchanged.
    dayStyle =
        CalendarDayStyle.create(
            context,
            calendarAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
    dayInvalidStyle =
        CalendarDayStyle.create(
            context,
            calendarAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));
    daySelectedStyle =
        CalendarDayStyle.create(
            context,
            calendarAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
    dayTodayStyle =
        CalendarDayStyle.create(
            context,
            calendarAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
    ColorStateList rangeFillColorStateList =
        ColorHelper.getColorStateList(context, calendarAttributes, R.styleable.MaterialCalendar_rangeFillColor);
    yearStyle =
        CalendarDayStyle.create(
            context,
            calendarAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
    yearSelectedStyle =
        CalendarDayStyle.create(
            context,
            calendarAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
    yearTodayStyle =
        CalendarDayStyle.create(
            context,
            calendarAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));

    rangeFillPaint = new Paint();
    // Only the list's default color is used, so state-specific colors in it do not affect this
    // paint.
    rangeFillPaint.setColor(rangeFillColorStateList.getDefaultColor());

    // Recycled after the last read, because a TypedArray must not be read once recycled.
    calendarAttributes.recycle();
  }
}

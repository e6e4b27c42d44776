/*
 * RecyclerView adapter that lists consecutive years for a MaterialCalendar picker. Each bound row
 * gets its year text, an accessibility description, a style and a click listener carrying that
 * year. The style is chosen by priority: a selected date in that year wins over the current year,
 * which wins over the plain style.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;
import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;
import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {
    public final MaterialCalendar<?> calendar;

    public YearAdapter(MaterialCalendar<?> materialCalendar) {
        this.calendar = materialCalendar;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The year layout's root is cast to TextView. It is not attached here because RecyclerView
        // attaches rows itself.
        TextView view =
                (TextView)
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.mtrl_calendar_year, parent, false);
        return new YearViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        YearViewHolder holder = (YearViewHolder) viewHolder;
        // The year is the base field plus the position. For example, base 2000 at position 5 gives
        // 2005.
        final int yearToDisplay = calendar.偣炱嘵蟴峗舟轛.镐藻.酸恚辰橔纋黺 + position;
        Context context = holder.yearText.getContext();

        String yearDescriptionFormat =
                context.getString(R.string.mtrl_picker_navigate_to_year_description);
        // Digits are formatted for the default locale.
        String yearTextToDisplay = String.format(Locale.getDefault(), "%d", yearToDisplay);
        holder.yearText.setText(yearTextToDisplay);
        // The description format receives the year as its single argument.
        holder.yearText.setContentDescription(String.format(yearDescriptionFormat, yearToDisplay));

        CalendarStyles styles = calendar.綩私;
        // This calendar starts as today and is used to choose between the current-year and plain
        // styles. It is then reused as scratch space for each selected date.
        Calendar today = UtcDates.getTodayCalendar();
        CalendarDayStyle styleItem =
                today.get(Calendar.YEAR) == yearToDisplay ? styles.yearTodayStyle : styles.yearStyle;
        // Each selection entry is read as epoch milliseconds. Any entry falling in this year
        // switches the row to the selected style.
        for (Object date : calendar.酸恚辰橔纋黺.睳堋弗粥辊惶()) {
            today.setTimeInMillis((Long) date);
            if (today.get(Calendar.YEAR) == yearToDisplay) {
                styleItem = styles.yearSelectedStyle;
            }
        }
        styleItem.apply(holder.yearText);
        // A new listener is set on every bind, because holders are recycled across years.
        holder.yearText.setOnClickListener(new YearClickListener(this, yearToDisplay));
    }

    @Override
    public final int getItemCount() {
        // The row count comes from the same object that supplies the base year.
        return calendar.偣炱嘵蟴峗舟轛.櫓昛刓叡賜;
    }

    public static final class YearViewHolder extends RecyclerView.ViewHolder {
        public final TextView yearText;

        public YearViewHolder(TextView yearTextView) {
            super(yearTextView);
            this.yearText = yearTextView;
        }
    }
}

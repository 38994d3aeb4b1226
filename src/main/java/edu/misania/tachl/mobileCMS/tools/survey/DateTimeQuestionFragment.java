/*
 * Shows a survey question answered with both a date and a time of day, kept in one Calendar that
 * init fills from a stored answer or leaves at the current moment. Two icons open a date picker
 * and a time picker, each set from that Calendar. Their callbacks change only their own fields and
 * refresh the label. getAnswers saves the Calendar as local yyyy-MM-dd'T'HH:mm:ss text with
 * timestamps taken at save time. init must run before setTheme, since theming uses the views and
 * buttons that init looks up.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.tools.common.DatePickerFragment;
import edu.misania.tachl.mobileCMS.tools.common.TimePickerFragment;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * <p>
 * This fragment presents a question to the user then asks that question and
 * shows the response.
 */
public class DateTimeQuestionFragment extends SurveyQuestionFragment implements View.OnClickListener, DatePickerFragment.DatePickerDialogListener, TimePickerFragment.TimePickerDialogListener
{

    /**
     * Request codes given to setTargetFragment, one for each kind of picker this fragment opens.
     */
    public static final int DATE_PICKER_FRAGMENT = 1;
    public static final int TIME_PICKER_FRAGMENT = 2;

    private TextView answerText;
    private ImageView dateBtn;
    private ImageView timeBtn;

    // used for date picker and time picker dialogues
    private Calendar date;

    public static DateTimeQuestionFragment newInstance(SurveyQuestion question, Survey survey)
    {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("survey", survey);
        DateTimeQuestionFragment frag = new DateTimeQuestionFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Use the custom layout
        View v = inflater.inflate(R.layout.tool_datetime_question, container, false);
        init(v);
        setTheme();

        return v;
    }

    @Override
    protected void init(View v)
    {
        super.init(v);

        // references to UI elements
        answerText = (TextView) v.findViewById(R.id.answerText);
        dateBtn = (ImageView) v.findViewById(R.id.dateBtn);
        dateBtn.setOnClickListener(this);
        timeBtn = (ImageView) v.findViewById(R.id.timeBtn);
        timeBtn.setOnClickListener(this);

        // populate the date if an answer was previously given
        date = Calendar.getInstance();
        if (getQuestion().getAnswer() != null && getQuestion().getAnswer().getAnswerText() != null)
        {
            // Matches the pattern getAnswers writes. Text without the T and time part, such as a
            // date alone, throws. The catch then keeps the current date and time, so the label
            // shows now rather than the stored day.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date d;
            try
            {
                d = df.parse(getQuestion().getAnswer().getAnswerText());
                date.setTime(d);
            } catch (Exception e)
            {
                // ignore; keep the current date
            }
        }
        updateAnswerText();
    }

    @Override
    protected void setTheme()
    {
        super.setTheme();

        // answer font & color
        if (getSurvey().getBodyColor() != null)
        {
            answerText.setTextColor(Color.parseColor(getSurvey().getBodyColor()));
            dateBtn.setColorFilter(Color.parseColor(getSurvey().getBodyColor()), PorterDuff.Mode.SRC_ATOP);
            // Both icons get the body color so they match the answer text.
            timeBtn.setColorFilter(Color.parseColor(getSurvey().getBodyColor()), PorterDuff.Mode.SRC_ATOP);
        }
        if (getSurvey().getBodyFontId() != null)
        {
            Font font = Font.fromId(getSurvey().getBodyFontId());
            if (font != null)
            {
                Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), font.getFontPath());
                answerText.setTypeface(tf);
            }
        }
        if (getSurvey().getBodyFontSize() != null)
        {
            // setTextSize takes scaled pixels, so a size of 16 means 16sp. intValue drops any
            // fraction.
            answerText.setTextSize(getSurvey().getBodyFontSize().intValue());
        }
    }

    private void updateAnswerText()
    {
        // update the answer text
        SimpleDateFormat df = new SimpleDateFormat("M/d/yyyy h:mm a");
        // h is a 12-hour clock and a is the AM/PM marker, so hour 14, minute 5 shows as 2:05
        // followed by the PM marker for the default locale.
        answerText.setText(df.format(date.getTime()));
    }

    @Override
    public void onClick(View view)
    {
        // One bundle serves both branches because only one of them runs per click.
        Bundle args = new Bundle();

        // determine which view was clicked
        int id = view.getId();
        if (id == R.id.dateBtn)
        {
            args.putInt("year", date.get(Calendar.YEAR));
            args.putInt("month", date.get(Calendar.MONTH));
            args.putInt("day", date.get(Calendar.DAY_OF_MONTH));
            DialogFragment dateFragment = new DatePickerFragment();
            dateFragment.setArguments(args);
            dateFragment.setTargetFragment(this, DATE_PICKER_FRAGMENT);
            dateFragment.show(getFragmentManager(), "Date");
        } else if (id == R.id.timeBtn)
        {
            // The 0 to 23 hour is passed, not the 12-hour one, and onTimeSelected writes back with
            // HOUR_OF_DAY in the same range.
            args.putInt("hour", date.get(Calendar.HOUR_OF_DAY));
            args.putInt("minute", date.get(Calendar.MINUTE));
            DialogFragment timeFragment = new TimePickerFragment();
            timeFragment.setArguments(args);
            // The picker gets this fragment as its target. This class implements
            // TimePickerFragment.TimePickerDialogListener, whose onTimeSelected takes the choice.
            timeFragment.setTargetFragment(this, TIME_PICKER_FRAGMENT);
            timeFragment.show(getFragmentManager(), "Time");
        }
    }

    @Override
    public void onDateSelected(int year, int month, int day)
    {
        date.set(Calendar.YEAR, year);
        date.set(Calendar.MONTH, month);
        date.set(Calendar.DAY_OF_MONTH, day);
        updateAnswerText();
    }

    @Override
    public void onTimeSelected(int hour, int minute)
    {
        // Seconds are left as they were, from the moment the Calendar was created or from the
        // parsed answer, so they still appear in the saved text.
        date.set(Calendar.HOUR_OF_DAY, hour);
        date.set(Calendar.MINUTE, minute);
        updateAnswerText();
    }

    @Override
    protected List<SurveyAnswer> getAnswers()
    {
        List<SurveyAnswer> answers = new ArrayList<SurveyAnswer>();
        SurveyAnswer answer = new SurveyAnswer();

        // store the answer as an ISO 8601 date-time, plus the answer timestamps
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // The text has no zone offset. It is local time in the default zone, and the zone ID
        // stored below is what places it.
        answer.setAnswerText(dateFormatISO.format(date.getTime()));
        answer.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        answer.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        // The device's default time zone ID, recorded with the answer's local wall-clock text.
        answer.setAnswerDateCTZ(TimeZone.getDefault().getID());

        answers.add(answer);
        return answers;
    }
}

/*
 * Shows a date-only survey question and keeps the chosen day in one Calendar, which init fills
 * from a stored answer or leaves at today. Tapping the calendar icon opens a DatePickerFragment
 * set to that day, and onDateSelected writes the choice back and refreshes the label. The label
 * shows the date as M/d/yyyy, while getAnswers saves the same Calendar as yyyy-MM-dd text with
 * timestamps taken when it runs. init must run before setTheme because theming uses views that
 * init looks up.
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
public class DateQuestionFragment extends SurveyQuestionFragment implements View.OnClickListener, DatePickerFragment.DatePickerDialogListener
{

    /**
     * Request code given to setTargetFragment when the date picker is shown.
     */
    public static final int DATE_PICKER_FRAGMENT = 1;

    private TextView answerText;
    private ImageView dateBtn;

    // used for date picker dialogue
    private Calendar date;

    /**
     * Stores the question and survey as serializable arguments, which the framework keeps when it
     * recreates the fragment, so callers should use this instead of the bare constructor.
     */
    public static DateQuestionFragment newInstance(SurveyQuestion question, Survey survey)
    {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("survey", survey);
        DateQuestionFragment frag = new DateQuestionFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Use the custom layout
        View v = inflater.inflate(R.layout.tool_date_question, container, false);
        // setTheme styles answerText and dateBtn, which are assigned only in init, so swapping
        // these two calls would use null fields.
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

        // populate the date if an answer was previously given
        date = Calendar.getInstance();
        if (getQuestion().getAnswer() != null && getQuestion().getAnswer().getAnswerText() != null)
        {
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            Date d;
            try
            {
                // Expects the yyyy-MM-dd text that getAnswers writes, read as local midnight. Any
                // other form throws, and the catch keeps the current date and time with no error
                // shown.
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
            // Color.parseColor throws IllegalArgumentException for a string it cannot read.
            // SRC_ATOP keeps the icon's shape and replaces its colour.
            answerText.setTextColor(Color.parseColor(getSurvey().getBodyColor()));
            dateBtn.setColorFilter(Color.parseColor(getSurvey().getBodyColor()), PorterDuff.Mode.SRC_ATOP);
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
            answerText.setTextSize(getSurvey().getBodyFontSize().intValue());
        }
    }

    private void updateAnswerText()
    {
        // update the answer text
        SimpleDateFormat df = new SimpleDateFormat("M/d/yyyy");
        // M and d are unpadded, so the fifth day of the third month shows as 3/5/ followed by the
        // four-digit year.
        answerText.setText(df.format(date.getTime()));
    }

    @Override
    public void onClick(View view)
    {
        // determine which view was clicked
        if (view.getId() == R.id.dateBtn)
        {
            Bundle args = new Bundle();
            args.putInt("year", date.get(Calendar.YEAR));
            // Calendar.MONTH counts from 0, so January is 0. The value goes to the picker and
            // comes back through onDateSelected unchanged, so neither side converts it.
            args.putInt("month", date.get(Calendar.MONTH));
            args.putInt("day", date.get(Calendar.DAY_OF_MONTH));
            DialogFragment dateFragment = new DatePickerFragment();
            dateFragment.setArguments(args);
            dateFragment.setTargetFragment(this, DATE_PICKER_FRAGMENT);
            dateFragment.show(getFragmentManager(), "Date");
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
    protected List<SurveyAnswer> getAnswers()
    {
        List<SurveyAnswer> answers = new ArrayList<SurveyAnswer>();
        SurveyAnswer answer = new SurveyAnswer();

        // store the answer as an ISO 8601 date, plus the answer timestamps
        SimpleDateFormat dateFormatISO = new SimpleDateFormat("yyyy-MM-dd");
        answer.setAnswerText(dateFormatISO.format(date.getTime()));
        // These record when getAnswers runs, not when the date was picked, plus the device's
        // default time zone ID.
        answer.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        answer.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        answer.setAnswerDateCTZ(TimeZone.getDefault().getID());

        answers.add(answer);
        return answers;
    }
}

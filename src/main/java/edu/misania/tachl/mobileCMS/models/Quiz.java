/*
 * Holds the display settings of a quiz screen, plus its question count and current attempt, as a
 * bean that extends Item. Styling comes in parallel groups for the list, the selected entry,
 * buttons, the progress bar, the tooltip, and correct and incorrect feedback. Each group is built
 * from color strings, a boxed Float alpha and, in most groups, a boxed Integer font id and size.
 * Every accessor stores or returns its field unchanged, with no defaults, ranges or conversions,
 * so code that reads these values must handle null for any boxed field.
 */
package edu.misania.tachl.mobileCMS.models;

public class Quiz extends Item {
    /**
     * These methods may use QuizId before its declaration below, because Java resolves fields by
     * class, not by source order.
     */
    public int getQuizId() {
        return QuizId;
    }

    public void setQuizId(int quizId) {
        QuizId = quizId;
    }

    /**
     * Primitive, so it reads as 0 until set.
     */
    private int QuizId;

    /**
     * Colors are kept as raw strings; this class does not parse or check them.
     */
    private String ListColor;

    public String getListColor() {
        return ListColor;
    }
    public void setListColor(String listColor) {
        ListColor = listColor;
    }

    private String ListBackgroundColor;
    public String getListBackgroundColor() { return ListBackgroundColor; }
    public void setListBackgroundColor(String listBackgroundColor) { ListBackgroundColor = listBackgroundColor; }

    /**
     * Boxed, so it can be null, unlike the primitive id and count, which default to 0.
     */
    private Integer ListFontId;
    public Integer getListFontId() { return ListFontId; }
    public void setListFontId(Integer listFontId) { ListFontId = listFontId; }

    private Integer ListFontSize;
    public Integer getListFontSize() { return ListFontSize; }
    public void setListFontSize(Integer listFontSize) { ListFontSize = listFontSize; }

    /**
     * A second group with the same shape as the List fields, under Selected names, with its own
     * alpha further down.
     */
    private String SelectedColor;
    public String getSelectedColor() { return SelectedColor; }
    public void setSelectedColor(String selectedColor) { SelectedColor = selectedColor; }

    private String SelectedBackgroundColor;
    public String getSelectedBackgroundColor() { return SelectedBackgroundColor; }
    public void setSelectedBackgroundColor(String selectedBackgroundColor) { SelectedBackgroundColor = selectedBackgroundColor; }

    private Integer SelectedFontId;
    public Integer getSelectedFontId() { return SelectedFontId; }
    public void setSelectedFontId(Integer selectedFontId) { SelectedFontId = selectedFontId; }

    private Integer SelectedFontSize;
    public Integer getSelectedFontSize() { return SelectedFontSize; }
    public void setSelectedFontSize(Integer selectedFontSize) { SelectedFontSize = selectedFontSize; }

    /**
     * Boxed Integer; this class maps no number to a named icon kind.
     */
    private Integer SelectedIconType;
    public Integer getSelectedIconType() { return SelectedIconType; }
    public void setSelectedIconType(Integer selectedIconType) { SelectedIconType = selectedIconType; }

    private String SelectedIconColor;
    public String getSelectedIconColor() { return SelectedIconColor; }
    public void setSelectedIconColor(String selectedIconColor) { SelectedIconColor = selectedIconColor; }

    /**
     * Button group: text color, background color, font id and size, with its alpha declared
     * further down.
     */
    private String ButtonColor;
    public String getButtonColor() { return ButtonColor; }
    public void setButtonColor(String buttonColor) { ButtonColor = buttonColor; }

    private String ButtonBackgroundColor;
    public String getButtonBackgroundColor() { return ButtonBackgroundColor; }
    public void setButtonBackgroundColor(String buttonBackgroundColor) { ButtonBackgroundColor = buttonBackgroundColor; }

    private Integer ButtonFontId;
    public Integer getButtonFontId() { return ButtonFontId; }
    public void setButtonFontId(Integer buttonFontId) { ButtonFontId = buttonFontId; }

    private Integer ButtonFontSize;
    public Integer getButtonFontSize() { return ButtonFontSize; }
    public void setButtonFontSize(Integer buttonFontSize) { ButtonFontSize = buttonFontSize; }

    /**
     * The progress bar group has colors and an alpha but no font fields, unlike the other groups.
     */
    private String ProgressBarColor;
    public String getProgressBarColor() { return ProgressBarColor; }
    public void setProgressBarColor(String progressBarColor) { ProgressBarColor = progressBarColor; }

    private String ProgressBarBackgroundColor;
    public String getProgressBarBackgroundColor() { return ProgressBarBackgroundColor; }
    public void setProgressBarBackgroundColor(String progressBarBackgroundColor) {
        ProgressBarBackgroundColor = progressBarBackgroundColor;
    }

    /**
     * The alpha fields are Float with no range check, so null and any value pass through
     * unchanged.
     */
    private Float ListBackgroundAlpha;
    public Float getListBackgroundAlpha() {
        return ListBackgroundAlpha;
    }
    public void setListBackgroundAlpha(Float listBackgroundAlpha) {
        ListBackgroundAlpha = listBackgroundAlpha;
    }

    private Float SelectedBackgroundAlpha;
    public Float getSelectedBackgroundAlpha() {
        return SelectedBackgroundAlpha;
    }
    public void setSelectedBackgroundAlpha(Float selectedBackgroundAlpha) {
        SelectedBackgroundAlpha = selectedBackgroundAlpha;
    }

    private Float ButtonBackgroundAlpha;
    public Float getButtonBackgroundAlpha() {
        return ButtonBackgroundAlpha;
    }
    public void setButtonBackgroundAlpha(Float buttonBackgroundAlpha) {
        ButtonBackgroundAlpha = buttonBackgroundAlpha;
    }

    /**
     * Alpha applies to the progress bar background only; the foreground color has no alpha field.
     */
    private Float ProgressBarBackgroundAlpha;
    public Float getProgressBarBackgroundAlpha() {
        return ProgressBarBackgroundAlpha;
    }
    public void setProgressBarBackgroundAlpha(Float progressBarBackgroundAlpha) {
        ProgressBarBackgroundAlpha = progressBarBackgroundAlpha;
    }

    /**
     * Primitive, so it defaults to false. The getter is isRestartAllowed while the setter is
     * setAllowRestart, so bean tools that pair accessors by name see a read-only restartAllowed
     * and a write-only allowRestart rather than one property.
     */
    private boolean AllowRestart;
    public boolean isRestartAllowed() {
        return AllowRestart;
    }
    public void setAllowRestart(boolean allowRestart) {
        AllowRestart = allowRestart;
    }

    /**
     * Tooltip group: two colors, an alpha, a font id and a size. This is the same five-field shape
     * that both feedback groups below use.
     */
    private String TooltipColor;
    public String getTooltipColor() {
        return TooltipColor;
    }
    public void setTooltipColor(String tooltipColor) {
        TooltipColor = tooltipColor;
    }

    private String TooltipBackgroundColor;
    public String getTooltipBackgroundColor() {
        return TooltipBackgroundColor;
    }
    public void setTooltipBackgroundColor(String tooltipBackgroundColor) {
        TooltipBackgroundColor = tooltipBackgroundColor;
    }

    private Float TooltipBackgroundAlpha;
    public Float getTooltipBackgroundAlpha() {
        return TooltipBackgroundAlpha;
    }
    public void setTooltipBackgroundAlpha(Float tooltipBackgroundAlpha) {
        TooltipBackgroundAlpha = tooltipBackgroundAlpha;
    }

    private Integer TooltipFontId;
    public Integer getTooltipFontId() {
        return TooltipFontId;
    }
    public void setTooltipFontId(Integer tooltipFontId) {
        TooltipFontId = tooltipFontId;
    }

    private Integer TooltipFontSize;
    public Integer getTooltipFontSize() {
        return TooltipFontSize;
    }
    public void setTooltipFontSize(Integer tooltipFontSize) {
        TooltipFontSize = tooltipFontSize;
    }

    /**
     * Feedback styling is split into a correct set and an incorrect set; each field here has a
     * counterpart with the same role in the Incorrect set below.
     */
    private String CorrectFeedbackColor;
    public String getCorrectFeedbackColor() {
        return CorrectFeedbackColor;
    }
    public void setCorrectFeedbackColor(String correctFeedbackColor) {
        CorrectFeedbackColor = correctFeedbackColor;
    }

    private String CorrectFeedbackBackgroundColor;
    public String getCorrectFeedbackBackgroundColor() {
        return CorrectFeedbackBackgroundColor;
    }
    public void setCorrectFeedbackBackgroundColor(String correctFeedbackBackgroundColor) {
        CorrectFeedbackBackgroundColor = correctFeedbackBackgroundColor;
    }

    private Float CorrectFeedbackBackgroundAlpha;
    public Float getCorrectFeedbackBackgroundAlpha() {
        return CorrectFeedbackBackgroundAlpha;
    }
    public void setCorrectFeedbackBackgroundAlpha(Float correctFeedbackBackgroundAlpha) {
        CorrectFeedbackBackgroundAlpha = correctFeedbackBackgroundAlpha;
    }

    private Integer CorrectFeedbackFontId;
    public Integer getCorrectFeedbackFontId() {
        return CorrectFeedbackFontId;
    }
    public void setCorrectFeedbackFontId(Integer correctFeedbackFontId) {
        CorrectFeedbackFontId = correctFeedbackFontId;
    }

    private Integer CorrectFeedbackFontSize;
    public Integer getCorrectFeedbackFontSize() {
        return CorrectFeedbackFontSize;
    }
    public void setCorrectFeedbackFontSize(Integer correctFeedbackFontSize) {
        CorrectFeedbackFontSize = correctFeedbackFontSize;
    }

    /**
     * Mirrors the Correct feedback fields above, one for one.
     */
    private String IncorrectFeedbackColor;
    public String getIncorrectFeedbackColor() {
        return IncorrectFeedbackColor;
    }
    public void setIncorrectFeedbackColor(String incorrectFeedbackColor) {
        IncorrectFeedbackColor = incorrectFeedbackColor;
    }

    private String IncorrectFeedbackBackgroundColor;
    public String getIncorrectFeedbackBackgroundColor() {
        return IncorrectFeedbackBackgroundColor;
    }
    public void setIncorrectFeedbackBackgroundColor(String incorrectFeedbackBackgroundColor) {
        IncorrectFeedbackBackgroundColor = incorrectFeedbackBackgroundColor;
    }

    private Float IncorrectFeedbackBackgroundAlpha;
    public Float getIncorrectFeedbackBackgroundAlpha() {
        return IncorrectFeedbackBackgroundAlpha;
    }
    public void setIncorrectFeedbackBackgroundAlpha(Float incorrectFeedbackBackgroundAlpha) {
        IncorrectFeedbackBackgroundAlpha = incorrectFeedbackBackgroundAlpha;
    }

    private Integer IncorrectFeedbackFontId;
    public Integer getIncorrectFeedbackFontId() {
        return IncorrectFeedbackFontId;
    }
    public void setIncorrectFeedbackFontId(Integer incorrectFeedbackFontId) {
        IncorrectFeedbackFontId = incorrectFeedbackFontId;
    }

    private Integer IncorrectFeedbackFontSize;
    public Integer getIncorrectFeedbackFontSize() {
        return IncorrectFeedbackFontSize;
    }
    public void setIncorrectFeedbackFontSize(Integer incorrectFeedbackFontSize) {
        IncorrectFeedbackFontSize = incorrectFeedbackFontSize;
    }

    /**
     * Primitive count that reads 0 until set; nothing here checks it against the Attempt object.
     */
    private int TotalQuestions;
    public int getTotalQuestions() {
        return TotalQuestions;
    }
    public void setTotalQuestions(int totalQuestions) {
        TotalQuestions = totalQuestions;
    }

    /**
     * Holds the reference as given, and it is null until set; this class reads nothing from it.
     */
    private QuizAttempt Attempt;
    public QuizAttempt getAttempt() {
        return Attempt;
    }
    public void setAttempt(QuizAttempt attempt) {
        Attempt = attempt;
    }
}

/*
 * Describes one navigation link out of an Item. It records the item the link starts from, the
 * template and target item it leads to, a priority, a logic expression with its components, and
 * how its button looks. It extends Navigation and adds these fields with plain accessors only.
 * Nothing here orders links by Priority or evaluates the logic strings.
 */
package edu.misania.tachl.mobileCMS.models;

public class ItemNavigation extends Navigation{
    private int NavigationId;
    private int ItemId;
    private int TemplateId;
    /**
     * TargetItemId, TemplateId and Priority are ints, so an unset one reads 0. By contrast, Item's
     * Integer TemplateId and ItemAction's Integer TargetItemId can be null.
     */
    private int TargetItemId;
    private int Priority;

    /**
     * LogicExpression and LogicComponents are stored as given. Null or empty strings pass through
     * unchanged.
     */
    private String LogicExpression;
    private String LogicComponents;


    /**
     * ButtonText and ButtonImage are independent strings, and both, one or neither may be set.
     * ButtonFontId and ButtonFontSize are Integer and stay null until set, so unboxing them
     * without a check throws NullPointerException.
     */
    private String ButtonText;
    private String ButtonImage;
    private Integer ButtonFontId;
    private Integer ButtonFontSize;
    private String ButtonColor;
    private String ButtonBackgroundColor;

    public int getNavigationId() {
        return NavigationId;
    }

    public void setNavigationId(int navigationId) {
        NavigationId = navigationId;
    }

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public int getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(int templateId) {
        TemplateId = templateId;
    }

    public int getTargetItemId() {
        return TargetItemId;
    }

    public void setTargetItemId(int targetItemId) {
        TargetItemId = targetItemId;
    }

    public int getPriority() {
        return Priority;
    }

    public void setPriority(int priority) {
        Priority = priority;
    }

    public String getLogicExpression() {
        return LogicExpression;
    }

    public void setLogicExpression(String logicExpression) {
        LogicExpression = logicExpression;
    }

    public String getLogicComponents() {
        return LogicComponents;
    }

    public void setLogicComponents(String logicComponents) {
        LogicComponents = logicComponents;
    }

    public String getButtonText() {
        return ButtonText;
    }

    public void setButtonText(String buttonText) {
        ButtonText = buttonText;
    }

    public String getButtonImage() {
        return ButtonImage;
    }

    public void setButtonImage(String buttonImage) {
        ButtonImage = buttonImage;
    }

    public Integer getButtonFontId() {
        return ButtonFontId;
    }

    public void setButtonFontId(Integer buttonFontId) {
        ButtonFontId = buttonFontId;
    }

    public Integer getButtonFontSize() {
        return ButtonFontSize;
    }

    public void setButtonFontSize(Integer buttonFontSize) {
        ButtonFontSize = buttonFontSize;
    }

    public String getButtonColor() {
        return ButtonColor;
    }

    public void setButtonColor(String buttonColor) {
        ButtonColor = buttonColor;
    }

    public String getButtonBackgroundColor() {
        return ButtonBackgroundColor;
    }

    public void setButtonBackgroundColor(String buttonBackgroundColor) {
        ButtonBackgroundColor = buttonBackgroundColor;
    }
}

package edu.misania.tachl.mobileCMS.utils;

import edu.misania.tachl.mobileCMS.database.AppDatabase;
import edu.misania.tachl.mobileCMS.database.entities.AccordionEntity;
import edu.misania.tachl.mobileCMS.database.entities.AccordionSectionEntity;
import edu.misania.tachl.mobileCMS.database.entities.AchievementItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.AgreementEntity;
import edu.misania.tachl.mobileCMS.database.entities.ContentEntity;
import edu.misania.tachl.mobileCMS.database.entities.CustomItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.DialogCardDeckEntity;
import edu.misania.tachl.mobileCMS.database.entities.DialogCardEntity;
import edu.misania.tachl.mobileCMS.database.entities.FormEntity;
import edu.misania.tachl.mobileCMS.database.entities.FormFieldEntity;
import edu.misania.tachl.mobileCMS.database.entities.FormFieldOptionEntity;
import edu.misania.tachl.mobileCMS.database.entities.ItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.MemoryGameEntity;
import edu.misania.tachl.mobileCMS.database.entities.MenuEntity;
import edu.misania.tachl.mobileCMS.database.entities.MenuItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.PagerEntity;
import edu.misania.tachl.mobileCMS.database.entities.PagerItemEntity;
import edu.misania.tachl.mobileCMS.database.entities.QuizEntity;
import edu.misania.tachl.mobileCMS.database.entities.ResourceEntity;
import edu.misania.tachl.mobileCMS.database.entities.SurveyEntity;
import edu.misania.tachl.mobileCMS.database.entities.VideoEntity;
import edu.misania.tachl.mobileCMS.models.Accordion;
import edu.misania.tachl.mobileCMS.models.AccordionSection;
import edu.misania.tachl.mobileCMS.models.AchievementItem;
import edu.misania.tachl.mobileCMS.models.Agreement;
import edu.misania.tachl.mobileCMS.models.Content;
import edu.misania.tachl.mobileCMS.models.CustomItem;
import edu.misania.tachl.mobileCMS.models.DialogCard;
import edu.misania.tachl.mobileCMS.models.DialogCardDeck;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormFieldOption;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemType;
import edu.misania.tachl.mobileCMS.models.MemoryGame;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.models.Pager;
import edu.misania.tachl.mobileCMS.models.PagerItem;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.Resource;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.Video;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts model objects into Room-style entities for AppDatabase and back. Each item is stored as
 * one shared ItemEntity row plus one row for its type, and some types also have a list of child
 * rows.
 */
public class DatabaseHelper {

    /**
     * Builds the shared ItemEntity from the fields every Item has, then switches on the item's
     * type id to build the type's own entity and any child entities. Both are handed to a single
     * itemDao call for that type. The item's runtime class must match its type id, or the cast in
     * the matching case throws ClassCastException.
     */
    public static void saveItemToDb(AppDatabase db, Item item) {
        ItemEntity entity = new ItemEntity();

        // The ids are copied unchanged, so the caller decides whether this save adds a new row or
        // replaces an existing one.
        entity.setItemId(item.getItemId());
        entity.setItemTypeId(item.getItemTypeId());
        entity.setName(item.getName());
        entity.setTemplateId(item.getTemplateId());

        // The model's nav bar fields are stored in the entity's header columns. A search for one
        // name will not find the other, so a new nav bar field needs its header column added here
        // by hand.
        entity.setHeaderTitle(item.getNavBarTitle());
        entity.setHeaderFontId(item.getNavBarFontId());
        entity.setHeaderFontSize(item.getNavBarFontSize());
        entity.setHeaderColor(item.getNavBarColor());
        entity.setHeaderBackgroundColor(item.getNavBarBackgroundColor());
        entity.setHeaderBackgroundImage(item.getNavBarBackgroundImage());
        entity.setHeaderBackgroundAlpha(item.getNavBarBackgroundAlpha());
        entity.setHeaderEffect(item.getNavBarEffect());

        entity.setBackButtonType(item.getBackButtonType());
        entity.setBackButtonColor(item.getBackButtonColor());
        entity.setBackButtonBackgroundColor(item.getBackButtonBackgroundColor());
        entity.setBackButtonBackgroundAlpha(item.getBackButtonBackgroundAlpha());

        entity.setBodyFontId(item.getBodyFontId());
        entity.setBodyFontSize(item.getBodyFontSize());
        entity.setBodyColor(item.getBodyColor());
        entity.setBodyBackgroundColor(item.getBodyBackgroundColor());
        entity.setBodyBackgroundPortraitImage(item.getBodyBackgroundPortraitImage());
        entity.setBodyBackgroundLandscapeImage(item.getBodyBackgroundLandscapeImage());
        entity.setBodyBackgroundAlpha(item.getBodyBackgroundAlpha());
        entity.setBodyBackgroundImageAlpha(item.getBodyBackgroundImageAlpha());

        // Every ItemEntity written here has deleted set to false, whatever the flag was on an
        // earlier copy of the row.
        entity.setDeleted(false);

        // If ItemType.fromId returns null, this switch throws NullPointerException. A type with no
        // case below writes nothing, not even the shared item row, because the ItemEntity is only
        // handed to the dao from inside a case.
        switch (ItemType.fromId(item.getItemTypeId())) {
            case Quiz:
                // The cast assumes getItemTypeId agrees with the object's class. A Video object
                // whose type id maps to Quiz fails here before anything is written.
                Quiz quiz = (Quiz)item;
                QuizEntity quizEntity = new QuizEntity();
                quizEntity.setQuizId(quiz.getQuizId());
                quizEntity.setListColor(quiz.getListColor());
                quizEntity.setListBackgroundColor(quiz.getListBackgroundColor());
                quizEntity.setListFontId(quiz.getListFontId());
                quizEntity.setListFontSize(quiz.getListFontSize());
                quizEntity.setSelectedColor(quiz.getSelectedColor());
                quizEntity.setSelectedBackgroundColor(quiz.getSelectedBackgroundColor());
                quizEntity.setSelectedFontId(quiz.getSelectedFontId());
                quizEntity.setSelectedFontSize(quiz.getSelectedFontSize());
                quizEntity.setSelectedIconType(quiz.getSelectedIconType());
                quizEntity.setSelectedIconColor(quiz.getSelectedIconColor());
                quizEntity.setButtonColor(quiz.getButtonColor());
                quizEntity.setButtonBackgroundColor(quiz.getButtonBackgroundColor());
                quizEntity.setButtonFontId(quiz.getButtonFontId());
                quizEntity.setButtonFontSize(quiz.getButtonFontSize());
                quizEntity.setProgressBarColor(quiz.getProgressBarColor());
                quizEntity.setProgressBarBackgroundColor(quiz.getProgressBarBackgroundColor());
                quizEntity.setTooltipColor(quiz.getTooltipColor());
                quizEntity.setTooltipBackgroundColor(quiz.getTooltipBackgroundColor());
                quizEntity.setTooltipFontId(quiz.getTooltipFontId());
                quizEntity.setTooltipFontSize(quiz.getTooltipFontSize());
                // The model's isRestartAllowed is stored as allowRestart. The getter and setter
                // names differ, but they hold the same flag.
                quizEntity.setAllowRestart(quiz.isRestartAllowed());
                quizEntity.setListBackgroundAlpha(quiz.getListBackgroundAlpha());
                quizEntity.setSelectedBackgroundAlpha(quiz.getSelectedBackgroundAlpha());
                quizEntity.setButtonBackgroundAlpha(quiz.getButtonBackgroundAlpha());
                quizEntity.setProgressBarBackgroundAlpha(quiz.getProgressBarBackgroundAlpha());
                quizEntity.setTooltipBackgroundAlpha(quiz.getTooltipBackgroundAlpha());
                quizEntity.setCorrectFeedbackColor(quiz.getCorrectFeedbackColor());
                quizEntity.setCorrectFeedbackBackgroundColor(quiz.getCorrectFeedbackBackgroundColor());
                quizEntity.setCorrectFeedbackBackgroundAlpha(quiz.getCorrectFeedbackBackgroundAlpha());
                quizEntity.setCorrectFeedbackFontId(quiz.getCorrectFeedbackFontId());
                quizEntity.setCorrectFeedbackFontSize(quiz.getCorrectFeedbackFontSize());
                quizEntity.setIncorrectFeedbackColor(quiz.getIncorrectFeedbackColor());
                quizEntity.setIncorrectFeedbackBackgroundColor(quiz.getIncorrectFeedbackBackgroundColor());
                quizEntity.setIncorrectFeedbackBackgroundAlpha(quiz.getIncorrectFeedbackBackgroundAlpha());
                quizEntity.setIncorrectFeedbackFontId(quiz.getIncorrectFeedbackFontId());
                quizEntity.setIncorrectFeedbackFontSize(quiz.getIncorrectFeedbackFontSize());
                // The shared row and the quiz row go to the dao in one call, so the two are
                // written together rather than by separate calls from here.
                db.itemDao().upsertQuiz(entity, quizEntity);
                break;
            case Video:
                Video video = (Video)item;
                VideoEntity videoEntity = new VideoEntity();
                videoEntity.setVideoId(video.getVideoId());
                videoEntity.setVideoText(video.getVideoText());
                videoEntity.setVideoPath(video.getVideoPath());
                db.itemDao().upsertVideo(entity, videoEntity);
                break;
            case Survey:
                Survey survey = (Survey)item;
                SurveyEntity surveyEntity = new SurveyEntity();
                surveyEntity.setSurveyId(survey.getSurveyId());
                surveyEntity.setListColor(survey.getListColor());
                surveyEntity.setListBackgroundColor(survey.getListBackgroundColor());
                surveyEntity.setListFontId(survey.getListFontId());
                surveyEntity.setListFontSize(survey.getListFontSize());
                surveyEntity.setSelectedColor(survey.getSelectedColor());
                surveyEntity.setSelectedBackgroundColor(survey.getSelectedBackgroundColor());
                surveyEntity.setSelectedFontId(survey.getSelectedFontId());
                surveyEntity.setSelectedFontSize(survey.getSelectedFontSize());
                surveyEntity.setSelectedIconType(survey.getSelectedIconType());
                surveyEntity.setSelectedIconColor(survey.getSelectedIconColor());
                surveyEntity.setButtonColor(survey.getButtonColor());
                surveyEntity.setButtonBackgroundColor(survey.getButtonBackgroundColor());
                surveyEntity.setButtonFontId(survey.getButtonFontId());
                surveyEntity.setButtonFontSize(survey.getButtonFontSize());
                surveyEntity.setProgressBarColor(survey.getProgressBarColor());
                surveyEntity.setProgressBarBackgroundColor(survey.getProgressBarBackgroundColor());
                surveyEntity.setTooltipColor(survey.getTooltipColor());
                surveyEntity.setTooltipBackgroundColor(survey.getTooltipBackgroundColor());
                surveyEntity.setTooltipFontId(survey.getTooltipFontId());
                surveyEntity.setTooltipFontSize(survey.getTooltipFontSize());
                // Surveys copy the same list, selected, button, progress bar and tooltip styling
                // as quizzes. A field added to one of these blocks is not picked up by the other.
                surveyEntity.setAllowRestart(survey.isRestartAllowed());
                surveyEntity.setListBackgroundAlpha(survey.getListBackgroundAlpha());
                surveyEntity.setSelectedBackgroundAlpha(survey.getSelectedBackgroundAlpha());
                surveyEntity.setButtonBackgroundAlpha(survey.getButtonBackgroundAlpha());
                surveyEntity.setProgressBarBackgroundAlpha(survey.getProgressBarBackgroundAlpha());
                surveyEntity.setTooltipBackgroundAlpha(survey.getTooltipBackgroundAlpha());
                // Surveys store a single feedback style. Quizzes store separate correct and
                // incorrect feedback styles.
                surveyEntity.setFeedbackColor(survey.getFeedbackColor());
                surveyEntity.setFeedbackBackgroundColor(survey.getFeedbackBackgroundColor());
                surveyEntity.setFeedbackBackgroundAlpha(survey.getFeedbackBackgroundAlpha());
                surveyEntity.setFeedbackFontId(survey.getFeedbackFontId());
                surveyEntity.setFeedbackFontSize(survey.getFeedbackFontSize());
                db.itemDao().upsertSurvey(entity, surveyEntity);
                break;
            case Content:
                Content content = (Content)item;
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setContentId(content.getContentId());
                contentEntity.setBody(content.getBody());
                db.itemDao().upsertContent(entity, contentEntity);
                break;
            case Agreement:
                Agreement agreement = (Agreement)item;
                AgreementEntity agreementEntity = new AgreementEntity();
                agreementEntity.setAgreementId(agreement.getAgreementId());
                agreementEntity.setBody(agreement.getBody());
                agreementEntity.setAcceptText(agreement.getAcceptText());
                agreementEntity.setDeclineText(agreement.getDeclineText());
                agreementEntity.setAcceptButtonColor(agreement.getAcceptButtonColor());
                agreementEntity.setAcceptButtonBackgroundColor(agreement.getAcceptButtonBackgroundColor());
                agreementEntity.setAcceptButtonFontId(agreement.getAcceptButtonFontId());
                agreementEntity.setAcceptButtonFontSize(agreement.getAcceptButtonFontSize());
                agreementEntity.setDeclineButtonColor(agreement.getDeclineButtonColor());
                agreementEntity.setDeclineButtonBackgroundColor(agreement.getDeclineButtonBackgroundColor());
                agreementEntity.setDeclineButtonFontId(agreement.getDeclineButtonFontId());
                agreementEntity.setDeclineButtonFontSize(agreement.getDeclineButtonFontSize());
                agreementEntity.setAcceptButtonBackgroundAlpha(agreement.getAcceptButtonBackgroundAlpha());
                agreementEntity.setDeclineButtonBackgroundAlpha(agreement.getDeclineButtonBackgroundAlpha());
                db.itemDao().upsertAgreement(entity, agreementEntity);
                break;
            case Menu:
                Menu menu = (Menu)item;
                MenuEntity menuEntity = new MenuEntity();
                menuEntity.setMenuId(menu.getMenuId());
                menuEntity.setMenuImage(menu.getMenuImage());
                menuEntity.setTitleColor(menu.getTitleColor());
                menuEntity.setSelectedTitleColor(menu.getSelectedTitleColor());
                menuEntity.setTitleFontId(menu.getTitleFontId());
                menuEntity.setTitleFontSize(menu.getTitleFontSize());
                menuEntity.setDetailColor(menu.getDetailColor());
                menuEntity.setDetailFontId(menu.getDetailFontId());
                menuEntity.setDetailFontSize(menu.getDetailFontSize());
                menuEntity.setIconColor(menu.getIconColor());
                menuEntity.setSelectedIconColor(menu.getSelectedIconColor());
                menuEntity.setBackgroundColor(menu.getBackgroundColor());
                menuEntity.setSelectedBackgroundColor(menu.getSelectedBackgroundColor());
                menuEntity.setBackgroundImage(menu.getBackgroundImage());
                menuEntity.setSelectedBackgroundImage(menu.getSelectedBackgroundImage());
                menuEntity.setSeparatorType(menu.getSeparatorType());
                menuEntity.setSeparatorColor(menu.getSeparatorColor());
                menuEntity.setBody(menu.getBody());
                menuEntity.setBackgroundAlpha(menu.getBackgroundAlpha());
                menuEntity.setSelectedBackgroundAlpha(menu.getSelectedBackgroundAlpha());
                // The setter here is named setIsBodyAttributable, while the model getter is
                // isBodyAttributable.
                menuEntity.setIsBodyAttributable(menu.isBodyAttributable());

                // Child rows are collected into a list and passed to upsertMenu with the parent.
                // An empty getItems gives an empty list, and a null one throws
                // NullPointerException in the for-each.
                List<MenuItemEntity> menuItemEntities = new ArrayList<>();
                for (MenuItem menuItem : menu.getItems()) {
                    MenuItemEntity menuItemEntity = new MenuItemEntity();
                    menuItemEntity.setItemId(menuItem.getItemId());
                    // The child's menuId comes from the MenuItem itself, not from the parent menu,
                    // so each MenuItem must already carry its menu's id for the rows to link.
                    menuItemEntity.setMenuId(menuItem.getMenuId());
                    menuItemEntity.setItemText(menuItem.getItemText());
                    menuItemEntity.setItemImage(menuItem.getItemImage());
                    menuItemEntity.setDetailText(menuItem.getDetailText());
                    menuItemEntity.setActionId(menuItem.getActionId());
                    menuItemEntity.setTargetItemId(menuItem.getTargetItemId());
                    menuItemEntity.setSelectedMenuItemId(menuItem.getSelectedMenuItemId());
                    // The order is stored as given and the list is not sorted here. Display order
                    // depends on the stored itemOrder, not on the position in getItems.
                    menuItemEntity.setItemOrder(menuItem.getItemOrder());
                    menuItemEntity.setShapeType(menuItem.getShapeType());
                    menuItemEntity.setCoordinates(menuItem.getCoordinates());
                    menuItemEntity.setBackgroundColor(menuItem.getBackgroundColor());
                    menuItemEntity.setBackgroundAlpha(menuItem.getBackgroundAlpha());
                    menuItemEntity.setNavigationTypeId(menuItem.getNavigationTypeId());
                    menuItemEntity.setTransitionTypeId(menuItem.getTransitionTypeId());
                    menuItemEntities.add(menuItemEntity);
                }
                db.itemDao().upsertMenu(entity, menuEntity, menuItemEntities);
                break;
            case Accordion:
                Accordion accordion = (Accordion)item;
                AccordionEntity accordionEntity = new AccordionEntity();
                accordionEntity.setAccordionId(accordion.getAccordionId());
                accordionEntity.setBody(accordion.getBody());

                // Sections are gathered the same way as menu items and written in one
                // upsertAccordion call with the accordion row.
                List<AccordionSectionEntity> accordionSectionEntities = new ArrayList<>();
                for (AccordionSection accordionSection : accordion.getSections()) {
                    AccordionSectionEntity accordionSectionEntity = new AccordionSectionEntity();
                    accordionSectionEntity.setSectionId(accordionSection.getSectionId());
                    // The accordionId is taken from each section rather than from the parent
                    // accordion, so a section holding another accordion's id is stored under that
                    // id.
                    accordionSectionEntity.setAccordionId(accordionSection.getAccordionId());
                    accordionSectionEntity.setTitle(accordionSection.getTitle());
                    accordionSectionEntity.setBody(accordionSection.getBody());
                    accordionSectionEntity.setSectionOrder(accordionSection.getSectionOrder());
                    accordionSectionEntity.setTitleColor(accordionSection.getTitleColor());
                    accordionSectionEntity.setTitleBackgroundColor(accordionSection.getTitleBackgroundColor());
                    accordionSectionEntity.setTitleFontId(accordionSection.getTitleFontId());
                    accordionSectionEntity.setTitleFontSize(accordionSection.getTitleFontSize());
                    accordionSectionEntity.setBodyColor(accordionSection.getBodyColor());
                    accordionSectionEntity.setBodyBackgroundColor(accordionSection.getBodyBackgroundColor());
                    accordionSectionEntity.setBodyFontId(accordionSection.getBodyFontId());
                    accordionSectionEntity.setBodyFontSize(accordionSection.getBodyFontSize());
                    accordionSectionEntity.setTitleBackgroundAlpha(accordionSection.getTitleBackgroundAlpha());
                    accordionSectionEntity.setBodyBackgroundAlpha(accordionSection.getBodyBackgroundAlpha());
                    accordionSectionEntities.add(accordionSectionEntity);
                }
                db.itemDao().upsertAccordion(entity, accordionEntity, accordionSectionEntities);
                break;
            case Resource:
                Resource resource = (Resource)item;
                ResourceEntity resourceEntity = new ResourceEntity();
                resourceEntity.setResourceId(resource.getResourceId());
                resourceEntity.setUrl(resource.getUrl());
                db.itemDao().upsertResource(entity, resourceEntity);
                break;
            case CustomItem:
                CustomItem customItem = (CustomItem)item;
                CustomItemEntity customItemEntity = new CustomItemEntity();
                customItemEntity.setCustomItemId(customItem.getCustomItemId());
                customItemEntity.setDescription(customItem.getDescription());
                db.itemDao().upsertCustomItem(entity, customItemEntity);
                break;
            case MemoryGame:
                MemoryGame memoryGame = (MemoryGame)item;
                MemoryGameEntity memoryGameEntity = new MemoryGameEntity();
                memoryGameEntity.setGameId(memoryGame.getGameId());
                db.itemDao().upsertMemoryGame(entity, memoryGameEntity);
                break;
            case DialogCards:
                DialogCardDeck cardDeck = (DialogCardDeck)item;
                DialogCardDeckEntity cardDeckEntity = new DialogCardDeckEntity();
                cardDeckEntity.setDeckId(cardDeck.getDeckId());
                cardDeckEntity.setDescription(cardDeck.getDescription());
                cardDeckEntity.setTextColor(cardDeck.getTextColor());
                cardDeckEntity.setFontId(cardDeck.getFontId());
                cardDeckEntity.setFontSize(cardDeck.getFontSize());

                // Cards are gathered into one list and written with the deck in a single
                // upsertDialogCardDeck call. A null getCards throws NullPointerException.
                List<DialogCardEntity> dialogCardEntities = new ArrayList<>();
                for (DialogCard dialogCard : cardDeck.getCards()) {
                    DialogCardEntity dialogCardEntity = new DialogCardEntity();
                    dialogCardEntity.setCardId(dialogCard.getCardId());
                    // The deckId comes from the card, so each card must already hold its deck's
                    // id.
                    dialogCardEntity.setDeckId(dialogCard.getDeckId());
                    dialogCardEntity.setFrontText(dialogCard.getFrontText());
                    dialogCardEntity.setFrontImage(dialogCard.getFrontImage());
                    dialogCardEntity.setFrontBody(dialogCard.getFrontBody());
                    dialogCardEntity.setBackText(dialogCard.getBackText());
                    dialogCardEntity.setBackImage(dialogCard.getBackImage());
                    dialogCardEntity.setBackBody(dialogCard.getBackBody());
                    dialogCardEntity.setFrontColor(dialogCard.getFrontColor());
                    dialogCardEntity.setFrontImageAlpha(dialogCard.getFrontImageAlpha());
                    dialogCardEntity.setFrontBackgroundColor(dialogCard.getFrontBackgroundColor());
                    dialogCardEntity.setFrontBackgroundPortraitImage(dialogCard.getFrontBackgroundPortraitImage());
                    dialogCardEntity.setFrontBackgroundLandscapeImage(dialogCard.getFrontBackgroundLandscapeImage());
                    dialogCardEntity.setFrontBackgroundAlpha(dialogCard.getFrontBackgroundAlpha());
                    dialogCardEntity.setFrontBackgroundImageAlpha(dialogCard.getFrontBackgroundImageAlpha());
                    dialogCardEntity.setFrontFontId(dialogCard.getFrontFontId());
                    dialogCardEntity.setFrontFontSize(dialogCard.getFrontFontSize());
                    dialogCardEntity.setBackColor(dialogCard.getBackColor());
                    dialogCardEntity.setBackImageAlpha(dialogCard.getBackImageAlpha());
                    dialogCardEntity.setBackBackgroundColor(dialogCard.getBackBackgroundColor());
                    dialogCardEntity.setBackBackgroundPortraitImage(dialogCard.getBackBackgroundPortraitImage());
                    dialogCardEntity.setBackBackgroundLandscapeImage(dialogCard.getBackBackgroundLandscapeImage());
                    dialogCardEntity.setBackBackgroundAlpha(dialogCard.getBackBackgroundAlpha());
                    dialogCardEntity.setBackBackgroundImageAlpha(dialogCard.getBackBackgroundImageAlpha());
                    dialogCardEntity.setBackFontId(dialogCard.getBackFontId());
                    dialogCardEntity.setBackFontSize(dialogCard.getBackFontSize());
                    dialogCardEntities.add(dialogCardEntity);
                }
                db.itemDao().upsertDialogCardDeck(entity, cardDeckEntity, dialogCardEntities);
                break;
            case AchievementItem:
                AchievementItem achievementItem = (AchievementItem)item;
                AchievementItemEntity achievementItemEntity = new AchievementItemEntity();
                achievementItemEntity.setAchievementItemId(achievementItem.getAchievementItemId());
                db.itemDao().upsertAchievementItem(entity, achievementItemEntity);
                break;
            case Form:
                Form form = (Form)item;
                FormEntity formEntity = new FormEntity();
                formEntity.setFormId(form.getFormId());
                formEntity.setTitle(form.getTitle());
                formEntity.setButtonText(form.getButtonText());
                formEntity.setBackgroundColor(form.getBackgroundColor());
                formEntity.setTitleColor(form.getTitleColor());
                formEntity.setTitleFontId(form.getTitleFontId());
                formEntity.setTitleFontSize(form.getTitleFontSize());
                formEntity.setLabelColor(form.getLabelColor());
                formEntity.setLabelFontId(form.getLabelFontId());
                formEntity.setLabelFontSize(form.getLabelFontSize());
                formEntity.setFieldColor(form.getFieldColor());
                formEntity.setFieldFontId(form.getFieldFontId());
                formEntity.setFieldFontSize(form.getFieldFontSize());
                formEntity.setButtonColor(form.getButtonColor());
                formEntity.setButtonBackgroundColor(form.getButtonBackgroundColor());
                formEntity.setButtonFontSize(form.getButtonFontSize());
                formEntity.setValidationColor(form.getValidationColor());
                formEntity.setValidationBackgroundColor(form.getValidationBackgroundColor());
                formEntity.setValidationFontId(form.getValidationFontId());
                formEntity.setValidationFontSize(form.getValidationFontSize());
                formEntity.setBackgroundAlpha(form.getBackgroundAlpha());
                formEntity.setButtonBackgroundAlpha(form.getButtonBackgroundAlpha());
                formEntity.setValidationBackgroundAlpha(form.getValidationBackgroundAlpha());

                // Options from every field go into one flat list, not a list per field. Each
                // option row links back to its field only through the fieldId copied from the
                // option.
                List<FormFieldEntity> formFieldEntities = new ArrayList<>();
                List<FormFieldOptionEntity> formFieldOptionEntities = new ArrayList<>();
                for (FormField formField : form.getFields()) {
                    FormFieldEntity formFieldEntity = new FormFieldEntity();
                    formFieldEntity.setFieldId(formField.getFieldId());
                    formFieldEntity.setFormId(formField.getFormId());
                    formFieldEntity.setFieldTypeId(formField.getFieldTypeId());
                    formFieldEntity.setFieldOrder(formField.getFieldOrder());
                    formFieldEntity.setLabel(formField.getLabel());
                    formFieldEntity.setButtonText(formField.getButtonText());
                    formFieldEntity.setFileType(formField.getFileType());
                    formFieldEntity.setRequired(formField.isRequired());
                    // Field and option rows are also marked deleted=false, like the shared item
                    // row.
                    formFieldEntity.setDeleted(false);
                    // A field with no options adds nothing to the option list. A null getOptions
                    // throws NullPointerException.
                    for (FormFieldOption option : formField.getOptions()) {
                        FormFieldOptionEntity optionEntity = new FormFieldOptionEntity();
                        optionEntity.setOptionId(option.getOptionId());
                        optionEntity.setFieldId(option.getFieldId());
                        optionEntity.setOptionText(option.getOptionText());
                        optionEntity.setOptionValue(option.getOptionValue());
                        optionEntity.setOptionOrder(option.getOptionOrder());
                        optionEntity.setDeleted(false);
                        formFieldOptionEntities.add(optionEntity);
                    }
                    formFieldEntities.add(formFieldEntity);
                }
                break;
            case Pager:
                Pager pager = (Pager)item;
                PagerEntity pagerEntity = new PagerEntity();
                pagerEntity.setPagerId(pager.getPagerId());

                // Pager pages are collected and written with the pager row in one upsertPager
                // call. The page order is kept only in itemOrder.
                List<PagerItemEntity> pagerItemEntities = new ArrayList<>();
                for (PagerItem pagerItem : pager.getItems()) {
                    PagerItemEntity pagerItemEntity = new PagerItemEntity();
                    pagerItemEntity.setItemId(pagerItem.getItemId());
                    // The pagerId is copied from each page, not from the parent pager.
                    pagerItemEntity.setPagerId(pagerItem.getPagerId());
                    pagerItemEntity.setBody(pagerItem.getBody());
                    pagerItemEntity.setItemOrder(pagerItem.getItemOrder());
                    pagerItemEntity.setBackgroundImage(pagerItem.getBackgroundImage());
                    pagerItemEntities.add(pagerItemEntity);
                }
                db.itemDao().upsertPager(entity, pagerEntity, pagerItemEntities);
                break;
        }
    }

    /**
     * Returns a new, empty model object of the subtype chosen by the switch. Types whose case does
     * not return an object fall through to return null.
     */
    public static Item getItemFromDb(AppDatabase db, int itemId) {
        Item item = new Item();
        // The type id is read from the Item constructed on the line above. Whatever that
        // constructor leaves in the type id decides the branch taken.
        switch (ItemType.fromId(item.getItemTypeId())) {
            case Quiz:
                return new Quiz();
            case Video:
                return new Video();
            case Survey:
                return new Survey();
            case Content:
                return new Content();
            case Agreement:
                return new Agreement();
            case Menu:
                return new Menu();
            case Accordion:
                return new Accordion();
            case Resource:
                return new Resource();
            case CustomItem:
                new CustomItem();
                break;
            default:
                break;
        }
        return null;
    }
}

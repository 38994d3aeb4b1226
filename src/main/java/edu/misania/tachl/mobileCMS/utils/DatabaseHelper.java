/*
 * Copies content items between their in-memory models and the database rows that cache them, in
 * both directions. saveItemToDb fills one shared ItemEntity with the columns every item has, then
 * switches on the item type to build that type's own entity and any child rows, and hands them all
 * to a single upsert call on the item DAO. getItemFromDb goes the other way: it reads the shared
 * row, uses its type id to pick which type row and child rows to read, builds the matching model
 * subclass, and only then copies the shared columns onto it. The two methods share no state, but
 * each is the mirror of the other, so a column added or renamed on one side has to be added or
 * renamed on the other as well.
 */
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
import edu.misania.tachl.mobileCMS.models.ItemAction;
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
import java.util.Collections;
import java.util.List;

/**
 * Holds only static methods and no fields, so it keeps no state between calls; every call gets the
 * database handle as an argument and does all of its work through db.itemDao().
 */
public class DatabaseHelper {

    /**
     * Writes one item and everything under it. Nothing reaches the database before the switch: the
     * shared entity is only handed to the DAO inside a case, together with the type's entity and
     * child lists, so each saved item costs exactly one upsert call. The model's runtime class
     * must match its item type id, because each case casts item to the class that the type id
     * names. A Menu whose type id says Quiz, for example, fails at the cast with a
     * ClassCastException before anything is written.
     */
    public static void saveItemToDb(AppDatabase db, Item item) {
        // A new entity is built on every call rather than loaded, so the row that gets written
        // holds only what the model carries now; each shared column below is set from the model,
        // and no value from an earlier save of the same item is kept.
        ItemEntity entity = new ItemEntity();

        // The item id is the key that getItemFromDb later looks the shared row up by, and the type
        // id is what both methods switch on, so these two values decide whether the item can be
        // read back at all.
        entity.setItemId(item.getItemId());
        entity.setItemTypeId(item.getItemTypeId());
        entity.setName(item.getName());
        entity.setTemplateId(item.getTemplateId());

        // The model calls this group NavBar and the entity calls it Header. The mapping is by
        // position and not by name, and getItemFromDb maps the same eight values back from Header
        // to NavBar, so a new value in this group needs a line here and a matching line there.
        entity.setHeaderTitle(item.getNavBarTitle());
        entity.setHeaderFontId(item.getNavBarFontId());
        entity.setHeaderFontSize(item.getNavBarFontSize());
        entity.setHeaderColor(item.getNavBarColor());
        entity.setHeaderBackgroundColor(item.getNavBarBackgroundColor());
        entity.setHeaderBackgroundImage(item.getNavBarBackgroundImage());
        entity.setHeaderBackgroundAlpha(item.getNavBarBackgroundAlpha());
        entity.setHeaderEffect(item.getNavBarEffect());

        // The back button keeps its own colour, background colour and background alpha, separate
        // from the header's, so each can be styled on its own.
        entity.setBackButtonType(item.getBackButtonType());
        entity.setBackButtonColor(item.getBackButtonColor());
        entity.setBackButtonBackgroundColor(item.getBackButtonBackgroundColor());
        entity.setBackButtonBackgroundAlpha(item.getBackButtonBackgroundAlpha());

        // The body background keeps a portrait image and a landscape image side by side, plus one
        // alpha for the background colour and another for the image, so all four are copied and
        // none is derived from another.
        entity.setBodyFontId(item.getBodyFontId());
        entity.setBodyFontSize(item.getBodyFontSize());
        entity.setBodyColor(item.getBodyColor());
        entity.setBodyBackgroundColor(item.getBodyBackgroundColor());
        entity.setBodyBackgroundPortraitImage(item.getBodyBackgroundPortraitImage());
        entity.setBodyBackgroundLandscapeImage(item.getBodyBackgroundLandscapeImage());
        entity.setBodyBackgroundAlpha(item.getBodyBackgroundAlpha());
        entity.setBodyBackgroundImageAlpha(item.getBodyBackgroundImageAlpha());

        // Every save writes the shared row as not deleted, so saving an item again clears any
        // deleted flag that an earlier row under the same key carried.
        entity.setDeleted(false);

        // The type is worked out from the model's type id, not from its Java class. For a type
        // with no case here the switch falls through and nothing at all is written, since the
        // shared entity is only passed to the DAO inside a case. If ItemType.fromId gives back
        // null, switching on it throws a NullPointerException before any write.
        switch (ItemType.fromId(item.getItemTypeId())) {
            case Quiz:
                // The cast is where the runtime class must agree with the type id; a mismatch
                // throws a ClassCastException here, and nothing has been saved by that point.
                Quiz quiz = (Quiz)item;
                // The quiz row holds style settings for the answer list, the selected answer, the
                // button, the progress bar, the tooltip, and separate correct and incorrect
                // feedback, each with its own colour, background, alpha, font id and font size,
                // plus whether the quiz may be restarted.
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
                // The model exposes this flag as isRestartAllowed and the entity stores it as
                // allowRestart; getItemFromDb reads it back through isAllowRestart, so the two
                // names refer to the same value.
                quizEntity.setAllowRestart(quiz.isRestartAllowed());
                quizEntity.setListBackgroundAlpha(quiz.getListBackgroundAlpha());
                quizEntity.setSelectedBackgroundAlpha(quiz.getSelectedBackgroundAlpha());
                quizEntity.setButtonBackgroundAlpha(quiz.getButtonBackgroundAlpha());
                quizEntity.setProgressBarBackgroundAlpha(quiz.getProgressBarBackgroundAlpha());
                quizEntity.setTooltipBackgroundAlpha(quiz.getTooltipBackgroundAlpha());
                // Correct and incorrect feedback are styled apart, five values each; Survey has
                // only one feedback group in place of these two.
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
                // The shared row and the quiz row go to the DAO in one call, so the DAO, not this
                // method, decides how the two writes are grouped.
                db.itemDao().upsertQuiz(entity, quizEntity);
                break;
            case Video:
                // A video holds only its id, a text and a path; all of its styling comes from the
                // shared columns above.
                Video video = (Video)item;
                VideoEntity videoEntity = new VideoEntity();
                videoEntity.setVideoId(video.getVideoId());
                videoEntity.setVideoText(video.getVideoText());
                videoEntity.setVideoPath(video.getVideoPath());
                // Same pattern as the quiz: one upsert call takes the shared row and the video row
                // together.
                db.itemDao().upsertVideo(entity, videoEntity);
                break;
            case Survey:
                // Survey copies the same list, selected, button, progress bar, tooltip and restart
                // settings as Quiz, in the same order, but ends with a single feedback group where
                // Quiz has a correct and an incorrect one.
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
                // Same pairing as in the quiz: isRestartAllowed on the model is stored as
                // allowRestart.
                surveyEntity.setAllowRestart(survey.isRestartAllowed());
                surveyEntity.setListBackgroundAlpha(survey.getListBackgroundAlpha());
                surveyEntity.setSelectedBackgroundAlpha(survey.getSelectedBackgroundAlpha());
                surveyEntity.setButtonBackgroundAlpha(survey.getButtonBackgroundAlpha());
                surveyEntity.setProgressBarBackgroundAlpha(survey.getProgressBarBackgroundAlpha());
                surveyEntity.setTooltipBackgroundAlpha(survey.getTooltipBackgroundAlpha());
                // One feedback style serves every answer in a survey, because a survey answer is
                // never marked right or wrong here.
                surveyEntity.setFeedbackColor(survey.getFeedbackColor());
                surveyEntity.setFeedbackBackgroundColor(survey.getFeedbackBackgroundColor());
                surveyEntity.setFeedbackBackgroundAlpha(survey.getFeedbackBackgroundAlpha());
                surveyEntity.setFeedbackFontId(survey.getFeedbackFontId());
                surveyEntity.setFeedbackFontSize(survey.getFeedbackFontSize());
                // Shared row and survey row are written by one upsert call.
                db.itemDao().upsertSurvey(entity, surveyEntity);
                break;
            case Content:
                // A content item adds only its own id and a body to the shared columns.
                Content content = (Content)item;
                ContentEntity contentEntity = new ContentEntity();
                contentEntity.setContentId(content.getContentId());
                contentEntity.setBody(content.getBody());
                db.itemDao().upsertContent(entity, contentEntity);
                break;
            case Agreement:
                // An agreement keeps the body plus accept and decline texts, and styles the two
                // buttons apart: colour, background colour, font id, font size and background
                // alpha each.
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
                // The two alphas are set after the other button values, but each still belongs to
                // its own button, accept first and then decline.
                agreementEntity.setAcceptButtonBackgroundAlpha(agreement.getAcceptButtonBackgroundAlpha());
                agreementEntity.setDeclineButtonBackgroundAlpha(agreement.getDeclineButtonBackgroundAlpha());
                // Shared row and agreement row are written by one upsert call.
                db.itemDao().upsertAgreement(entity, agreementEntity);
                break;
            case Menu:
                // The menu row holds the look of the list as a whole: title, detail and icon
                // colours, normal and selected backgrounds with their images and alphas, the
                // separator, and a body. The individual entries are built below as separate child
                // rows.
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
                // The model's isBodyAttributable is stored through setIsBodyAttributable;
                // getItemFromDb reads it back with getIsBodyAttributable and setBodyAttributable.
                menuEntity.setIsBodyAttributable(menu.isBodyAttributable());

                // The entries are gathered into a list and passed to the DAO with the menu in one
                // call. A menu with no entries still passes an empty list. If getItems returns
                // null, the for-each below throws a NullPointerException before anything is
                // written.
                List<MenuItemEntity> menuItemEntities = new ArrayList<>();
                for (MenuItem menuItem : menu.getItems()) {
                    MenuItemEntity menuItemEntity = new MenuItemEntity();
                    menuItemEntity.setItemId(menuItem.getItemId());
                    // The menu id on each entry is copied from the entry itself, not taken from
                    // the parent menu, so an entry is linked to whatever menu id it already
                    // carries.
                    menuItemEntity.setMenuId(menuItem.getMenuId());
                    menuItemEntity.setItemText(menuItem.getItemText());
                    menuItemEntity.setItemImage(menuItem.getItemImage());
                    menuItemEntity.setDetailText(menuItem.getDetailText());
                    // The action id, the target item id and the selected menu item id are copied
                    // as plain numbers; nothing here checks that the target item or the selected
                    // entry exists.
                    menuItemEntity.setActionId(menuItem.getActionId());
                    menuItemEntity.setTargetItemId(menuItem.getTargetItemId());
                    menuItemEntity.setSelectedMenuItemId(menuItem.getSelectedMenuItemId());
                    // The order number is stored as given; nothing here checks it for gaps or
                    // duplicates. getItemFromDb sorts the entries by this value when it reads them
                    // back.
                    menuItemEntity.setItemOrder(menuItem.getItemOrder());
                    menuItemEntity.setShapeType(menuItem.getShapeType());
                    // The shape type and its coordinates are copied as they stand; nothing here
                    // parses or checks the coordinates.
                    menuItemEntity.setCoordinates(menuItem.getCoordinates());
                    menuItemEntity.setBackgroundColor(menuItem.getBackgroundColor());
                    menuItemEntity.setBackgroundAlpha(menuItem.getBackgroundAlpha());
                    menuItemEntity.setNavigationTypeId(menuItem.getNavigationTypeId());
                    menuItemEntity.setTransitionTypeId(menuItem.getTransitionTypeId());
                    menuItemEntities.add(menuItemEntity);
                }
                // The shared row, the menu row and every entry row go to the DAO in a single call.
                db.itemDao().upsertMenu(entity, menuEntity, menuItemEntities);
                break;
            case Accordion:
                // An accordion row holds only its id and a body; the titles and bodies that open
                // and close are the sections below.
                Accordion accordion = (Accordion)item;
                AccordionEntity accordionEntity = new AccordionEntity();
                accordionEntity.setAccordionId(accordion.getAccordionId());
                accordionEntity.setBody(accordion.getBody());

                // Sections are collected into a list and sent with the accordion in one upsert
                // call. An accordion with no sections sends an empty list.
                List<AccordionSectionEntity> accordionSectionEntities = new ArrayList<>();
                for (AccordionSection accordionSection : accordion.getSections()) {
                    AccordionSectionEntity accordionSectionEntity = new AccordionSectionEntity();
                    accordionSectionEntity.setSectionId(accordionSection.getSectionId());
                    // Like the menu entries, each section keeps the accordion id it already
                    // carries; it is not overwritten with the parent's id.
                    accordionSectionEntity.setAccordionId(accordionSection.getAccordionId());
                    accordionSectionEntity.setTitle(accordionSection.getTitle());
                    accordionSectionEntity.setBody(accordionSection.getBody());
                    // The section order is stored as given, and getItemFromDb sorts sections by it
                    // when reading them back.
                    accordionSectionEntity.setSectionOrder(accordionSection.getSectionOrder());
                    // Each section styles its title and its body apart: colour, background colour,
                    // font id and font size for each, with the two background alphas set after
                    // these.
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
                // The shared row, the accordion row and every section row go to the DAO in one
                // call.
                db.itemDao().upsertAccordion(entity, accordionEntity, accordionSectionEntities);
                break;
            case Resource:
                // A resource adds only its own id and a URL, stored as given and not checked.
                Resource resource = (Resource)item;
                ResourceEntity resourceEntity = new ResourceEntity();
                resourceEntity.setResourceId(resource.getResourceId());
                resourceEntity.setUrl(resource.getUrl());
                // Shared row and resource row are written by one upsert call.
                db.itemDao().upsertResource(entity, resourceEntity);
                break;
            case CustomItem:
                // A custom item adds only its own id and a description.
                CustomItem customItem = (CustomItem)item;
                CustomItemEntity customItemEntity = new CustomItemEntity();
                customItemEntity.setCustomItemId(customItem.getCustomItemId());
                customItemEntity.setDescription(customItem.getDescription());
                // Shared row and custom item row are written by one upsert call.
                db.itemDao().upsertCustomItem(entity, customItemEntity);
                break;
            case MemoryGame:
                // A memory game row holds nothing but the game id; every other value it needs
                // comes from the shared columns.
                MemoryGame memoryGame = (MemoryGame)item;
                MemoryGameEntity memoryGameEntity = new MemoryGameEntity();
                memoryGameEntity.setGameId(memoryGame.getGameId());
                // Shared row and game row are written by one upsert call.
                db.itemDao().upsertMemoryGame(entity, memoryGameEntity);
                break;
            case DialogCards:
                // The type is called DialogCards while the model class is DialogCardDeck; the deck
                // row holds a description and one text colour, font id and font size for the deck.
                DialogCardDeck cardDeck = (DialogCardDeck)item;
                DialogCardDeckEntity cardDeckEntity = new DialogCardDeckEntity();
                cardDeckEntity.setDeckId(cardDeck.getDeckId());
                cardDeckEntity.setDescription(cardDeck.getDescription());
                cardDeckEntity.setTextColor(cardDeck.getTextColor());
                cardDeckEntity.setFontId(cardDeck.getFontId());
                cardDeckEntity.setFontSize(cardDeck.getFontSize());

                // Cards are collected into a list and sent with the deck in one upsert call; a
                // deck with no cards sends an empty list.
                List<DialogCardEntity> dialogCardEntities = new ArrayList<>();
                for (DialogCard dialogCard : cardDeck.getCards()) {
                    DialogCardEntity dialogCardEntity = new DialogCardEntity();
                    dialogCardEntity.setCardId(dialogCard.getCardId());
                    // Each card keeps the deck id it already carries, like menu entries and
                    // accordion sections.
                    dialogCardEntity.setDeckId(dialogCard.getDeckId());
                    // Front and back are mirrored: each side has a text, an image and a body, then
                    // a colour, an image alpha, a background colour, portrait and landscape
                    // background images, a background alpha, a background image alpha, a font id
                    // and a font size.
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
                // The shared row, the deck row and every card row go to the DAO in one call.
                db.itemDao().upsertDialogCardDeck(entity, cardDeckEntity, dialogCardEntities);
                break;
            case AchievementItem:
                // An achievement item adds only its own id to the shared columns.
                AchievementItem achievementItem = (AchievementItem)item;
                AchievementItemEntity achievementItemEntity = new AchievementItemEntity();
                achievementItemEntity.setAchievementItemId(achievementItem.getAchievementItemId());
                // Shared row and achievement row are written by one upsert call.
                db.itemDao().upsertAchievementItem(entity, achievementItemEntity);
                break;
            case Form:
                // The form row holds the title and button text, then style values for the title,
                // the field labels, the field contents, the button and the validation messages,
                // with three background alphas at the end.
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

                // Fields and options are kept in two separate flat lists, not nested. The options
                // of every field go into one list in the order they are met: all options of the
                // first field in their model order, then those of the second, and so on.
                List<FormFieldEntity> formFieldEntities = new ArrayList<>();
                List<FormFieldOptionEntity> formFieldOptionEntities = new ArrayList<>();
                // If getFields or a field's getOptions returns null, the for-each throws a
                // NullPointerException, and since the upsert only comes after the loop, nothing of
                // the form has been written by then.
                for (FormField formField : form.getFields()) {
                    FormFieldEntity formFieldEntity = new FormFieldEntity();
                    formFieldEntity.setFieldId(formField.getFieldId());
                    // Each field keeps the form id it already carries rather than taking the
                    // parent form's id.
                    formFieldEntity.setFormId(formField.getFormId());
                    formFieldEntity.setFieldTypeId(formField.getFieldTypeId());
                    formFieldEntity.setFieldOrder(formField.getFieldOrder());
                    formFieldEntity.setLabel(formField.getLabel());
                    formFieldEntity.setButtonText(formField.getButtonText());
                    formFieldEntity.setFileType(formField.getFileType());
                    formFieldEntity.setRequired(formField.isRequired());
                    // Fields are saved as not deleted, like the shared row, so saving the form
                    // again clears any deleted flag an earlier field row under the same key
                    // carried.
                    formFieldEntity.setDeleted(false);
                    // An option is linked to its field only through the field id stored on the
                    // option itself. Once the options land in the flat list, nothing else records
                    // which field they came from, so the option's own field id must be right
                    // before saving.
                    for (FormFieldOption option : formField.getOptions()) {
                        FormFieldOptionEntity optionEntity = new FormFieldOptionEntity();
                        optionEntity.setOptionId(option.getOptionId());
                        optionEntity.setFieldId(option.getFieldId());
                        optionEntity.setOptionText(option.getOptionText());
                        optionEntity.setOptionValue(option.getOptionValue());
                        optionEntity.setOptionOrder(option.getOptionOrder());
                        // Options are saved as not deleted too, clearing any earlier deleted flag
                        // in the same way as fields.
                        optionEntity.setDeleted(false);
                        formFieldOptionEntities.add(optionEntity);
                    }
                    // The field is added after its options, but since the two lists are separate,
                    // that order has no effect on what each list holds.
                    formFieldEntities.add(formFieldEntity);
                }
                // All four parts of a form, the shared row, the form row, the fields and the
                // options, go to the DAO in one call.
                db.itemDao().upsertForm(entity, formEntity, formFieldEntities, formFieldOptionEntities);
                break;
            case Pager:
                // A pager row holds only its own id; everything shown is in the pages below.
                Pager pager = (Pager)item;
                PagerEntity pagerEntity = new PagerEntity();
                pagerEntity.setPagerId(pager.getPagerId());

                // Pages are collected into a list and sent with the pager in one upsert call; a
                // pager with no pages sends an empty list.
                List<PagerItemEntity> pagerItemEntities = new ArrayList<>();
                for (PagerItem pagerItem : pager.getItems()) {
                    PagerItemEntity pagerItemEntity = new PagerItemEntity();
                    pagerItemEntity.setItemId(pagerItem.getItemId());
                    // Each page keeps the pager id it already carries, and its order number is
                    // stored as given for getItemFromDb to sort by.
                    pagerItemEntity.setPagerId(pagerItem.getPagerId());
                    pagerItemEntity.setBody(pagerItem.getBody());
                    pagerItemEntity.setItemOrder(pagerItem.getItemOrder());
                    pagerItemEntity.setBackgroundImage(pagerItem.getBackgroundImage());
                    pagerItemEntities.add(pagerItemEntity);
                }
                // The shared row, the pager row and every page row go to the DAO in one call.
                db.itemDao().upsertPager(entity, pagerEntity, pagerItemEntities);
                break;
        }
    }

    /**
     * Reads the shared Items row stored under itemId, then its type's row (stored under the same
     * id) and any child rows, and returns the model. Returns null when no item is stored under the
     * id, or for a type that saveItemToDb does not store.
     */
    public static Item getItemFromDb(AppDatabase db, int itemId) {
        // The shared row is read first because its type id is the only thing that says which type
        // row and which child rows belong to this item.
        ItemEntity entity = db.itemDao().getItem(itemId);
        // With no shared row under the id there is no type to go on, so the method stops here
        // without any further queries.
        if (entity == null) {
            return null;
        }

        // A type's row is stored under the item's ItemId. Where the item's own id (QuizId,
        // CustomItemId ...) was another number, there is no row under the ItemId and nothing is
        // read.
        Item item;
        // Every case either builds a model and assigns it to item, or returns null, so item always
        // holds a value after the switch. If fromId gives back null, the switch throws a
        // NullPointerException.
        switch (ItemType.fromId(entity.getItemTypeId())) {
            case Quiz:
                // The quiz row is looked up with the same itemId that found the shared row.
                QuizEntity quizEntity = db.itemDao().getQuiz(itemId);
                // When the shared row exists but the type row does not, the whole read gives null
                // rather than an item whose type fields are left empty.
                if (quizEntity == null) {
                    return null;
                }
                // The model is built empty and filled from the row in the same order saveItemToDb
                // used to fill the row; the shared columns are only added after the switch.
                Quiz quiz = new Quiz();
                quiz.setQuizId(quizEntity.getQuizId());
                quiz.setListColor(quizEntity.getListColor());
                quiz.setListBackgroundColor(quizEntity.getListBackgroundColor());
                quiz.setListFontId(quizEntity.getListFontId());
                quiz.setListFontSize(quizEntity.getListFontSize());
                quiz.setSelectedColor(quizEntity.getSelectedColor());
                quiz.setSelectedBackgroundColor(quizEntity.getSelectedBackgroundColor());
                quiz.setSelectedFontId(quizEntity.getSelectedFontId());
                quiz.setSelectedFontSize(quizEntity.getSelectedFontSize());
                quiz.setSelectedIconType(quizEntity.getSelectedIconType());
                quiz.setSelectedIconColor(quizEntity.getSelectedIconColor());
                quiz.setButtonColor(quizEntity.getButtonColor());
                quiz.setButtonBackgroundColor(quizEntity.getButtonBackgroundColor());
                quiz.setButtonFontId(quizEntity.getButtonFontId());
                quiz.setButtonFontSize(quizEntity.getButtonFontSize());
                quiz.setProgressBarColor(quizEntity.getProgressBarColor());
                quiz.setProgressBarBackgroundColor(quizEntity.getProgressBarBackgroundColor());
                quiz.setTooltipColor(quizEntity.getTooltipColor());
                quiz.setTooltipBackgroundColor(quizEntity.getTooltipBackgroundColor());
                quiz.setTooltipFontId(quizEntity.getTooltipFontId());
                quiz.setTooltipFontSize(quizEntity.getTooltipFontSize());
                // The stored allowRestart value is read with isAllowRestart and goes back onto the
                // model through setAllowRestart.
                quiz.setAllowRestart(quizEntity.isAllowRestart());
                quiz.setListBackgroundAlpha(quizEntity.getListBackgroundAlpha());
                quiz.setSelectedBackgroundAlpha(quizEntity.getSelectedBackgroundAlpha());
                quiz.setButtonBackgroundAlpha(quizEntity.getButtonBackgroundAlpha());
                quiz.setProgressBarBackgroundAlpha(quizEntity.getProgressBarBackgroundAlpha());
                quiz.setTooltipBackgroundAlpha(quizEntity.getTooltipBackgroundAlpha());
                quiz.setCorrectFeedbackColor(quizEntity.getCorrectFeedbackColor());
                quiz.setCorrectFeedbackBackgroundColor(quizEntity.getCorrectFeedbackBackgroundColor());
                quiz.setCorrectFeedbackBackgroundAlpha(quizEntity.getCorrectFeedbackBackgroundAlpha());
                quiz.setCorrectFeedbackFontId(quizEntity.getCorrectFeedbackFontId());
                quiz.setCorrectFeedbackFontSize(quizEntity.getCorrectFeedbackFontSize());
                quiz.setIncorrectFeedbackColor(quizEntity.getIncorrectFeedbackColor());
                quiz.setIncorrectFeedbackBackgroundColor(quizEntity.getIncorrectFeedbackBackgroundColor());
                quiz.setIncorrectFeedbackBackgroundAlpha(quizEntity.getIncorrectFeedbackBackgroundAlpha());
                quiz.setIncorrectFeedbackFontId(quizEntity.getIncorrectFeedbackFontId());
                quiz.setIncorrectFeedbackFontSize(quizEntity.getIncorrectFeedbackFontSize());
                // Only the subclass is built here; the shared columns are copied onto it after the
                // switch, using the same code for every type.
                item = quiz;
                break;
            case Video:
                // The video row is looked up with the item's id; a missing row makes the whole
                // read give null.
                VideoEntity videoEntity = db.itemDao().getVideo(itemId);
                if (videoEntity == null) {
                    return null;
                }
                Video video = new Video();
                video.setVideoId(videoEntity.getVideoId());
                video.setVideoText(videoEntity.getVideoText());
                video.setVideoPath(videoEntity.getVideoPath());
                item = video;
                break;
            case Survey:
                // The survey row is looked up with the item's id; a missing row makes the whole
                // read give null.
                SurveyEntity surveyEntity = db.itemDao().getSurvey(itemId);
                if (surveyEntity == null) {
                    return null;
                }
                // Filled in the same order as the quiz, with the single feedback group at the end
                // in place of the quiz's correct and incorrect groups.
                Survey survey = new Survey();
                survey.setSurveyId(surveyEntity.getSurveyId());
                survey.setListColor(surveyEntity.getListColor());
                survey.setListBackgroundColor(surveyEntity.getListBackgroundColor());
                survey.setListFontId(surveyEntity.getListFontId());
                survey.setListFontSize(surveyEntity.getListFontSize());
                survey.setSelectedColor(surveyEntity.getSelectedColor());
                survey.setSelectedBackgroundColor(surveyEntity.getSelectedBackgroundColor());
                survey.setSelectedFontId(surveyEntity.getSelectedFontId());
                survey.setSelectedFontSize(surveyEntity.getSelectedFontSize());
                survey.setSelectedIconType(surveyEntity.getSelectedIconType());
                survey.setSelectedIconColor(surveyEntity.getSelectedIconColor());
                survey.setButtonColor(surveyEntity.getButtonColor());
                survey.setButtonBackgroundColor(surveyEntity.getButtonBackgroundColor());
                survey.setButtonFontId(surveyEntity.getButtonFontId());
                survey.setButtonFontSize(surveyEntity.getButtonFontSize());
                survey.setProgressBarColor(surveyEntity.getProgressBarColor());
                survey.setProgressBarBackgroundColor(surveyEntity.getProgressBarBackgroundColor());
                survey.setTooltipColor(surveyEntity.getTooltipColor());
                survey.setTooltipBackgroundColor(surveyEntity.getTooltipBackgroundColor());
                survey.setTooltipFontId(surveyEntity.getTooltipFontId());
                survey.setTooltipFontSize(surveyEntity.getTooltipFontSize());
                survey.setAllowRestart(surveyEntity.isAllowRestart());
                survey.setListBackgroundAlpha(surveyEntity.getListBackgroundAlpha());
                survey.setSelectedBackgroundAlpha(surveyEntity.getSelectedBackgroundAlpha());
                survey.setButtonBackgroundAlpha(surveyEntity.getButtonBackgroundAlpha());
                survey.setProgressBarBackgroundAlpha(surveyEntity.getProgressBarBackgroundAlpha());
                survey.setTooltipBackgroundAlpha(surveyEntity.getTooltipBackgroundAlpha());
                survey.setFeedbackColor(surveyEntity.getFeedbackColor());
                survey.setFeedbackBackgroundColor(surveyEntity.getFeedbackBackgroundColor());
                survey.setFeedbackBackgroundAlpha(surveyEntity.getFeedbackBackgroundAlpha());
                survey.setFeedbackFontId(surveyEntity.getFeedbackFontId());
                survey.setFeedbackFontSize(surveyEntity.getFeedbackFontSize());
                item = survey;
                break;
            case Content:
                // The content row is looked up with the item's id; a missing row makes the whole
                // read give null.
                ContentEntity contentEntity = db.itemDao().getContent(itemId);
                if (contentEntity == null) {
                    return null;
                }
                Content content = new Content();
                content.setContentId(contentEntity.getContentId());
                content.setBody(contentEntity.getBody());
                item = content;
                break;
            case Agreement:
                // The agreement row is looked up with the item's id; a missing row makes the whole
                // read give null.
                AgreementEntity agreementEntity = db.itemDao().getAgreement(itemId);
                if (agreementEntity == null) {
                    return null;
                }
                Agreement agreement = new Agreement();
                agreement.setAgreementId(agreementEntity.getAgreementId());
                agreement.setBody(agreementEntity.getBody());
                agreement.setAcceptText(agreementEntity.getAcceptText());
                agreement.setDeclineText(agreementEntity.getDeclineText());
                agreement.setAcceptButtonColor(agreementEntity.getAcceptButtonColor());
                agreement.setAcceptButtonBackgroundColor(agreementEntity.getAcceptButtonBackgroundColor());
                agreement.setAcceptButtonFontId(agreementEntity.getAcceptButtonFontId());
                agreement.setAcceptButtonFontSize(agreementEntity.getAcceptButtonFontSize());
                agreement.setDeclineButtonColor(agreementEntity.getDeclineButtonColor());
                agreement.setDeclineButtonBackgroundColor(agreementEntity.getDeclineButtonBackgroundColor());
                agreement.setDeclineButtonFontId(agreementEntity.getDeclineButtonFontId());
                agreement.setDeclineButtonFontSize(agreementEntity.getDeclineButtonFontSize());
                agreement.setAcceptButtonBackgroundAlpha(agreementEntity.getAcceptButtonBackgroundAlpha());
                agreement.setDeclineButtonBackgroundAlpha(agreementEntity.getDeclineButtonBackgroundAlpha());
                item = agreement;
                break;
            case Menu:
                // The menu row is looked up with the item's id; a missing row makes the whole read
                // give null, and in that case no entries are read.
                MenuEntity menuEntity = db.itemDao().getMenu(itemId);
                if (menuEntity == null) {
                    return null;
                }
                Menu menu = new Menu();
                menu.setMenuId(menuEntity.getMenuId());
                menu.setMenuImage(menuEntity.getMenuImage());
                menu.setTitleColor(menuEntity.getTitleColor());
                menu.setSelectedTitleColor(menuEntity.getSelectedTitleColor());
                menu.setTitleFontId(menuEntity.getTitleFontId());
                menu.setTitleFontSize(menuEntity.getTitleFontSize());
                menu.setDetailColor(menuEntity.getDetailColor());
                menu.setDetailFontId(menuEntity.getDetailFontId());
                menu.setDetailFontSize(menuEntity.getDetailFontSize());
                menu.setIconColor(menuEntity.getIconColor());
                menu.setSelectedIconColor(menuEntity.getSelectedIconColor());
                menu.setBackgroundColor(menuEntity.getBackgroundColor());
                menu.setSelectedBackgroundColor(menuEntity.getSelectedBackgroundColor());
                menu.setBackgroundImage(menuEntity.getBackgroundImage());
                menu.setSelectedBackgroundImage(menuEntity.getSelectedBackgroundImage());
                menu.setSeparatorType(menuEntity.getSeparatorType());
                menu.setSeparatorColor(menuEntity.getSeparatorColor());
                menu.setBody(menuEntity.getBody());
                menu.setBackgroundAlpha(menuEntity.getBackgroundAlpha());
                menu.setSelectedBackgroundAlpha(menuEntity.getSelectedBackgroundAlpha());
                // The getter and setter names differ here, getIsBodyAttributable on the row and
                // setBodyAttributable on the model, but they carry the same flag that saveItemToDb
                // stored.
                menu.setBodyAttributable(menuEntity.getIsBodyAttributable());

                List<MenuItem> menuItems = new ArrayList<>();
                // The entries are fetched with the item's id. When no entries come back, the menu
                // ends up with an empty list, not null.
                for (MenuItemEntity menuItemEntity : db.itemDao().getMenuItems(itemId)) {
                    MenuItem menuItem = new MenuItem();
                    menuItem.setItemId(menuItemEntity.getItemId());
                    menuItem.setMenuId(menuItemEntity.getMenuId());
                    menuItem.setItemText(menuItemEntity.getItemText());
                    menuItem.setItemImage(menuItemEntity.getItemImage());
                    menuItem.setDetailText(menuItemEntity.getDetailText());
                    menuItem.setActionId(menuItemEntity.getActionId());
                    menuItem.setTargetItemId(menuItemEntity.getTargetItemId());
                    menuItem.setSelectedMenuItemId(menuItemEntity.getSelectedMenuItemId());
                    menuItem.setItemOrder(menuItemEntity.getItemOrder());
                    menuItem.setShapeType(menuItemEntity.getShapeType());
                    menuItem.setCoordinates(menuItemEntity.getCoordinates());
                    menuItem.setBackgroundColor(menuItemEntity.getBackgroundColor());
                    menuItem.setBackgroundAlpha(menuItemEntity.getBackgroundAlpha());
                    menuItem.setNavigationTypeId(menuItemEntity.getNavigationTypeId());
                    menuItem.setTransitionTypeId(menuItemEntity.getTransitionTypeId());
                    menuItems.add(menuItem);
                }
                // Rows come back in key order, and the screens show a list as it stands, so the
                // list is put back in its stored order.
                Collections.sort(menuItems, (a, b) -> Integer.compare(a.getItemOrder(), b.getItemOrder()));
                // The list is attached only after it has been sorted, so the menu never holds the
                // entries in their retrieved order.
                menu.setItems(menuItems);
                item = menu;
                break;
            case Accordion:
                // The accordion row is looked up with the item's id; a missing row makes the whole
                // read give null.
                AccordionEntity accordionEntity = db.itemDao().getAccordion(itemId);
                if (accordionEntity == null) {
                    return null;
                }
                Accordion accordion = new Accordion();
                accordion.setAccordionId(accordionEntity.getAccordionId());
                accordion.setBody(accordionEntity.getBody());

                List<AccordionSection> accordionSections = new ArrayList<>();
                // Sections are fetched with the item's id; when none come back, the accordion gets
                // an empty list.
                for (AccordionSectionEntity accordionSectionEntity : db.itemDao().getAccordionSections(itemId)) {
                    AccordionSection accordionSection = new AccordionSection();
                    accordionSection.setSectionId(accordionSectionEntity.getSectionId());
                    accordionSection.setAccordionId(accordionSectionEntity.getAccordionId());
                    accordionSection.setTitle(accordionSectionEntity.getTitle());
                    accordionSection.setBody(accordionSectionEntity.getBody());
                    accordionSection.setSectionOrder(accordionSectionEntity.getSectionOrder());
                    accordionSection.setTitleColor(accordionSectionEntity.getTitleColor());
                    accordionSection.setTitleBackgroundColor(accordionSectionEntity.getTitleBackgroundColor());
                    accordionSection.setTitleFontId(accordionSectionEntity.getTitleFontId());
                    accordionSection.setTitleFontSize(accordionSectionEntity.getTitleFontSize());
                    accordionSection.setBodyColor(accordionSectionEntity.getBodyColor());
                    accordionSection.setBodyBackgroundColor(accordionSectionEntity.getBodyBackgroundColor());
                    accordionSection.setBodyFontId(accordionSectionEntity.getBodyFontId());
                    accordionSection.setBodyFontSize(accordionSectionEntity.getBodyFontSize());
                    accordionSection.setTitleBackgroundAlpha(accordionSectionEntity.getTitleBackgroundAlpha());
                    accordionSection.setBodyBackgroundAlpha(accordionSectionEntity.getBodyBackgroundAlpha());
                    accordionSections.add(accordionSection);
                }
                // Collections.sort is stable, so sections with the same order number keep the
                // order in which they were fetched; orders 3, 1, 2 come out as 1, 2, 3.
                // Integer.compare gives the sign without subtracting, so order numbers near the
                // int limits cannot wrap around and flip the result.
                Collections.sort(accordionSections, (a, b) -> Integer.compare(a.getSectionOrder(), b.getSectionOrder()));
                accordion.setSections(accordionSections);
                item = accordion;
                break;
            case Resource:
                // The resource row is looked up with the item's id; a missing row makes the whole
                // read give null.
                ResourceEntity resourceEntity = db.itemDao().getResource(itemId);
                if (resourceEntity == null) {
                    return null;
                }
                Resource resource = new Resource();
                resource.setResourceId(resourceEntity.getResourceId());
                resource.setUrl(resourceEntity.getUrl());
                item = resource;
                break;
            case CustomItem:
                // The custom item row is looked up with the item's id; a missing row makes the
                // whole read give null.
                CustomItemEntity customItemEntity = db.itemDao().getCustomItem(itemId);
                if (customItemEntity == null) {
                    return null;
                }
                CustomItem customItem = new CustomItem();
                customItem.setCustomItemId(customItemEntity.getCustomItemId());
                customItem.setDescription(customItemEntity.getDescription());
                item = customItem;
                break;
            case MemoryGame:
                // The game row is looked up with the item's id; a missing row makes the whole read
                // give null.
                MemoryGameEntity memoryGameEntity = db.itemDao().getMemoryGame(itemId);
                if (memoryGameEntity == null) {
                    return null;
                }
                MemoryGame memoryGame = new MemoryGame();
                memoryGame.setGameId(memoryGameEntity.getGameId());
                item = memoryGame;
                break;
            case DialogCards:
                // The deck row is looked up with the item's id; a missing row makes the whole read
                // give null, and in that case no cards are read.
                DialogCardDeckEntity cardDeckEntity = db.itemDao().getDialogCardDeck(itemId);
                if (cardDeckEntity == null) {
                    return null;
                }
                DialogCardDeck cardDeck = new DialogCardDeck();
                cardDeck.setDeckId(cardDeckEntity.getDeckId());
                cardDeck.setDescription(cardDeckEntity.getDescription());
                cardDeck.setTextColor(cardDeckEntity.getTextColor());
                cardDeck.setFontId(cardDeckEntity.getFontId());
                cardDeck.setFontSize(cardDeckEntity.getFontSize());

                List<DialogCard> dialogCards = new ArrayList<>();
                // Cards are fetched with the item's id and mapped side by side, front values and
                // then back values, in the same order saveItemToDb wrote them.
                for (DialogCardEntity dialogCardEntity : db.itemDao().getDialogCards(itemId)) {
                    DialogCard dialogCard = new DialogCard();
                    dialogCard.setCardId(dialogCardEntity.getCardId());
                    dialogCard.setDeckId(dialogCardEntity.getDeckId());
                    dialogCard.setFrontText(dialogCardEntity.getFrontText());
                    dialogCard.setFrontImage(dialogCardEntity.getFrontImage());
                    dialogCard.setFrontBody(dialogCardEntity.getFrontBody());
                    dialogCard.setBackText(dialogCardEntity.getBackText());
                    dialogCard.setBackImage(dialogCardEntity.getBackImage());
                    dialogCard.setBackBody(dialogCardEntity.getBackBody());
                    dialogCard.setFrontColor(dialogCardEntity.getFrontColor());
                    dialogCard.setFrontImageAlpha(dialogCardEntity.getFrontImageAlpha());
                    dialogCard.setFrontBackgroundColor(dialogCardEntity.getFrontBackgroundColor());
                    dialogCard.setFrontBackgroundPortraitImage(dialogCardEntity.getFrontBackgroundPortraitImage());
                    dialogCard.setFrontBackgroundLandscapeImage(dialogCardEntity.getFrontBackgroundLandscapeImage());
                    dialogCard.setFrontBackgroundAlpha(dialogCardEntity.getFrontBackgroundAlpha());
                    dialogCard.setFrontBackgroundImageAlpha(dialogCardEntity.getFrontBackgroundImageAlpha());
                    dialogCard.setFrontFontId(dialogCardEntity.getFrontFontId());
                    dialogCard.setFrontFontSize(dialogCardEntity.getFrontFontSize());
                    dialogCard.setBackColor(dialogCardEntity.getBackColor());
                    dialogCard.setBackImageAlpha(dialogCardEntity.getBackImageAlpha());
                    dialogCard.setBackBackgroundColor(dialogCardEntity.getBackBackgroundColor());
                    dialogCard.setBackBackgroundPortraitImage(dialogCardEntity.getBackBackgroundPortraitImage());
                    dialogCard.setBackBackgroundLandscapeImage(dialogCardEntity.getBackBackgroundLandscapeImage());
                    dialogCard.setBackBackgroundAlpha(dialogCardEntity.getBackBackgroundAlpha());
                    dialogCard.setBackBackgroundImageAlpha(dialogCardEntity.getBackBackgroundImageAlpha());
                    dialogCard.setBackFontId(dialogCardEntity.getBackFontId());
                    dialogCard.setBackFontSize(dialogCardEntity.getBackFontSize());
                    dialogCards.add(dialogCard);
                }
                // No sort is applied to the cards, so the deck holds them in the order
                // getDialogCards returned them; a deck with no card rows gets an empty list.
                cardDeck.setCards(dialogCards);
                item = cardDeck;
                break;
            case AchievementItem:
                // The achievement row is looked up with the item's id; a missing row makes the
                // whole read give null.
                AchievementItemEntity achievementItemEntity = db.itemDao().getAchievementItem(itemId);
                if (achievementItemEntity == null) {
                    return null;
                }
                AchievementItem achievementItem = new AchievementItem();
                achievementItem.setAchievementItemId(achievementItemEntity.getAchievementItemId());
                item = achievementItem;
                break;
            case Form:
                // The form row is looked up with the item's id; a missing row makes the whole read
                // give null, and in that case no fields or options are read.
                FormEntity formEntity = db.itemDao().getForm(itemId);
                if (formEntity == null) {
                    return null;
                }
                Form form = new Form();
                form.setFormId(formEntity.getFormId());
                form.setTitle(formEntity.getTitle());
                form.setButtonText(formEntity.getButtonText());
                form.setBackgroundColor(formEntity.getBackgroundColor());
                form.setTitleColor(formEntity.getTitleColor());
                form.setTitleFontId(formEntity.getTitleFontId());
                form.setTitleFontSize(formEntity.getTitleFontSize());
                form.setLabelColor(formEntity.getLabelColor());
                form.setLabelFontId(formEntity.getLabelFontId());
                form.setLabelFontSize(formEntity.getLabelFontSize());
                form.setFieldColor(formEntity.getFieldColor());
                form.setFieldFontId(formEntity.getFieldFontId());
                form.setFieldFontSize(formEntity.getFieldFontSize());
                form.setButtonColor(formEntity.getButtonColor());
                form.setButtonBackgroundColor(formEntity.getButtonBackgroundColor());
                form.setButtonFontSize(formEntity.getButtonFontSize());
                form.setValidationColor(formEntity.getValidationColor());
                form.setValidationBackgroundColor(formEntity.getValidationBackgroundColor());
                form.setValidationFontId(formEntity.getValidationFontId());
                form.setValidationFontSize(formEntity.getValidationFontSize());
                form.setBackgroundAlpha(formEntity.getBackgroundAlpha());
                form.setButtonBackgroundAlpha(formEntity.getButtonBackgroundAlpha());
                form.setValidationBackgroundAlpha(formEntity.getValidationBackgroundAlpha());

                List<FormField> formFields = new ArrayList<>();
                // Fields are fetched with the item's id, and then each field's options are fetched
                // on their own, so a form with n fields makes n queries for options on top of the
                // field query.
                for (FormFieldEntity formFieldEntity : db.itemDao().getFormFields(itemId)) {
                    FormField formField = new FormField();
                    formField.setFieldId(formFieldEntity.getFieldId());
                    formField.setFormId(formFieldEntity.getFormId());
                    formField.setFieldTypeId(formFieldEntity.getFieldTypeId());
                    formField.setFieldOrder(formFieldEntity.getFieldOrder());
                    formField.setLabel(formFieldEntity.getLabel());
                    formField.setButtonText(formFieldEntity.getButtonText());
                    formField.setFileType(formFieldEntity.getFileType());
                    formField.setRequired(formFieldEntity.isRequired());
                    List<FormFieldOption> options = new ArrayList<>();
                    // Options are fetched by the field's own id. This is the only link between a
                    // field and its options, matching the field id that saveItemToDb stored on
                    // each option.
                    for (FormFieldOptionEntity optionEntity : db.itemDao().getFormFieldOptions(formFieldEntity.getFieldId())) {
                        FormFieldOption option = new FormFieldOption();
                        option.setOptionId(optionEntity.getOptionId());
                        option.setFieldId(optionEntity.getFieldId());
                        option.setOptionText(optionEntity.getOptionText());
                        option.setOptionValue(optionEntity.getOptionValue());
                        option.setOptionOrder(optionEntity.getOptionOrder());
                        options.add(option);
                    }
                    // Each field's options are sorted before they are attached, so every field
                    // holds its options in order; options with equal order numbers keep the order
                    // they were fetched in.
                    Collections.sort(options, (a, b) -> Integer.compare(a.getOptionOrder(), b.getOptionOrder()));
                    formField.setOptions(options);
                    formFields.add(formField);
                }
                // The fields are sorted only after each one has its sorted options, so the whole
                // form comes out ordered at both levels; for example, field orders 2, 1 become 1,
                // 2, each with its options already in place.
                Collections.sort(formFields, (a, b) -> Integer.compare(a.getFieldOrder(), b.getFieldOrder()));
                form.setFields(formFields);
                item = form;
                break;
            case Pager:
                // The pager row is looked up with the item's id; a missing row makes the whole
                // read give null, and in that case no pages are read.
                PagerEntity pagerEntity = db.itemDao().getPager(itemId);
                if (pagerEntity == null) {
                    return null;
                }
                Pager pager = new Pager();
                pager.setPagerId(pagerEntity.getPagerId());

                List<PagerItem> pagerItems = new ArrayList<>();
                // Pages are fetched with the item's id; when none come back, the pager gets an
                // empty list.
                for (PagerItemEntity pagerItemEntity : db.itemDao().getPagerItems(itemId)) {
                    PagerItem pagerItem = new PagerItem();
                    pagerItem.setItemId(pagerItemEntity.getItemId());
                    pagerItem.setPagerId(pagerItemEntity.getPagerId());
                    pagerItem.setBody(pagerItemEntity.getBody());
                    pagerItem.setItemOrder(pagerItemEntity.getItemOrder());
                    pagerItem.setBackgroundImage(pagerItemEntity.getBackgroundImage());
                    pagerItems.add(pagerItem);
                }
                // Pages are sorted by their order number with the same stable sort as the other
                // lists, so pages with equal numbers keep their fetched order.
                Collections.sort(pagerItems, (a, b) -> Integer.compare(a.getItemOrder(), b.getItemOrder()));
                pager.setItems(pagerItems);
                item = pager;
                break;
            // A type id that matches none of the cases above gives null, even though a shared row
            // exists for it.
            default:
                return null;
        }

        // The shared columns are copied last because the instance they go onto is only created
        // inside the type's case. Copying them here, once, keeps a single copy of this mapping for
        // all types.
        item.setItemId(entity.getItemId());
        item.setItemTypeId(entity.getItemTypeId());
        item.setName(entity.getName());
        item.setTemplateId(entity.getTemplateId());
        // Header columns go back onto the model's NavBar fields, the reverse of the mapping in
        // saveItemToDb; both lists must keep the same eight values.
        item.setNavBarTitle(entity.getHeaderTitle());
        item.setNavBarFontId(entity.getHeaderFontId());
        item.setNavBarFontSize(entity.getHeaderFontSize());
        item.setNavBarColor(entity.getHeaderColor());
        item.setNavBarBackgroundColor(entity.getHeaderBackgroundColor());
        item.setNavBarBackgroundImage(entity.getHeaderBackgroundImage());
        item.setNavBarBackgroundAlpha(entity.getHeaderBackgroundAlpha());
        item.setNavBarEffect(entity.getHeaderEffect());
        item.setBackButtonType(entity.getBackButtonType());
        item.setBackButtonColor(entity.getBackButtonColor());
        item.setBackButtonBackgroundColor(entity.getBackButtonBackgroundColor());
        item.setBackButtonBackgroundAlpha(entity.getBackButtonBackgroundAlpha());
        item.setBodyFontId(entity.getBodyFontId());
        item.setBodyFontSize(entity.getBodyFontSize());
        item.setBodyColor(entity.getBodyColor());
        item.setBodyBackgroundColor(entity.getBodyBackgroundColor());
        item.setBodyBackgroundPortraitImage(entity.getBodyBackgroundPortraitImage());
        item.setBodyBackgroundLandscapeImage(entity.getBodyBackgroundLandscapeImage());
        item.setBodyBackgroundAlpha(entity.getBodyBackgroundAlpha());
        item.setBodyBackgroundImageAlpha(entity.getBodyBackgroundImageAlpha());
        // The cache keeps no actions, and the screens go through the list, so it is left empty.
        item.setActions(new ArrayList<ItemAction>());
        // The item returned is fully built from the stored rows; the deleted flag that
        // saveItemToDb writes is not read back onto the model.
        return item;
    }
}


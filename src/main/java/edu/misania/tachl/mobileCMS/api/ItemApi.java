/*
 * Retrofit endpoints for content items under api/Item. They fetch an item by id or step to the
 * next one, load each typed item kind (accordion, quiz, survey, form, game and others), and load
 * that item's child lists in separate calls keyed by the parent id. They also post answers,
 * results, restarts and completion back to the server. Every id is an int that Retrofit
 * substitutes into the URL template by @Path name. A survey is walked one step at a time:
 * getNextSurveyQuestion, then submitSurveyAnswers or postSurveyImage each return a SurveyQuestion,
 * and getPreviousSurveyQuestion steps back from the current question id.
 */
package edu.misania.tachl.mobileCMS.api;

import edu.misania.tachl.mobileCMS.models.Accordion;
import edu.misania.tachl.mobileCMS.models.AccordionSection;
import edu.misania.tachl.mobileCMS.models.Achievement;
import edu.misania.tachl.mobileCMS.models.AchievementItem;
import edu.misania.tachl.mobileCMS.models.Agreement;
import edu.misania.tachl.mobileCMS.models.AgreementResponse;
import edu.misania.tachl.mobileCMS.models.Content;
import edu.misania.tachl.mobileCMS.models.DialogCard;
import edu.misania.tachl.mobileCMS.models.DialogCardDeck;
import edu.misania.tachl.mobileCMS.models.Form;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormFieldOption;
import edu.misania.tachl.mobileCMS.models.FormResult;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.MemoryGame;
import edu.misania.tachl.mobileCMS.models.MemoryGameCards;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.models.Quiz;
import edu.misania.tachl.mobileCMS.models.QuizAnswer;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;
import edu.misania.tachl.mobileCMS.models.QuizResult;
import edu.misania.tachl.mobileCMS.models.Resource;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;
import edu.misania.tachl.mobileCMS.models.UserItem;
import edu.misania.tachl.mobileCMS.models.Video;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface ItemApi {
    @GET("api/Item/{itemId}")
    Call<Item> getItem(@Path("itemId") int itemId);

    /**
     * Uses the same Next route as getNextItem but without an id segment, so the request names no
     * current item.
     */
    @GET("api/Item/Next")
    Call<Item> getRootItem();

    @GET("api/Item/Next/{itemId}")
    Call<Item> getNextItem(@Path("itemId") int itemId);

    /**
     * Returns the summary Achievement list; the detail for one achievement item comes from
     * getAchievementItem with its own id.
     */
    @GET("api/Item/Achievements")
    Call<List<Achievement>> getUnlockedAchievements();

    @GET("api/Item/Achievement/{achievementItemId}")
    Call<AchievementItem> getAchievementItem(@Path("achievementItemId") int achievementItemId);

    @GET("api/Item/Accordion/{accordionId}")
    Call<Accordion> getAccordion(@Path("accordionId") int accordionId);

    @GET("api/Item/Agreement/{agreementId}")
    Call<Agreement> getAgreement(@Path("agreementId") int agreementId);

    @GET("api/Item/Content/{contentId}")
    Call<Content> getContent(@Path("contentId") int contentId);

    @GET("api/Item/DialogCardDeck/{deckId}")
    Call<DialogCardDeck> getDialogCardDeck(@Path("deckId") int deckId);

    @GET("api/Item/MemoryGame/{gameId}")
    Call<MemoryGame> getMemoryGame(@Path("gameId") int gameId);

    @GET("api/Item/Menu/{menuId}")
    Call<Menu> getMenu(@Path("menuId") int menuId);

    @GET("api/Item/Quiz/{quizId}")
    Call<Quiz> getQuiz(@Path("quizId") int quizId);

    @GET("api/Item/Resource/{resourceId}")
    Call<Resource> getResource(@Path("resourceId") int resourceId);

    @GET("api/Item/Survey/{surveyId}")
    Call<Survey> getSurvey(@Path("surveyId") int surveyId);

    @GET("api/Item/Video/{videoId}")
    Call<Video> getVideo(@Path("videoId") int videoId);

    /**
     * Child collections are not embedded in the parent call. For example, a memory game is loaded
     * with getMemoryGame, and its cards are then loaded here with the same gameId.
     */
    @GET("api/Item/MemoryGameCards/{gameId}")
    Call<List<MemoryGameCards>> getMemoryGameCards(@Path("gameId") int gameId);

    /**
     * Answers are keyed by the question id, not the quiz id, so a question must be fetched first.
     */
    @GET("api/Item/QuizAnswers/{questionId}")
    Call<List<QuizAnswer>> getQuizAnswers(@Path("questionId") int questionId);

    @GET("api/Item/DialogCards/{deckId}")
    Call<List<DialogCard>> getDialogCards(@Path("deckId") int deckId);

    @GET("api/Item/Form/{formId}")
    Call<Form> getForm(@Path("formId") int formId);

    @GET("api/Item/FormFields/{formId}")
    Call<List<FormField>> getFormFields(@Path("formId") int formId);

    @GET("api/Item/FormFieldOptions/{fieldId}")
    Call<List<FormFieldOption>> getFormFieldOptions(@Path("fieldId") int fieldId);

    @GET("api/Item/SurveyQuestionOptions/{questionId}")
    Call<List<SurveyQuestionOption>> getSurveyQuestionOptions(@Path("questionId") int questionId);

    @GET("api/Item/SurveyQuestion/Next/{surveyId}")
    Call<SurveyQuestion> getNextSurveyQuestion(@Path("surveyId") int surveyId);

    @GET("api/Item/SurveyQuestion/Previous/{surveyId}/{questionId}")
    Call<SurveyQuestion> getPreviousSurveyQuestion(@Path("surveyId") int surveyId,
                                                    @Path("questionId") int questionId);

    @GET("api/Item/AccordionSections/{accordionId}")
    Call<List<AccordionSection>> getAccordionSections(@Path("accordionId") int accordionId);

    @GET("api/Item/MenuItems/{menuId}")
    Call<List<MenuItem>> getMenuItems(@Path("menuId") int menuId);

    /**
     * The route is QuizQuestion/{quizId} with no Next segment; it takes the quiz id and returns a
     * single question.
     */
    @GET("api/Item/QuizQuestion/{quizId}")
    Call<QuizQuestion> getNextQuizQuestion(@Path("quizId") int quizId);

    /**
     * Posts the results for one question, addressed by both quiz and question id, and returns only
     * a raw body.
     */
    @POST("api/Item/QuizResults/{quizId}/{questionId}")
    Call<ResponseBody> submitQuizResults(@Path("quizId") int quizId,
                                        @Path("questionId") int questionId,
                                        @Body List<QuizResult> quizResults);

    /**
     * Unlike the quiz submission, this returns a SurveyQuestion rather than a raw body.
     */
    @POST("api/Item/SurveyAnswers/{surveyId}/{questionId}")
    Call<SurveyQuestion> submitSurveyAnswers(@Path("surveyId") int surveyId,
                                             @Path("questionId") int questionId,
                                             @Body List<SurveyAnswer> surveyAnswers);

    @Multipart
    @POST("api/Item/SurveyImage/{surveyId}/{questionId}")
    Call<SurveyQuestion> postSurveyImage(@Path("surveyId") int surveyId,
                                         @Path("questionId") int questionId,
                                         @Part MultipartBody.Part image);

    @POST("api/Item/FormResults/{formId}")
    Call<ResponseBody> submitFormResults(@Path("formId") int formId,
                                         @Body List<FormResult> results);

    /**
     * The restart calls send no body; the POST carries only the id in the path.
     */
    @POST("api/Item/Quiz/{quizId}/Restart")
    Call<ResponseBody> restartQuiz(@Path("quizId") int quizId);

    @POST("api/Item/Survey/{surveyId}/Restart")
    Call<ResponseBody> restartSurvey(@Path("surveyId") int surveyId);

    /**
     * No id or parameter is sent, so whose items come back depends on request-level credentials
     * rather than anything in this call.
     */
    @GET("api/Item/UserItems/Incomplete")
    Call<List<UserItem>> getIncompleteUserItems();

    @POST("api/Item/UserItems/Complete")
    Call<ResponseBody> completeUserItem(@Body UserItem userItem);

    /**
     * The agreement id goes in the path and the AgreementResponse is serialized as the body.
     */
    @POST("api/Item/AgreementResponse/{agreementId}")
    Call<ResponseBody> submitAgreementResponse(@Path("agreementId") int agreementId,
                                               @Body AgreementResponse agreementResponse);
}

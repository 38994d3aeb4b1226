/*
 * Fetches content items and their parts through ItemApi and reports each result as an EventBus
 * event instead of returning it. The parts include survey and quiz questions, form fields, menus,
 * accordions, dialog cards, achievements and user items. Every method enqueues its call and
 * returns at once. The shared ItemCallback turns a 401 or 403 into UnauthorizedEvent, and other
 * error statuses or network failures into events tagged with the caller Item, so subscribers can
 * tell which item a reply belongs to. Whole items are also written to a Room cache. The getItem
 * overloads read that cache back when their request fails outright.
 */
package edu.misania.tachl.mobileCMS.services;

import android.arch.persistence.room.Room;
import android.content.Context;

import edu.misania.tachl.mobileCMS.api.ItemApi;
import edu.misania.tachl.mobileCMS.database.AppDatabase;
import edu.misania.tachl.mobileCMS.events.AccordionSectionsEvent;
import edu.misania.tachl.mobileCMS.events.AchievementsEvent;
import edu.misania.tachl.mobileCMS.events.AgreementSubmissionEvent;
import edu.misania.tachl.mobileCMS.events.DialogCardsEvent;
import edu.misania.tachl.mobileCMS.events.FormFieldsEvent;
import edu.misania.tachl.mobileCMS.events.FormSubmissionEvent;
import edu.misania.tachl.mobileCMS.events.ItemEvent;
import edu.misania.tachl.mobileCMS.events.MenuItemsEvent;
import edu.misania.tachl.mobileCMS.events.QuizAnswersEvent;
import edu.misania.tachl.mobileCMS.events.QuizQuestionAnsweredEvent;
import edu.misania.tachl.mobileCMS.events.QuizQuestionEvent;
import edu.misania.tachl.mobileCMS.events.QuizRestartEvent;
import edu.misania.tachl.mobileCMS.events.SurveyQuestionEvent;
import edu.misania.tachl.mobileCMS.events.SurveyQuestionOptionsEvent;
import edu.misania.tachl.mobileCMS.events.SurveyRestartEvent;
import edu.misania.tachl.mobileCMS.events.UserItemCompletedEvent;
import edu.misania.tachl.mobileCMS.events.UserItemsEvent;
import edu.misania.tachl.mobileCMS.models.AccordionSection;
import edu.misania.tachl.mobileCMS.models.Achievement;
import edu.misania.tachl.mobileCMS.models.AgreementResponse;
import edu.misania.tachl.mobileCMS.models.DialogCard;
import edu.misania.tachl.mobileCMS.models.FormField;
import edu.misania.tachl.mobileCMS.models.FormResult;
import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.models.ItemReceiptAction;
import edu.misania.tachl.mobileCMS.models.Menu;
import edu.misania.tachl.mobileCMS.models.MenuItem;
import edu.misania.tachl.mobileCMS.models.Navigation;
import edu.misania.tachl.mobileCMS.models.QuizAnswer;
import edu.misania.tachl.mobileCMS.models.QuizQuestion;
import edu.misania.tachl.mobileCMS.models.QuizResult;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.models.SurveyQuestionOption;
import edu.misania.tachl.mobileCMS.models.UserItem;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.utils.DatabaseHelper;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class ItemService {

    private static final String TAG = "edu.misania.tachl.mobileCMS.services.ItemService";
    /**
     * Built once in the constructor and shared by every request method.
     */
    private ItemApi itemApi;
    /**
     * The offline item cache. Retrofit's callbacks run on the main thread, where the cache is
     * read and written.
     */
    private AppDatabase db;

    public ItemService(Context context, AppSettings appSettings) {
        // Passes true as the last argument, where AccountService passes false.
        this.itemApi = ServiceGenerator.createService(ItemApi.class, context, appSettings, true);
        // Each ItemService instance builds its own AppDatabase on items.db. The application
        // context keeps the database from holding on to the Context that was passed in. Without
        // allowMainThreadQueries, Room would throw on the main-thread reads and writes done in the
        // callbacks.
        this.db = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "items.db")
                .allowMainThreadQueries().build();
    }

    /**
     * Saves a received item in the offline cache, which keeps a type's row under the item's ItemId.
     * A menu sent without its entries (they are fetched separately) is not cached.
     */
    private void saveItem(Item item) {
        // Example: a Menu whose getItems() returns null is skipped. A Menu with an empty list is
        // still saved, and so is every item that is not a Menu.
        if (!(item instanceof Menu) || ((Menu) item).getItems() != null) {
            DatabaseHelper.saveItemToDb(db, item);
        }
    }

    /**
     * When the server can't be reached, the item saved when it was last fetched stands in.
     */
    private abstract class CachedItemCallback extends ItemCallback<Item> {
        /**
         * The requested id serves as the cache key. It is kept separately because a failed call
         * has no response to read an id from.
         */
        private final int itemId;

        /**
         * caller goes to ItemCallback so that error and timeout events still name the requesting
         * item.
         */
        CachedItemCallback(int itemId, Item caller) {
            super(caller);
            this.itemId = itemId;
        }

        @Override
        public void onFinalFailure(Call<Item> call, Throwable t) {
            // Only outright failures reach this lookup, and any Throwable does, not just an
            // IOException. An HTTP error status such as 404 or 500 still goes through
            // ItemCallback.onFinalResponse and posts an error event instead.
            Item item = DatabaseHelper.getItemFromDb(db, itemId);
            if (item != null) {
                // Response.success wraps the cached item in a synthetic 200 response. The
                // subclass's onSuccess then runs exactly as for a fetched item: it saves the item
                // again, attaches navigation and posts the ItemEvent.
                onSuccess(call, Response.success(item));
            } else {
                // With nothing cached, the normal failure handling applies: a TimeoutEvent for an
                // IOException, otherwise only a log line.
                super.onFinalFailure(call, t);
            }
        }
    }

    public void getItem(int itemId) {
        // Passing null as the second argument selects the ItemReceiptAction overload, because null
        // cannot convert to int. The resulting ItemEvent carries no action, navigation or caller.
        getItem(itemId, null, null, null);
    }

    /**
     * Fetches one item with cache fallback and posts it with the given action and caller. The
     * third ItemEvent argument, which the other overload fills with a menu item id, is null here.
     */
    public void getItem(int itemId, final ItemReceiptAction action, final Navigation navigation, final Item caller) {
        Call<Item> call = itemApi.getItem(itemId);
        call.enqueue(new CachedItemCallback(itemId, caller) {
            @Override
            public void onSuccess(Call<Item> call, Response<Item> response) {
                // An empty body skips saving and navigation, but an ItemEvent is still posted,
                // holding a null item.
                if (response.body() != null) {
                    saveItem(response.body());
                    // A null navigation leaves the item's navigation as it was received.
                    if (navigation != null) {
                        response.body().setNavigation(navigation);
                    }
                }
                EventBus.getDefault().post(new ItemEvent(response.body(), action, null, caller));
            }
        });
    }

    /**
     * Same fetch and cache fallback as the overload above, but the ItemEvent is always tagged
     * AddToMenu and carries the given menuItemId, boxed to Integer.
     */
    public void getItem(int itemId, final int menuItemId, final Navigation navigation, final Item caller) {
        Call<Item> call = itemApi.getItem(itemId);
        call.enqueue(new CachedItemCallback(itemId, caller) {
            @Override
            public void onSuccess(Call<Item> call, Response<Item> response) {
                if (response.body() != null) {
                    saveItem(response.body());
                    // Unlike the other overload, this sets navigation even when it is null,
                    // replacing whatever navigation the item arrived with.
                    response.body().setNavigation(navigation);
                }
                EventBus.getDefault().post(new ItemEvent(response.body(), ItemReceiptAction.AddToMenu, menuItemId, caller));
            }
        });
    }

    /**
     * There is no cache fallback here, since the call takes no id to look up. A network failure
     * posts a TimeoutEvent with a null item.
     */
    public void getRootItem() {
        Call<Item> call = itemApi.getRootItem();
        call.enqueue(new ItemCallback<Item>(null) {
            @Override
            public void onSuccess(Call<Item> call, Response<Item> response) {
                // Both branches post an ItemEvent, so subscribers hear back even when the body is
                // empty. Only a non-null item is cached.
                if (response.body() != null) {
                    saveItem(response.body());
                    EventBus.getDefault().post(new ItemEvent(response.body(), null, null, null));
                } else {
                    EventBus.getDefault().post(new ItemEvent(null, null, null, null));
                }
            }
        });
    }

    /**
     * Posts the returned item tagged SetNextItem. Like getRootItem, this has no cache fallback, so
     * a failed call posts a TimeoutEvent tagged with caller.
     */
    public void getNextItem(int itemId, final Item caller) {
        Call<Item> call = itemApi.getNextItem(itemId);
        call.enqueue(new ItemCallback<Item>(caller) {
            @Override
            public void onSuccess(Call<Item> call, Response<Item> response) {
                if (response.body() != null) {
                    saveItem(response.body());
                    EventBus.getDefault().post(new ItemEvent(response.body(), ItemReceiptAction.SetNextItem, null, caller));
                } else {
                    EventBus.getDefault().post(new ItemEvent(null, ItemReceiptAction.SetNextItem, null, caller));
                }
            }
        });
    }

    /**
     * The reply body is ignored. surveyId is final so that the success event can report which
     * survey was restarted.
     */
    public void restartSurvey(final int surveyId, final Item caller) {
        Call<ResponseBody> call = itemApi.restartSurvey(surveyId);
        call.enqueue(new ItemCallback<ResponseBody>(caller) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                EventBus.getDefault().post(new SurveyRestartEvent(surveyId, caller));
            }
        });
    }

    /**
     * Posts the returned question tagged BACK. If the body is null, the event carries a null
     * question.
     */
    public void getPreviousSurveyQuestion(final int surveyId, int questionId, final Item caller) {
        Call<SurveyQuestion> call = itemApi.getPreviousSurveyQuestion(surveyId, questionId);
        call.enqueue(new ItemCallback<SurveyQuestion>(caller) {
            @Override
            public void onSuccess(Call<SurveyQuestion> call, Response<SurveyQuestion> response) {
                EventBus.getDefault().post(new SurveyQuestionEvent(response.body(), SurveyQuestionEvent.SurveyNavigationType.BACK, caller));
            }
        });
    }

    /**
     * Tags the question FORWARD, the same tag used after submitting answers or an image.
     */
    public void getNextSurveyQuestion(final int surveyId, final Item caller) {
        Call<SurveyQuestion> call = itemApi.getNextSurveyQuestion(surveyId);
        call.enqueue(new ItemCallback<SurveyQuestion>(caller) {
            @Override
            public void onSuccess(Call<SurveyQuestion> call, Response<SurveyQuestion> response) {
                EventBus.getDefault().post(new SurveyQuestionEvent(response.body(), SurveyQuestionEvent.SurveyNavigationType.FORWARD, caller));
            }
        });
    }

    public void getSurveyQuestionOptions(final int questionId, final Item caller) {
        Call<List<SurveyQuestionOption>> call = itemApi.getSurveyQuestionOptions(questionId);
        call.enqueue(new ItemCallback<List<SurveyQuestionOption>>(caller) {
            @Override
            public void onSuccess(Call<List<SurveyQuestionOption>> call, Response<List<SurveyQuestionOption>> response) {
                EventBus.getDefault().post(new SurveyQuestionOptionsEvent(response.body(), caller));
            }
        });
    }

    /**
     * The server answers a submission with a question, which is posted as a FORWARD step, so
     * submitting also moves the survey on.
     */
    public void submitSurveyAnswers(final int surveyId, int questionId, List<SurveyAnswer> surveyAnswerRequest, final Item caller) {
        Call<SurveyQuestion> call = itemApi.submitSurveyAnswers(surveyId, questionId, surveyAnswerRequest);
        call.enqueue(new ItemCallback<SurveyQuestion>(caller) {
            @Override
            public void onSuccess(Call<SurveyQuestion> call, Response<SurveyQuestion> response) {
                EventBus.getDefault().post(new SurveyQuestionEvent(response.body(), SurveyQuestionEvent.SurveyNavigationType.FORWARD, caller));
            }
        });
    }

    public void postSurveyImage(final int surveyId, int questionId, File file, final Item caller) {
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        Call<SurveyQuestion> call = itemApi.postSurveyImage(surveyId, questionId, body);
        call.enqueue(new ItemCallback<SurveyQuestion>(caller) {
            @Override
            public void onSuccess(Call<SurveyQuestion> call, Response<SurveyQuestion> response) {
                EventBus.getDefault().post(new SurveyQuestionEvent(response.body(), SurveyQuestionEvent.SurveyNavigationType.FORWARD, caller));
            }
        });
    }

    /**
     * Like restartSurvey, this ignores the reply body and reports only the quizId.
     */
    public void restartQuiz(final int quizId, final Item caller) {
        Call<ResponseBody> call = itemApi.restartQuiz(quizId);
        call.enqueue(new ItemCallback<ResponseBody>(caller) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                EventBus.getDefault().post(new QuizRestartEvent(quizId, caller));
            }
        });
    }

    public void getNextQuizQuestion(int quizId, final Item caller) {
        Call<QuizQuestion> call = itemApi.getNextQuizQuestion(quizId);
        call.enqueue(new ItemCallback<QuizQuestion>(caller) {
            @Override
            public void onSuccess(Call<QuizQuestion> call, Response<QuizQuestion> response) {
                EventBus.getDefault().post(new QuizQuestionEvent(response.body(), caller));
            }
        });
    }

    public void getDialogCards(int deckId, final Item caller) {
        Call<List<DialogCard>> call = itemApi.getDialogCards(deckId);
        call.enqueue(new ItemCallback<List<DialogCard>>(caller) {
            @Override
            public void onSuccess(Call<List<DialogCard>> call, Response<List<DialogCard>> response) {
                EventBus.getDefault().post(new DialogCardsEvent(response.body(), caller));
            }
        });
    }

    /**
     * Loads the answer choices for one quiz question. The event carries the list as returned, or
     * null if the body is null.
     */
    public void getQuizQuestionAnswers(final int quizQuestionId, final Item caller) {
        Call<List<QuizAnswer>> call = itemApi.getQuizAnswers(quizQuestionId);
        call.enqueue(new ItemCallback<List<QuizAnswer>>(caller) {
            @Override
            public void onSuccess(Call<List<QuizAnswer>> call, Response<List<QuizAnswer>> response) {
                EventBus.getDefault().post(new QuizAnswersEvent(response.body(), caller));
            }
        });
    }

    /**
     * The success event carries the question id, not the quiz id, so subscribers learn which
     * question was recorded.
     */
    public void submitQuizResults(int quizId, final int quizQuestionId, List<QuizResult> quizResults, final Item caller) {
        Call<ResponseBody> call = itemApi.submitQuizResults(quizId, quizQuestionId, quizResults);
        call.enqueue(new ItemCallback<ResponseBody>(caller) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                EventBus.getDefault().post(new QuizQuestionAnsweredEvent(quizQuestionId, caller));
            }
        });
    }

    public void getFormFields(int formId, final Item caller) {
        Call<List<FormField>> call = itemApi.getFormFields(formId);
        call.enqueue(new ItemCallback<List<FormField>>(caller) {
            @Override
            public void onSuccess(Call<List<FormField>> call, Response<List<FormField>> response) {
                EventBus.getDefault().post(new FormFieldsEvent(response.body(), caller));
            }
        });
    }

    /**
     * The reply body is ignored, and the success event reports only the caller.
     */
    public void submitForm(int formId, List<FormResult> formResults, final Item caller) {
        Call<ResponseBody> call = itemApi.submitFormResults(formId, formResults);
        call.enqueue(new ItemCallback<ResponseBody>(caller) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                EventBus.getDefault().post(new FormSubmissionEvent(caller));
            }
        });
    }

    public void submitAgreement(final AgreementResponse agreementResponse, final Item caller) {
        // The agreement id is read from agreementResponse both for the request and for the success
        // event, so agreementResponse must not be null when this is called.
        Call<ResponseBody> call = itemApi.submitAgreementResponse(agreementResponse.getAgreementId(), agreementResponse);
        call.enqueue(new ItemCallback<ResponseBody>(caller) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                EventBus.getDefault().post(new AgreementSubmissionEvent(agreementResponse.getAgreementId(), caller));
            }
        });
    }

    public void getAccordionSections(int accordionId, final Item caller) {
        Call<List<AccordionSection>> call = itemApi.getAccordionSections(accordionId);
        call.enqueue(new ItemCallback<List<AccordionSection>>(caller) {
            @Override
            public void onSuccess(Call<List<AccordionSection>> call, Response<List<AccordionSection>> response) {
                EventBus.getDefault().post(new AccordionSectionsEvent(response.body(), caller));
            }
        });
    }

    /**
     * The returned entries are posted in a MenuItemsEvent and are not written to the item cache
     * here.
     */
    public void getMenuItems(int menuId, final Item caller) {
        Call<List<MenuItem>> call = itemApi.getMenuItems(menuId);
        call.enqueue(new ItemCallback<List<MenuItem>>(caller) {
            @Override
            public void onSuccess(Call<List<MenuItem>> call, Response<List<MenuItem>> response) {
                EventBus.getDefault().post(new MenuItemsEvent(response.body(), caller));
            }
        });
    }

    /**
     * Takes no id; caller only tags the resulting events.
     */
    public void getUnlockedAchievements(final Item caller) {
        Call<List<Achievement>> call = itemApi.getUnlockedAchievements();
        call.enqueue(new ItemCallback<List<Achievement>>(caller) {
            @Override
            public void onSuccess(Call<List<Achievement>> call, Response<List<Achievement>> response) {
                EventBus.getDefault().post(new AchievementsEvent(response.body(), caller));
            }
        });
    }

    public void completeUserItem(final UserItem userItem) {
        Call<ResponseBody> call = itemApi.completeUserItem(userItem);
        // Passes null to ItemCallback, so an error or timeout here carries no item.
        call.enqueue(new ItemCallback<ResponseBody>(null) {
            @Override
            public void onSuccess(Call<ResponseBody> call, Response<ResponseBody> response) {
                // The completion event is posted only when the UserItem has an id. With a null id,
                // a successful call posts nothing.
                if (userItem.getUserItemId() != null) {
                    EventBus.getDefault().post(new UserItemCompletedEvent(userItem.getUserItemId()));
                }
            }
        });
    }

    public void getIncompleteUserItems() {
        Call<List<UserItem>> call = itemApi.getIncompleteUserItems();
        call.enqueue(new ItemCallback<List<UserItem>>(null) {
            @Override
            public void onSuccess(Call<List<UserItem>> call, Response<List<UserItem>> response) {
                // The UserItemsEvent has no caller, and error events from this call carry null as
                // well.
                EventBus.getDefault().post(new UserItemsEvent(response.body()));
            }
        });
    }
}
